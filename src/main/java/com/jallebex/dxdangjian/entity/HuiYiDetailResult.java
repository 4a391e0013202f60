/*
 * Holds one detailed record on top of BaseResult in a nested Data object. Its fields match
 * ShykListResult.Item field for field, but the two classes share no code, so a field added to one
 * is absent from the other. Every accessor stores or returns its field unchanged. Nothing converts
 * or validates, so date-like Strings such as HuiyiDate and InsertDate stay in whatever text form
 * they were set with.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class HuiYiDetailResult extends BaseResult {
    /**
     * Null until assigned; callers must check it before calling any getter.
     */
    public Data data;

    public static class Data {
        private String Address;
        private String chuxiren;
        private String chuxirenName;
        private String Content;
        private String DepartmentName;
        private int Departmentid;
        /**
         * An int rather than a boolean, so any int can be stored, not just 0 and 1; 0 is also the
         * unset default.
         */
        private int hasdelete;
        private String HuiyiDate;
        /**
         * HuiyiType and HuiyiTypeCH are independent fields; no setter updates one from the other,
         * so they stay consistent only if callers set both.
         */
        private int HuiyiType;
        private String HuiyiTypeCH;
        /**
         * Images and LogImages are single Strings; any splitting into several entries has to
         * happen outside this class.
         */
        private String Images;
        private String InsertDate;
        private String LogImages;
        private int MarkID;
        private String Title;
        /**
         * UserName and userid are stored separately, and setting one leaves the other as it was.
         */
        private String UserName;
        private String userid;
        private String zhuchiren;

        public String getAddress() {
            return Address;
        }

        public String getChuxiren() {
            return chuxiren;
        }

        public String getChuxirenName() {
            return chuxirenName;
        }

        public String getContent() {
            return Content;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public int getDepartmentid() {
            return Departmentid;
        }

        public int getHasdelete() {
            return hasdelete;
        }

        public String getHuiyiDate() {
            return HuiyiDate;
        }

        public int getHuiyiType() {
            return HuiyiType;
        }

        public String getHuiyiTypeCH() {
            return HuiyiTypeCH;
        }

        public String getImages() {
            return Images;
        }

        public String getInsertDate() {
            return InsertDate;
        }

        public String getLogImages() {
            return LogImages;
        }

        public int getMarkID() {
            return MarkID;
        }

        public String getTitle() {
            return Title;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserid() {
            return userid;
        }

        public String getZhuchiren() {
            return zhuchiren;
        }

        /**
         * The capitalised fields here, such as Address, are assigned without this. since the
         * lower-case parameter name differs in case.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public void setChuxiren(String chuxiren) {
            this.chuxiren = chuxiren;
        }

        public void setChuxirenName(String chuxirenName) {
            this.chuxirenName = chuxirenName;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public void setDepartmentid(int departmentid) {
            Departmentid = departmentid;
        }

        public void setHasdelete(int hasdelete) {
            this.hasdelete = hasdelete;
        }

        public void setHuiyiDate(String huiyiDate) {
            HuiyiDate = huiyiDate;
        }

        public void setHuiyiType(int huiyiType) {
            HuiyiType = huiyiType;
        }

        public void setHuiyiTypeCH(String huiyiTypeCH) {
            HuiyiTypeCH = huiyiTypeCH;
        }

        public void setImages(String images) {
            Images = images;
        }

        public void setInsertDate(String insertDate) {
            InsertDate = insertDate;
        }

        public void setLogImages(String logImages) {
            LogImages = logImages;
        }

        public void setMarkID(int markID) {
            MarkID = markID;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setZhuchiren(String zhuchiren) {
            this.zhuchiren = zhuchiren;
        }
    }
}
