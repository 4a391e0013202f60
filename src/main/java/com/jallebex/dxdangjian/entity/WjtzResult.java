/*
 * Wraps a list of Item records in a public Data field on a BaseResult; Items expose bare public
 * fields with no accessors.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class WjtzResult extends BaseResult{
    public Data data;

    public static class Data {
        public ArrayList<WjtzResult.Item> Result;
    }

    public static class Item {
        public String Content;
        public String DPName;
        public String DepartmentID;
        public String DepartmentName;

        public String downFileUrl;
        /**
         * Departmentid (an int) and DepartmentID (a String), like InserDate and InsertDate, are
         * distinct fields, each set on its own.
         */
        public int Departmentid;
        public String InserDate;
        public String InsertDate;
        public String InsertUserName;
        public String InsertUserid;
        public int MarkID;
        public String NoticeType;
        public ArrayList<String> ReceUsers;
        public String Title;
    }
}
