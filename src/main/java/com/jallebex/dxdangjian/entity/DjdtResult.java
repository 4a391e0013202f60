/*
 * Response wrapper with the same data.Result layout as DjdtListResult, but its Item exposes public
 * fields directly. hasdelete is a String and the id is spelled MarkId, so it reads a key spelled
 * that way.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DjdtResult extends BaseResult{
    public Data data;

    public static class Data{
        public ArrayList<Item> Result;
    }

    public static class Item {
        public String UserName;
        public String Title;
        public String Jianjie;
        public String InsertDate;
        public String DepartmentName;
        public int Departmentid;
        public String LinkUrl;
        public String hasdelete;
        public int MarkId;
        public String Titleimgurl;
        public String userid;
    }
}
