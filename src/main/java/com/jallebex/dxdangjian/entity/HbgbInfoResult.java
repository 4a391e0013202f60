/*
 * Holds a list of person-style records on top of BaseResult. The nesting is data, then Data, then
 * a Result list of ResultBean. Each ResultBean is a flat holder whose setters store their argument
 * unchanged and whose getters return it. The two container fields are public and have no
 * initializer, so data and Result are both null until assigned, and either level can be missing.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class HbgbInfoResult extends BaseResult {
    /**
     * Null until assigned; callers reach rows as data.Result and must null-check both links.
     */
    public Data data;

    public static class Data {
        /**
         * May be null or empty; the list's order is whatever order it was filled in, as nothing
         * here sorts it.
         */
        public ArrayList<ResultBean> Result;

    }

    /**
     * A top-level nested class, not nested inside Data, so it can be named as
     * HbgbInfoResult.ResultBean without going through Data.
     */
    public static class ResultBean {
        private String Birthday;
        private int DepartmentID;
        private String DpName;
        /**
         * Declared as Object rather than String, so it can hold any value type; callers must check
         * with instanceof or cast before use, or a ClassCastException follows.
         */
        private Object Jiguan;
        /**
         * MarkID, DepartmentID and Type are ints and read 0 when unset.
         */
        private int MarkID;
        private String Minzu;
        private String Mobile;
        private String Name;
        private String rddate;
        private int Type;
        private String Work;
        private String leibie;
        private String sex;
        private String sfz;
        private String xueli;
        /**
         * Fields starting lower-case such as leibie, sex and zhiwu use this. in their setters,
         * while the capitalised ones like Birthday do not; both forms assign the field.
         */
        private String zhiwu;
        private String zzmm;

        public String getBirthday() {
            return Birthday;
        }

        public int getDepartmentID() {
            return DepartmentID;
        }

        public String getDpName() {
            return DpName;
        }

        public Object getJiguan() {
            return Jiguan;
        }

        public String getLeibie() {
            return leibie;
        }

        public int getMarkID() {
            return MarkID;
        }

        public String getMinzu() {
            return Minzu;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
        }

        public String getRddate() {
            return rddate;
        }

        public String getSex() {
            return sex;
        }

        public String getSfz() {
            return sfz;
        }

        public int getType() {
            return Type;
        }

        public String getWork() {
            return Work;
        }

        public String getXueli() {
            return xueli;
        }

        public String getZhiwu() {
            return zhiwu;
        }

        public String getZzmm() {
            return zzmm;
        }

        public void setBirthday(String birthday) {
            Birthday = birthday;
        }

        public void setDepartmentID(int departmentID) {
            DepartmentID = departmentID;
        }

        public void setDpName(String dpName) {
            DpName = dpName;
        }

        /**
         * Accepts any Object, including null, with no type check, matching the Object field.
         */
        public void setJiguan(Object jiguan) {
            Jiguan = jiguan;
        }

        public void setLeibie(String leibie) {
            this.leibie = leibie;
        }

        public void setMarkID(int markID) {
            MarkID = markID;
        }

        public void setMinzu(String minzu) {
            Minzu = minzu;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setRddate(String rddate) {
            this.rddate = rddate;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSfz(String sfz) {
            this.sfz = sfz;
        }

        public void setType(int type) {
            Type = type;
        }

        public void setWork(String work) {
            Work = work;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public void setZhiwu(String zhiwu) {
            this.zhiwu = zhiwu;
        }

        public void setZzmm(String zzmm) {
            this.zzmm = zzmm;
        }
    }
}
