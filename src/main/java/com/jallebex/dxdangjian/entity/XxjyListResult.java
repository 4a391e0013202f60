/*
 * Models a list response: a BaseResult whose public data field holds a Data object, whose Result
 * list holds Item entries read and written through getters and setters. Each accessor only moves
 * one value, so unset strings read null and unset ints read 0.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class XxjyListResult  extends BaseResult {
    /**
     * Both data and data.Result start null, so callers must check each before looping over the
     * entries.
     */
    public Data data;

    public static class Data {
        public ArrayList<Item> Result;
    }

    /**
     * Item matches WdkListResult.Item except that it adds InsertUserName and InsertUserid and
     * lacks TitleImgurl; the two are distinct types.
     */
    public static class Item{
        private String DepartmentName;
        private int Departmentid;
        /**
         * InsertDate stays a raw String; nothing here parses it or checks its format.
         */
        private String InsertDate;
        private String InsertUserName;
        private String InsertUserid;
        private String LinkUrl;
        private int MarkID;


        /**
         * ReadCount and ReadPersonCount are set independently; nothing here keeps them consistent
         * with each other.
         */
        private int ReadCount;


        private int ReadPersonCount;
        private int StudyType;
        private String Title;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public int getDepartmentid() {
            return Departmentid;
        }

        public String getInsertDate() {
            return InsertDate;
        }

        public String getInsertUserName() {
            return InsertUserName;
        }

        public String getInsertUserid() {
            return InsertUserid;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public int getMarkID() {
            return MarkID;
        }

        public int getReadCount() {
            return ReadCount;
        }

        public int getReadPersonCount() {
            return ReadPersonCount;
        }

        public int getStudyType() {
            return StudyType;
        }

        public String getTitle() {
            return Title;
        }

        public void setDepartmentName(String departmentName) {
            // Setters assign the capitalized field without a this qualifier because each parameter
            // name differs from its field in case.
            DepartmentName = departmentName;
        }

        public void setDepartmentid(int departmentid) {
            Departmentid = departmentid;
        }

        public void setInsertDate(String insertDate) {
            InsertDate = insertDate;
        }

        public void setInsertUserName(String insertUserName) {
            InsertUserName = insertUserName;
        }

        public void setInsertUserid(String insertUserid) {
            InsertUserid = insertUserid;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public void setMarkID(int markID) {
            MarkID = markID;
        }

        public void setReadCount(int readCount) {
            ReadCount = readCount;
        }

        public void setReadPersonCount(int readPersonCount) {
            ReadPersonCount = readPersonCount;
        }

        public void setStudyType(int studyType) {
            StudyType = studyType;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
