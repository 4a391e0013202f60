/*
 * Response wrapper for a list: the JSON data object holds a Result array, which becomes ResultBean
 * entries. Each entry has private fields, one setter and one getter per field, and no logic. It
 * carries only some of the fields of DyFzDetailResult.Data: Image, Remark, InsertUser, weixinid,
 * HasDelete, DeleteReason and the progress list are absent, so a list entry cannot supply them.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.ArrayList;

public class DyFzListResult extends BaseResult {

    /**
     * Items sit at data.Result. data or Result is null if the response omits it, and an empty
     * array gives an empty list.
     */
    public Data data;

    public static class Data {
        public ArrayList<ResultBean> Result;
    }

    /**
     * Under Gson's default naming, field names match JSON keys exactly, so mixed-case names like
     * DPName, DpID and SFZID must stay as they are. Changing a field's case breaks its binding
     * silently, leaving null or 0.
     */
    public static class ResultBean {
        private int MarkID;
        private String Name;
        /**
         * Lowercase, unlike most fields here, so under default naming it reads the key spelled
         * status.
         */
        private int status;
        private String StatusCN;
        private String SFZID;
        private String Mobile;
        private String Jiguan;
        private String Minzu;
        /**
         * gender, MarkID and DpID are ints that stay 0 when their keys are missing.
         */
        private int gender;
        private String Xueli;
        private int DpID;
        /**
         * InsertDate and every other date-like field below are unparsed strings. Ordering them
         * needs parsing unless their format sorts lexically.
         */
        private String InsertDate;
        private String position;
        private String Zhiye;
        private String Birthday;
        private String DPName;
        private String ApplyDate;
        private String Tojijifendate;
        private String Toyubeidate;
        private String ZhuanzhengDate;
        private String TofazhanObjectDate;
        private String Address;

        /**
         * Setters assign the argument directly. Gson does not call them, since it fills fields by
         * reflection.
         */
        public void setMarkID(int MarkID) {
            this.MarkID = MarkID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusCN(String StatusCN) {
            this.StatusCN = StatusCN;
        }

        public void setSFZID(String SFZID) {
            this.SFZID = SFZID;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setJiguan(String Jiguan) {
            this.Jiguan = Jiguan;
        }

        public void setMinzu(String Minzu) {
            this.Minzu = Minzu;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setXueli(String Xueli) {
            this.Xueli = Xueli;
        }

        public void setDpID(int DpID) {
            this.DpID = DpID;
        }

        public void setInsertDate(String InsertDate) {
            this.InsertDate = InsertDate;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setZhiye(String Zhiye) {
            this.Zhiye = Zhiye;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public void setDPName(String DPName) {
            this.DPName = DPName;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public void setTojijifendate(String Tojijifendate) {
            this.Tojijifendate = Tojijifendate;
        }

        public void setToyubeidate(String Toyubeidate) {
            this.Toyubeidate = Toyubeidate;
        }

        public void setZhuanzhengDate(String ZhuanzhengDate) {
            this.ZhuanzhengDate = ZhuanzhengDate;
        }

        public void setTofazhanObjectDate(String TofazhanObjectDate) {
            this.TofazhanObjectDate = TofazhanObjectDate;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        /**
         * Getters return fields unchanged. String getters can return null.
         */
        public int getMarkID() {
            return MarkID;
        }

        public String getName() {
            return Name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusCN() {
            return StatusCN;
        }

        public String getSFZID() {
            return SFZID;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getJiguan() {
            return Jiguan;
        }

        public String getMinzu() {
            return Minzu;
        }

        public int getGender() {
            return gender;
        }

        public String getXueli() {
            return Xueli;
        }

        public int getDpID() {
            return DpID;
        }

        public String getInsertDate() {
            return InsertDate;
        }

        public String getPosition() {
            return position;
        }

        public String getZhiye() {
            return Zhiye;
        }

        public String getBirthday() {
            return Birthday;
        }

        public String getDPName() {
            return DPName;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public String getTojijifendate() {
            return Tojijifendate;
        }

        public String getToyubeidate() {
            return Toyubeidate;
        }

        public String getZhuanzhengDate() {
            return ZhuanzhengDate;
        }

        public String getTofazhanObjectDate() {
            return TofazhanObjectDate;
        }

        public String getAddress() {
            return Address;
        }
    }
}
