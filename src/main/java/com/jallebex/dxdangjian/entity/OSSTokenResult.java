/*
 * Carries six String values in Data: an access key id and secret, a security token, a bucket name
 * and URL, and an expiration. They are held with plain accessors and no validation. Each setter
 * names its parameter exactly like its field and assigns through this.; dropping the this. would
 * assign the parameter to itself and leave the field unchanged.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class OSSTokenResult extends BaseResult {
    public Data data;

    public static class Data {
        private String AccessKeyId;
        /**
         * Kept in memory as a plain String field with a public getter; any caller holding this
         * object can read it.
         */
        private String AccessKeySecret;
        private String bucketName;
        private String bucketurl;
        /**
         * A String, not a parsed time; checking expiry means parsing it elsewhere, as nothing here
         * compares it with the clock.
         */
        private String Expiration;
        private String SecurityToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getBucketurl() {
            return bucketurl;
        }

        public String getExpiration() {
            return Expiration;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public void setBucketurl(String bucketurl) {
            this.bucketurl = bucketurl;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }
    }
}
