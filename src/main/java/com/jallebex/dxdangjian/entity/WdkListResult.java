/*
 * Models a list response: a BaseResult carrying a public Data field whose Result list holds Item
 * entries, each with department, date, link, count and title values behind getters and setters.
 * Accessors only copy values in and out, so unset strings read null and unset ints read 0.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class WdkListResult extends BaseResult {
    /**
     * data is null until assigned, and Result inside it may also be null, so both need checks
     * before iterating.
     */
    public Data data;

    public static class Data {
        public ArrayList<Item> Result;
    }

    /**
     * Item has the shape of XxjyListResult.Item without InsertUserName and InsertUserid and with
     * TitleImgurl added; the two are separate types and can't be used in place of each other.
     */
    public static class Item {
        private String DepartmentName;

        private int Departmentid;
        /**
         * InsertDate, LinkUrl and TitleImgurl are kept as raw Strings; nothing here parses the
         * date or checks the links.
         */
        private String InsertDate;
        private String LinkUrl;
        private int MarkID;
        /**
         * ReadCount and ReadPersonCount are separate ints set independently, so nothing here keeps
         * one at or above the other.
         */
        private int ReadCount;
        private int ReadPersonCount;
        private int StudyType;
        private String Title;
        private String TitleImgurl;

        public String getDepartmentName() {
            return this.DepartmentName;
        }

        public int getDepartmentid() {
            return this.Departmentid;
        }

        public String getInsertDate() {
            return this.InsertDate;
        }

        public String getLinkUrl() {
            return this.LinkUrl;
        }

        public int getMarkID() {
            return this.MarkID;
        }

        public int getReadCount() {
            return this.ReadCount;
        }

        public int getReadPersonCount() {
            return this.ReadPersonCount;
        }

        public int getStudyType() {
            return this.StudyType;
        }

        public String getTitle() {
            return this.Title;
        }

        public String getTitleImgurl() {
            return this.TitleImgurl;
        }

        public void setDepartmentName(String departmentName) {
            this.DepartmentName = departmentName;
        }

        public void setDepartmentid(int departmentid) {
            this.Departmentid = departmentid;
        }

        public void setInsertDate(String insertDate) {
            this.InsertDate = insertDate;
        }

        public void setLinkUrl(String linkUrl) {
            this.LinkUrl = linkUrl;
        }

        public void setMarkID(int markID) {
            this.MarkID = markID;
        }

        public void setReadCount(int readCount) {
            this.ReadCount = readCount;
        }

        public void setReadPersonCount(int readPersonCount) {
            this.ReadPersonCount = readPersonCount;
        }

        public void setStudyType(int studyType) {
            this.StudyType = studyType;
        }

        public void setTitle(String title) {
            this.Title = title;
        }

        public void setTitleImgurl(String titleImgurl) {
            this.TitleImgurl = titleImgurl;
        }
    }
}
