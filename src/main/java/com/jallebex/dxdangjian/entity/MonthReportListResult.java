/*
 * Holds a list of periodic report entries on top of BaseResult, nested as data, then Data, then a
 * Result list of Item. Each Item stores its department, user, insert date, id and Month and Year
 * fields through plain accessors. Nothing checks that Month lies between 1 and 12 or that Year is
 * positive. Unset int fields read 0, which callers must treat as missing.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class MonthReportListResult extends BaseResult {
    /**
     * Null until assigned, like Data.Result; both must be checked before iterating.
     */
    public Data data;

    public static class Data {
        /**
         * Not copied or sorted here; the entries keep the order they were added in.
         */
        public ArrayList<Item> Result;
    }

    public static class Item {
        private String DepartmentName;
        private int Departmentid;
        private String InsertDate;
        private int MarkID;
        /**
         * No range check, so setMonth(13) or setMonth(0) is stored as is.
         */
        private int Month;
        private String UserName;
        private String userid;



        private int Year;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public int getDepartmentid() {
            return Departmentid;
        }

        public String getInsertDate() {
            return InsertDate;
        }

        public int getMarkID() {
            return MarkID;
        }

        public int getMonth() {
            return Month;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserid() {
            return userid;
        }

        public int getYear() {
            return Year;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public void setDepartmentid(int departmentid) {
            Departmentid = departmentid;
        }

        public void setInsertDate(String insertDate) {
            InsertDate = insertDate;
        }

        public void setMarkID(int markID) {
            MarkID = markID;
        }

        public void setMonth(int month) {
            Month = month;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setYear(int year) {
            Year = year;
        }
    }
}
