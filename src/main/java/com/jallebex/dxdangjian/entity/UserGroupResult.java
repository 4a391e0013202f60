/*
 * Models a result that extends BaseResult and carries one Data object in a public field; Data
 * holds five boolean flags, two typed lists of department entries and one raw list. ListdpBean and
 * GLYDPBean are parallel nested classes that fill the two typed lists. Accessors only read or
 * write fields, so unset booleans read false, unset lists read null, and returned lists are the
 * stored instances themselves.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

/**
 * Only data is added on top of BaseResult; it is a public field with no accessor, so callers read
 * and assign it directly, and it stays null until set.
 */
public class UserGroupResult extends BaseResult {

        public Data data;

    /**
     * Data is a static nested class, so it can be built on its own and then assigned to data
     * without an outer instance.
     */
    public static class Data {

            /**
             * The five flags are primitive booleans, so an absent value reads false and can't be
             * told apart from an explicit false.
             */
            private boolean IsSystemUser;
        private boolean IsLeader;
        private boolean Isdiyishuji;
        private boolean IsGly;
        private boolean IsZuigaoUser;
        private ArrayList<ListdpBean> Listdp;
        private ArrayList<GLYDPBean> GLYDP;
        /**
         * ListShuji is a raw ArrayList: its elements come back as Object, and adding to it
         * compiles with only an unchecked warning, so nothing enforces one element type.
         */
        private ArrayList ListShuji;

        /**
         * Under JavaBeans naming, the getter isIsSystemUser paired with setIsSystemUser yields a
         * property named isSystemUser; the other four flags follow the same pattern.
         */
        public boolean isIsSystemUser() {
            return IsSystemUser;
        }

        public void setIsSystemUser(boolean IsSystemUser) {
            this.IsSystemUser = IsSystemUser;
        }

        public boolean isIsLeader() {
            return IsLeader;
        }

        public void setIsLeader(boolean IsLeader) {
            this.IsLeader = IsLeader;
        }

        public boolean isIsdiyishuji() {
            return Isdiyishuji;
        }

        public void setIsdiyishuji(boolean Isdiyishuji) {
            this.Isdiyishuji = Isdiyishuji;
        }

        public boolean isIsGly() {
            return IsGly;
        }

        public void setIsGly(boolean IsGly) {
            this.IsGly = IsGly;
        }

        public boolean isIsZuigaoUser() {
            return IsZuigaoUser;
        }

