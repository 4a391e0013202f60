/*
 * Reply shape for a single volunteer service, with the Item directly in data rather than in a
 * list. Every Item field is a String exposed only through a getter.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

/**
 * One volunteer service, directly under data.
 */
public class YgfwResult extends BaseResult {

    /**
     * Stays null unless the reply fills it, so callers reading data.getTitle() need data to be
     * present.
     */
    public Item data;

    public static class Item {
        private String Title;
        private String Phone;
        private String DepartmentName;
        private String ServiceTime;
        private String Serviceaddress;
        private String Fwservice;

        public String getTitle() {
            return Title;
        }

        public String getPhone() {
            return Phone;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getServiceTime() {
            return ServiceTime;
        }

        public String getServiceaddress() {
            return Serviceaddress;
        }

        public String getFwservice() {
            return Fwservice;
        }
    }
}
