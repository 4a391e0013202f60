/*
 * Response wrapper three levels deep: the JSON data object holds ResultOfDS, whose Table array
 * becomes Item rows. Each row has twelve double fields, four int fields (dpcode, paiming, id,
 * rownum) and five strings, plus a showDetail flag that starts false and is read and written
 * directly. Getters return fields unchanged. Every setter for a double field takes an int, except
 * setJifen and setLxyzstudy, which take a double.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DyJfListResult extends BaseResult {

    public Data data;

    public static class Data {
        /**
         * Under default Gson naming, ResultOfDS is the JSON key. A null here or in Table means no
         * rows were sent.
         */
        public Result ResultOfDS;
    }

    public static class Result {
        public ArrayList<Item> Table;
    }

    public static class Item {
        /**
         * Public and not part of the accessor set. It starts false, and each row keeps its own
         * value, so toggling one row leaves the others unchanged.
         */
        public boolean showDetail=false;

        private int dpcode;
        /**
         * Doubles keep any fraction in the JSON, so 2.5 stays 2.5 when Gson fills the field
         * directly.
         */
        private double zzsh;
        private double lxyzstudy;
        private double zwh;
        private double paydangfei;
        private String name;
        private String sfzid;
        /**
         * paiming and rownum are separate ints. Nothing here derives one from the other or checks
         * their order.
         */
        private int paiming;
        private double dxzh;
        private int id;
        private String pnamequancheng;
        private double jifen;
        private double dysg;
        private double ygservice;
        /**
         * Capitalised, unlike its lowercase neighbours, so under default Gson naming it reads the
         * key Insertdate.
         */
        private String Insertdate;
        private double dydh;
        private double dangke;
        private double mzpy;
        private double dyztr;
        private String userid;
        private int rownum;


        public double getDangke() {
            return dangke;
        }

        public int getDpcode() {
            return dpcode;
        }

        public double getDxzh() {
            return dxzh;
        }

        public double getDydh() {
            return dydh;
        }

        public double getDysg() {
            return dysg;
        }

        public double getDyztr() {
            return dyztr;
        }

        public int getId() {
            return id;
        }

        public String getInsertdate() {
            return Insertdate;
        }

        public double getJifen() {
            return jifen;
        }

        public double getLxyzstudy() {
            return lxyzstudy;
        }

        public double getMzpy() {
            return mzpy;
        }

        public String getName() {
            return name;
        }

        public int getPaiming() {
            return paiming;
        }

        public double getPaydangfei() {
            return paydangfei;
        }

        public String getPnamequancheng() {
            return pnamequancheng;
        }

        public int getRownum() {
            return rownum;
        }

        public String getSfzid() {
            return sfzid;
        }

        public String getUserid() {
            return userid;
        }

        public double getYgservice() {
            return ygservice;
        }

        public double getZwh() {
            return zwh;
        }

        public double getZzsh() {
            return zzsh;
        }

        /**
         * The int argument widens to the double field, so setDangke(3) stores 3.0. The same
         * applies to each int-taking setter of a double field.
         */
        public void setDangke(int dangke) {
            this.dangke = dangke;
        }

        public void setDpcode(int dpcode) {
            this.dpcode = dpcode;
        }

        public void setDxzh(int dxzh) {
            this.dxzh = dxzh;
        }

        public void setDydh(int dydh) {
            this.dydh = dydh;
        }

        public void setDysg(int dysg) {
            this.dysg = dysg;
        }

        public void setDyztr(int dyztr) {
            this.dyztr = dyztr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsertdate(String insertdate) {
            Insertdate = insertdate;
        }

        /**
         * Takes a double, so setJifen(12.5) keeps 12.5. setLxyzstudy behaves the same way.
         */
        public void setJifen(double jifen) {
            this.jifen = jifen;
        }

        public void setLxyzstudy(double lxyzstudy) {
            this.lxyzstudy = lxyzstudy;
        }

        public void setMzpy(int mzpy) {
            this.mzpy = mzpy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaiming(int paiming) {
            this.paiming = paiming;
        }

        public void setPaydangfei(int paydangfei) {
            this.paydangfei = paydangfei;
        }

        public void setPnamequancheng(String pnamequancheng) {
            this.pnamequancheng = pnamequancheng;
        }

        public void setRownum(int rownum) {
            this.rownum = rownum;
        }

        public void setSfzid(String sfzid) {
            this.sfzid = sfzid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setYgservice(int ygservice) {
            this.ygservice = ygservice;
        }

        public void setZwh(int zwh) {
            this.zwh = zwh;
        }

        public void setZzsh(int zzsh) {
            this.zzsh = zzsh;
        }
    }
}
