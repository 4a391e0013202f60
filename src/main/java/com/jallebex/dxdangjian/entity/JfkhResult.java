/*
 * Holds a scoring result made of two parallel lists, Dwjf of DwjfBean rows and Dzbjf of DzbjfBean
 * rows, inside one Data object. Both bean types extend the shared Item class, so a list of either
 * kind can be handled as Item, with the same three public boolean flags. The two beans declare
 * nearly the same fields, but they differ in three ways. DwjfBean's Year is an int, while
 * DzbjfBean's Year is a double. Only DzbjfBean has an ID field. The setter parameter types also
 * differ, so the same call can store different values depending on the bean. None of the accessors
 * compute anything: every number is stored as given and read back unchanged.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class JfkhResult extends BaseResult {
    /**
     * Null until assigned; reach the lists through data.getDwjf() and data.getDzbjf() only after
     * checking it.
     */
    public Data data;

    public static class Data {
        /**
         * Either list may be null, since nothing initialises it; the two lists are independent and
         * their sizes need not match.
         */
        private ArrayList<DwjfBean> Dwjf;
        private ArrayList<DzbjfBean> Dzbjf;

        /**
         * Returns the stored list object itself, so changes made through the returned list are
         * seen by every later caller.
         */
        public ArrayList<DwjfBean> getDwjf() {
            return Dwjf;
        }

        public ArrayList<DzbjfBean> getDzbjf() {
            return Dzbjf;
        }

        public void setDwjf(ArrayList<DwjfBean> dwjf) {
            Dwjf = dwjf;
        }

        public void setDzbjf(ArrayList<DzbjfBean> dzbjf) {
            Dzbjf = dzbjf;
        }

        /**
         * Inherits the Item flags showDetail, isCurrentItem and isDw, which sit beside the numeric
         * fields in the same object.
         */
        public static class DwjfBean extends Item {
            private double alljifen;
            private double bzhjs;
            private double dangke;
            private double DangyuanAVGjifen;
            private double DYjfPercentage;
            private String Dpid;
            private String dwID;
            /**
             * DwOrder and AllOrder are plain ints holding whatever position was set; they are not
             * checked against the list order, and both read 0 when unset.
             */
            private int DwOrder;
            private int AllOrder;
            private int dxzcount;
            private double dxzh;
            private boolean Haszhiweihui;
            private String dwName;
            private double dydh;
            private double dyztr;
            private String Name;
            private String NameJianchen;
            private double ygfw;
            private double dzbjifenPercentage;
            private double monthDangfeipay;
            private double mzpy;
            private double ydgzjh;
            /**
             * An int here, unlike DzbjfBean, where the same field is a double.
             */
            private int Year;
            private double zwh;
            private double zzsh;

            public int getAllOrder() {
                return AllOrder;
            }

            public double getAlljifen() {
                return alljifen;
            }

            public double getBzhjs() {
                return bzhjs;
            }

            public double getDYjfPercentage() {
                return DYjfPercentage;
            }

            public double getDangke() {
                return dangke;
            }

            public double getDangyuanAVGjifen() {
                return DangyuanAVGjifen;
            }

            public String getDpid() {
                return Dpid;
            }

            public String getDwID() {
                return dwID;
            }

            public String getDwName() {
                return dwName;
            }

            public int getDwOrder() {
                return DwOrder;
            }

            public int getDxzcount() {
                return dxzcount;
            }

            public double getDxzh() {
                return dxzh;
            }

            public double getDydh() {
                return dydh;
            }

            public double getDyztr() {
                return dyztr;
            }

            public double getDzbjifenPercentage() {
                return dzbjifenPercentage;
            }

            public double getMonthDangfeipay() {
                return monthDangfeipay;
            }

            public double getMzpy() {
                return mzpy;
            }

            public String getName() {
                return Name;
            }

            public String getNameJianchen() {
                return NameJianchen;
            }

            public double getYdgzjh() {
                return ydgzjh;
            }

            public int getYear() {
                return Year;
            }

            public double getYgfw() {
                return ygfw;
            }

            public double getZwh() {
                return zwh;
            }

            public double getZzsh() {
                return zzsh;
            }

            /**
             * Uses the is prefix, the JavaBean form for a boolean getter; the matching setter is
             * setHaszhiweihui.
             */
            public boolean isHaszhiweihui() {
                return Haszhiweihui;
            }

            public void setAllOrder(int allOrder) {
                AllOrder = allOrder;
            }

            public void setAlljifen(double alljifen) {
                this.alljifen = alljifen;
            }

            public void setBzhjs(double bzhjs) {
                this.bzhjs = bzhjs;
            }

            /**
             * Overloaded with an int version below. Java picks the overload by the argument's
             * static type: setDYjfPercentage(7) calls the int overload and stores 7.0 by widening,
             * while setDYjfPercentage(7.5) calls this one and keeps 7.5.
             */
            public void setDYjfPercentage(double DYjfPercentage) {
                this.DYjfPercentage = DYjfPercentage;
            }

            /**
             * Widens the int to double, so the stored value is exactly the int; both overloads
             * write the same field.
             */
            public void setDYjfPercentage(int DYjfPercentage) {
                this.DYjfPercentage = DYjfPercentage;
            }

            public void setDangke(double dangke) {
                this.dangke = dangke;
            }

            public void setDangyuanAVGjifen(double dangyuanAVGjifen) {
                DangyuanAVGjifen = dangyuanAVGjifen;
            }

            /**
             * Same double/int overload pair as setDYjfPercentage; an int argument such as 3 is
             * stored as 3.0.
             */
            public void setDangyuanAVGjifen(int dangyuanAVGjifen) {
                DangyuanAVGjifen = dangyuanAVGjifen;
            }

            public void setDpid(String dpid) {
                Dpid = dpid;
            }

            public void setDwID(String dwID) {
                this.dwID = dwID;
            }

            public void setDwName(String dwName) {
                this.dwName = dwName;
            }

            public void setDwOrder(int dwOrder) {
                DwOrder = dwOrder;
            }

            public void setDxzcount(int dxzcount) {
                this.dxzcount = dxzcount;
            }

            public void setDxzh(double dxzh) {
                this.dxzh = dxzh;
            }

            public void setDydh(double dydh) {
                this.dydh = dydh;
            }

            public void setDyztr(double dyztr) {
                this.dyztr = dyztr;
            }

            public void setDzbjifenPercentage(double dzbjifenPercentage) {
                this.dzbjifenPercentage = dzbjifenPercentage;
            }

            /**
             * Int overload of the double setter above; for example, 40 is stored as 40.0.
             */
            public void setDzbjifenPercentage(int dzbjifenPercentage) {
                this.dzbjifenPercentage = dzbjifenPercentage;
            }

            public void setHaszhiweihui(boolean haszhiweihui) {
                Haszhiweihui = haszhiweihui;
            }

            public void setMonthDangfeipay(double monthDangfeipay) {
                this.monthDangfeipay = monthDangfeipay;
            }

            public void setMzpy(double mzpy) {
                this.mzpy = mzpy;
            }

            /**
             * Int overload of setMzpy; both overloads assign the same double field, so the last
             * call wins whichever one it was.
             */
            public void setMzpy(int mzpy) {
                this.mzpy = mzpy;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setNameJianchen(String nameJianchen) {
                NameJianchen = nameJianchen;
            }

            public void setYdgzjh(double ydgzjh) {
                this.ydgzjh = ydgzjh;
            }

            public void setYear(int year) {
                Year = year;
            }

            public void setYgfw(double ygfw) {
                this.ygfw = ygfw;
            }

            public void setZwh(double zwh) {
                this.zwh = zwh;
            }

            public void setZzsh(double zzsh) {
                this.zzsh = zzsh;
            }
        }

        /**
         * Has the same fields as DwjfBean plus ID, and its Year is a double. Most of its numeric
         * setters take int parameters while the fields are doubles, so values written through
         * those setters are always whole numbers.
         */
        public static class DzbjfBean extends Item {
            private double alljifen;
            private double bzhjs;
            private double dangke;
            private double DangyuanAVGjifen;
            private double DYjfPercentage;
            private String Dpid;
            private String dwID;
            private int DwOrder;
            private int AllOrder;
            private int dxzcount;
            private double dxzh;
            private boolean Haszhiweihui;
            private String dwName;
            private double dydh;
            private double dyztr;
            /**
             * Only this bean has ID; DwjfBean has none and is identified by fields such as dwID
             * and Dpid instead.
             */
            private String ID;
            private String Name;
            private String NameJianchen;
            private double ygfw;
            private double dzbjifenPercentage;
            private double monthDangfeipay;
            private double mzpy;
            private double ydgzjh;
            /**
             * Declared double although setYear takes an int, so getYear returns a double; turning
             * it into text with String.valueOf gives a trailing ".0", for example 5 becomes "5.0".
             */
            private double Year;
            private double zwh;
            private double zzsh;

            public int getAllOrder() {
                return AllOrder;
            }

            public double getAlljifen() {
                return alljifen;
            }

            public double getBzhjs() {
                return bzhjs;
            }

            public double getDYjfPercentage() {
                return DYjfPercentage;
            }

            public double getDangke() {
                return dangke;
            }

            public double getDangyuanAVGjifen() {
                return DangyuanAVGjifen;
            }

            public String getDpid() {
                return Dpid;
            }

            public String getDwID() {
                return dwID;
            }

            public String getDwName() {
                return dwName;
            }

            public int getDwOrder() {
                return DwOrder;
            }

            public int getDxzcount() {
                return dxzcount;
            }

            public double getDxzh() {
                return dxzh;
            }

            public double getDydh() {
                return dydh;
            }

            public double getDyztr() {
                return dyztr;
            }

            public double getDzbjifenPercentage() {
                return dzbjifenPercentage;
            }

            /**
             * Returns whatever ID was set, or null; the class does not enforce unique IDs across
             * the list.
             */
            public String getID() {
                return ID;
            }

            public double getMonthDangfeipay() {
                return monthDangfeipay;
            }

            public double getMzpy() {
                return mzpy;
            }

            public String getName() {
                return Name;
            }

            public String getNameJianchen() {
                return NameJianchen;
            }

            public double getYdgzjh() {
                return ydgzjh;
            }

            public double getYear() {
                return Year;
            }

            public double getYgfw() {
                return ygfw;
            }

            public double getZwh() {
                return zwh;
            }

            public double getZzsh() {
                return zzsh;
            }

            public boolean isHaszhiweihui() {
                return Haszhiweihui;
            }

            public void setAllOrder(int allOrder) {
                AllOrder = allOrder;
            }

            /**
             * Takes a double, like setDYjfPercentage, setDangyuanAVGjifen and
             * setDzbjifenPercentage in this bean, so fractional values pass through unchanged.
             */
            public void setAlljifen(double alljifen) {
                this.alljifen = alljifen;
            }

            /**
             * Takes an int that widens into the double field; unlike DwjfBean, there is no double
             * overload. The same holds for setDangke, setDxzh, setDydh, setDyztr,
             * setMonthDangfeipay, setMzpy, setYdgzjh, setYgfw, setZwh and setZzsh. A caller
             * holding 2.5 must cast it, and (int) 2.5 stores 2.0.
             */
            public void setBzhjs(int bzhjs) {
                this.bzhjs = bzhjs;
            }

            public void setDYjfPercentage(double DYjfPercentage) {
                this.DYjfPercentage = DYjfPercentage;
            }

            public void setDangke(int dangke) {
                this.dangke = dangke;
            }

            public void setDangyuanAVGjifen(double dangyuanAVGjifen) {
                DangyuanAVGjifen = dangyuanAVGjifen;
            }

            public void setDpid(String dpid) {
                Dpid = dpid;
            }

            public void setDwID(String dwID) {
                this.dwID = dwID;
            }

            public void setDwName(String dwName) {
                this.dwName = dwName;
            }

            public void setDwOrder(int dwOrder) {
                DwOrder = dwOrder;
            }

            public void setDxzcount(int dxzcount) {
                this.dxzcount = dxzcount;
            }

            public void setDxzh(int dxzh) {
                this.dxzh = dxzh;
            }

            public void setDydh(int dydh) {
                this.dydh = dydh;
            }

            public void setDyztr(int dyztr) {
                this.dyztr = dyztr;
            }

            public void setDzbjifenPercentage(double dzbjifenPercentage) {
                this.dzbjifenPercentage = dzbjifenPercentage;
            }

            public void setHaszhiweihui(boolean haszhiweihui) {
                Haszhiweihui = haszhiweihui;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setMonthDangfeipay(int monthDangfeipay) {
                this.monthDangfeipay = monthDangfeipay;
            }

            public void setMzpy(int mzpy) {
                this.mzpy = mzpy;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setNameJianchen(String nameJianchen) {
                NameJianchen = nameJianchen;
            }

            public void setYdgzjh(int ydgzjh) {
                this.ydgzjh = ydgzjh;
            }

            /**
             * The int widens into the double Year field, so the getter always returns a whole
             * number.
             */
            public void setYear(int year) {
                Year = year;
            }

            public void setYgfw(int ygfw) {
                this.ygfw = ygfw;
            }

            public void setZwh(int zwh) {
                this.zwh = zwh;
            }

            public void setZzsh(int zzsh) {
                this.zzsh = zzsh;
            }
        }
    }

    /**
     * Shared base for both bean types. Its three public, mutable booleans live in each row object,
     * so two rows never share a flag value, and a list of either bean type can be treated as Item.
     */
    public static class Item {
        /**
         * The explicit false matches Java's default for boolean fields, so it changes nothing
         * compared with isCurrentItem and isDw, which are also false until set.
         */
        public boolean showDetail = false;
        public boolean isCurrentItem;
        public boolean isDw;
    }
}
