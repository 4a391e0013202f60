/*
 * Wraps a list of Item records in the public Data field of a BaseResult; Item's fields are public
 * and set directly, with no accessors.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class XxjyResult extends BaseResult {
    public Data data;

    public static class Data {

        public ArrayList<XxjyResult.Item> Result;


    }

    public static class Item {
        public String Content;
        public String DepartmentName;
        public int Departmentid;
        public String InsertDate;
        public String InsertUserName;
        public String InsertUserid;
        public String LinkUrl;
        /**
         * The id field here is spelled MarkId, not MarkID as in the other Item classes.
         */
        public int MarkId;
        public int StudyType;
        public String Title;
    }
}
