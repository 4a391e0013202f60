/*
 * Response wrapper that puts the list one level down: the JSON data object holds a Result array,
 * which becomes Item beans. Each Item has private fields, one setter and one getter per field, and
 * no logic. Dates, names and URLs stay as the raw strings received.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DjdtListResult extends BaseResult {

    /**
     * Reach items through data.Result. Either level is null when the response omits it.
     */
    public Data data;

    public static class Data{
        public ArrayList<Item> Result;
    }

    /**
     * Has the same field names as DjdtResult.Item except for two: here hasdelete is an int and the
     * id field is spelled MarkID. Under default Gson naming, the two classes therefore read
     * different key spellings and types for those two fields.
     */
    public static class Item {
        private String UserName;
        private String Title;
        private String Jianjie;
        /**
         * Kept as the server's string. No parsing or time zone handling is done here.
         */
        private String InsertDate;
        private String DepartmentName;
        private int Departmentid;
        private String LinkUrl;
        /**
         * An int here. Gson accepts a numeric JSON string such as "1", but a non-numeric value
         * makes decoding fail.
         */
        private int hasdelete;
        private int MarkID;
        private String Titleimgurl;
        private String userid;

        /**
         * Setters assign the argument as is. Departmentid and MarkID keep 0 when no value is ever
         * set.
         */
        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setJianjie(String jianjie) {
            Jianjie = jianjie;
        }

        public void setInsertDate(String insertDate) {
            InsertDate = insertDate;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public void setDepartmentid(int departmentid) {
            Departmentid = departmentid;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public void setHasdelete(int hasdelete) {
            this.hasdelete = hasdelete;
        }

        public void setMarkID(int markID) {
            MarkID = markID;
        }

        public void setTitleimgurl(String titleimgurl) {
            Titleimgurl = titleimgurl;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUserName() {
            return UserName;
        }

        public String getTitle() {
            return Title;
        }

        public String getJianjie() {
            return Jianjie;
        }

        public String getInsertDate() {
            return InsertDate;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public int getDepartmentid() {
            return Departmentid;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public int getHasdelete() {
            return hasdelete;
        }

        public int getMarkID() {
            return MarkID;
        }

        public String getTitleimgurl() {
            return Titleimgurl;
        }

        public String getUserid() {
            return userid;
        }
    }
}
