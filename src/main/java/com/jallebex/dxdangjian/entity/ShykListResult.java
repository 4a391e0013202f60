/*
 * Holds a list of entries on top of BaseResult, nested as data, then Data, then a Result list of
 * Item. Each Item has the same eighteen fields as HuiYiDetailResult.Data, with plain getters and
 * setters. The two classes are separate types, so converting between them means copying field by
 * field. Unset Strings read null and unset ints read 0, and no accessor converts or checks a
 * value.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class ShykListResult extends BaseResult {
    /**
     * Null until assigned; reading data.Result without a check throws NullPointerException when it
     * is missing.
     */
    public Data data;

    public static class Data {
        /**
         * May be null or empty; it is a public field, so any holder can replace or change it.
         */
        public ArrayList<Item> Result;
    }

    /**
     * Because this type is distinct from HuiYiDetailResult.Data, a method written for one cannot
     * take the other, even though their fields match.
     */
    public static class Item {
        private String Address;
        private String chuxiren;
        private String chuxirenName;
        private String Content;
        private String DepartmentName;
        private int Departmentid;
        /**
         * Stored as an int, not a boolean, so values other than 0 and 1 are kept as given.
         */
        private int hasdelete;
        private String HuiyiDate;
        /**
         * HuiyiType and HuiyiTypeCH are set separately; nothing keeps the text in step with the
         * number.
         */
        private int HuiyiType;
        private String HuiyiTypeCH;
        /**
         * Images and LogImages each hold one String, stored and returned unchanged.
         */
        private String Images;
        private String InsertDate;
        private String LogImages;
        /**
         * MarkID reads 0 when unset; nothing here makes it unique within the Result list.
         */
        private int MarkID;
        private String Title;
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
         * Capitalised fields such as Address, Content and Title are assigned without this. because
         * the parameter name differs in case; the lower-case fields use this. to avoid shadowing.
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

        /**
         * zhuchiren and chuxiren are plain Strings stored unchanged; any structure inside them is
         * up to the callers.
         */
        public void setZhuchiren(String zhuchiren) {
            this.zhuchiren = zhuchiren;
        }
    }
}