        public void setIsZuigaoUser(boolean IsZuigaoUser) {
            this.IsZuigaoUser = IsZuigaoUser;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it alter this
         * Data; the GLYDP and ListShuji getters behave the same way.
         */
        public ArrayList<ListdpBean> getListdp() {
            return Listdp;
        }

        /**
         * Keeps the caller's reference as given, null included, with no copy.
         */
        public void setListdp(ArrayList<ListdpBean> Listdp) {
            this.Listdp = Listdp;
        }

        public ArrayList<GLYDPBean> getGLYDP() {
            return GLYDP;
        }

        public void setGLYDP(ArrayList<GLYDPBean> GLYDP) {
            this.GLYDP = GLYDP;
        }

        public ArrayList getListShuji() {
            return ListShuji;
        }

        public void setListShuji(ArrayList ListShuji) {
            this.ListShuji = ListShuji;
        }

            /**
             * Describes one entry of Listdp; its fields match GLYDPBean's, plus userroleid.
             */
            public static class ListdpBean {

                /**
                 * userroleid exists only in this class, so copying an entry into a GLYDPBean field
                 * by field drops it.
                 */
                private int userroleid;
                private String parentid;
                /**
                 * order is held as a String, so comparing two values as strings puts "10" before
                 * "9"; numeric order needs the values parsed first.
                 */
                private String order;
                /**
                 * id and parentid are Strings, so comparing them needs equals rather than ==,
                 * which tests only whether two references are the same object.
                 */
                private String id;
                private String Name;
                private String NameQuanCheng;
                /**
                 * loginimg is typed Object, so its value needs a type check before any cast.
                 */
                private Object loginimg;
                /**
                 * nozhihuihui, canshowninfo and MarkID are plain ints that read 0 when unset;
                 * nothing here limits their range.
                 */
                private int nozhihuihui;
                private String DangzuzhiType;
                private int canshowninfo;
                private int MarkID;
                private String DangzhibuType;

                public int getUserroleid() {
                    return userroleid;
                }

                public void setUserroleid(int userroleid) {
                    this.userroleid = userroleid;
                }

                public String getParentid() {
                    return parentid;
                }

                public void setParentid(String parentid) {
                    this.parentid = parentid;
                }

                public String getOrder() {
                    return order;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getNameQuanCheng() {
                    return NameQuanCheng;
                }

                public void setNameQuanCheng(String NameQuanCheng) {
                    this.NameQuanCheng = NameQuanCheng;
                }

                public Object getLoginimg() {
                    return loginimg;
                }

                public void setLoginimg(Object loginimg) {
                    this.loginimg = loginimg;
                }

                public int getNozhihuihui() {
                    return nozhihuihui;
                }

                public void setNozhihuihui(int nozhihuihui) {
                    this.nozhihuihui = nozhihuihui;
                }

                public String getDangzuzhiType() {
                    return DangzuzhiType;
                }

                public void setDangzuzhiType(String DangzuzhiType) {
                    this.DangzuzhiType = DangzuzhiType;
                }

                public int getCanshowninfo() {
                    return canshowninfo;
                }

                public void setCanshowninfo(int canshowninfo) {
                    this.canshowninfo = canshowninfo;
                }

                public int getMarkID() {
                    return MarkID;
                }

                public void setMarkID(int MarkID) {
                    this.MarkID = MarkID;
                }

                public String getDangzhibuType() {
                    return DangzhibuType;
                }

                public void setDangzhibuType(String DangzhibuType) {
                    this.DangzhibuType = DangzhibuType;
                }
            }

            /**
             * Has the same fields as ListdpBean except userroleid, but is an unrelated class, so
             * an entry of one type can't be stored in the other's list without copying field by
             * field.
             */
            public static class GLYDPBean {

                private String parentid;
                private String order;
                private String id;
                private String Name;
                private String NameQuanCheng;
                /**
                 * As in ListdpBean, loginimg is an Object and order a String, so the same type
                 * checks and string-ordering effects apply.
                 */
                private Object loginimg;
                private int nozhihuihui;
                private String DangzuzhiType;
                private int canshowninfo;
                private int MarkID;
                private String DangzhibuType;

                public String getParentid() {
                    return parentid;
                }

                public void setParentid(String parentid) {
                    this.parentid = parentid;
                }

                public String getOrder() {
                    return order;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getNameQuanCheng() {
                    return NameQuanCheng;
                }

                public void setNameQuanCheng(String NameQuanCheng) {
                    this.NameQuanCheng = NameQuanCheng;
                }

                public Object getLoginimg() {
                    return loginimg;
                }

                public void setLoginimg(Object loginimg) {
                    this.loginimg = loginimg;
                }

                public int getNozhihuihui() {
                    return nozhihuihui;
                }

                public void setNozhihuihui(int nozhihuihui) {
                    this.nozhihuihui = nozhihuihui;
                }

                public String getDangzuzhiType() {
                    return DangzuzhiType;
                }

                public void setDangzuzhiType(String DangzuzhiType) {
                    this.DangzuzhiType = DangzuzhiType;
                }

                public int getCanshowninfo() {
                    return canshowninfo;
                }

                public void setCanshowninfo(int canshowninfo) {
                    this.canshowninfo = canshowninfo;
                }

                public int getMarkID() {
                    return MarkID;
                }

                public void setMarkID(int MarkID) {
                    this.MarkID = MarkID;
                }

                public String getDangzhibuType() {
                    return DangzhibuType;
                }

                public void setDangzhibuType(String DangzhibuType) {
                    this.DangzhibuType = DangzhibuType;
                }
            }
        }
}
