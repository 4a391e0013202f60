/*
 * Holds one record on top of BaseResult in a nested Data object. Data's fields are read and
 * written only through plain getters and setters, with no checks and no derived values. So each
 * getter returns exactly what was last set, or the Java default when nothing was set: 0 for the
 * int fields and null for the String fields.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

public class GroupTypeResult extends BaseResult {
    /**
     * Public with no initializer, so it stays null until something assigns it; check for null
     * before reading through it.
     */
    public Data data;

    public static class Data {
        private int canshowninfo;
        private String DangzhibuType;
        private String DangzuzhiType;
        private String id;
        private int MarkID;
        private String Name;
        private String NameQuanCheng;
        private int nozhihuihui;
        private String order;
        private String parentid;

        public int getCanshowninfo() {
            return canshowninfo;
        }

        public String getDangzhibuType() {
            return DangzhibuType;
        }

        public String getDangzuzhiType() {
            return DangzuzhiType;
        }

        public String getId() {
            return id;
        }

        public int getMarkID() {
            return MarkID;
        }

        public String getName() {
            return Name;
        }

        public String getNameQuanCheng() {
            return NameQuanCheng;
        }

        public int getNozhihuihui() {
            return nozhihuihui;
        }

        public String getOrder() {
            return order;
        }

        public String getParentid() {
            return parentid;
        }

        /**
         * Int fields such as canshowninfo and nozhihuihui read 0 when never set, so 0 cannot be
         * told apart from an absent value.
         */
        public void setCanshowninfo(int canshowninfo) {
            this.canshowninfo = canshowninfo;
        }

        /**
         * Capitalised fields like DangzhibuType are assigned without this. because the parameter
         * differs in case; renaming a parameter to match its field exactly would make the
         * assignment a no-op.
         */
        public void setDangzhibuType(String dangzhibuType) {
            DangzhibuType = dangzhibuType;
        }

        public void setDangzuzhiType(String dangzuzhiType) {
            DangzuzhiType = dangzuzhiType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMarkID(int markID) {
            MarkID = markID;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setNameQuanCheng(String nameQuanCheng) {
            NameQuanCheng = nameQuanCheng;
        }

        public void setNozhihuihui(int nozhihuihui) {
            this.nozhihuihui = nozhihuihui;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }
    }
}
