/*
 * Response wrapper for one detailed record: data is a single Data bean, not a list. It holds
 * personal fields, a series of date strings, a delete flag with a reason, and a nested
 * ListProgress list of ListProgressBean entries. Both beans have private fields, one setter and
 * one getter per field, and no logic, so values read back exactly as received. Every field of
 * DyFzListResult.ResultBean also appears here, along with Image, Remark, InsertUser, weixinid,
 * HasDelete, DeleteReason and ListProgress.
 */
package com.jallebex.dxdangjian.entity;

import com.jallebex.dxdangjian.entity.base.BaseResult;

import java.util.List;

public class DyFzDetailResult extends BaseResult {

    /**
     * A single object, not a list. It is null when the JSON has no data key.
     */
    public Data data;

    public static class Data {
        /**
         * MarkID and DpID are ints. Under Gson an absent key leaves them 0, which looks the same
         * as a real 0.
         */
        private int MarkID;
        private String Name;
        /**
         * Lowercase status, while ListProgressBean spells its field Status. Under Gson's default
         * naming, each field reads only the key spelled exactly like it. StatusCN is a separate
         * string, and nothing here derives one from the other.
         */
        private int status;
        private String StatusCN;
        /**
         * SFZID and Mobile are strings, so leading zeros and letters are kept exactly as sent.
         */
        private String SFZID;
        private String Mobile;
        private String Jiguan;
        private String Minzu;
        /**
         * A plain int. This class maps it to nothing else.
         */
        private int gender;
        private String Xueli;
        /**
         * Kept as the raw string sent. It is not loaded or checked here.
         */
        private String Image;
        private int DpID;
        private String Remark;
        /**
         * All date-like fields, from InsertDate through TofazhanObjectDate, are unparsed strings.
         * Comparing them needs parsing first unless their format happens to sort lexically.
         */
        private String InsertDate;
        private String InsertUser;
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
        private String weixinid;
        /**
         * HasDelete is an int and DeleteReason a free string. Nothing here links them, so a reason
         * can be stored with any HasDelete value.
         */
        private int HasDelete;
        private String DeleteReason;
        /**
         * Null when the key is absent. setListProgress stores the caller's list reference as is,
         * so later changes to that list show through getListProgress.
         */
        private List<ListProgressBean> ListProgress;

        /**
         * Under Gson the private fields are filled by reflection, so these setters serve only app
         * code.
         */
        public void setMarkID(int MarkID) {
            this.MarkID = MarkID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * The parameter is named Status, but it writes the lowercase status field.
         */
        public void setStatus(int Status) {
            this.status = Status;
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

        public void setImage(String Image) {
            this.Image = Image;
        }

        public void setDpID(int DpID) {
            this.DpID = DpID;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setInsertDate(String InsertDate) {
            this.InsertDate = InsertDate;
        }

        public void setInsertUser(String InsertUser) {
            this.InsertUser = InsertUser;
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

        public void setWeixinid(String weixinid) {
            this.weixinid = weixinid;
        }

        public void setHasDelete(int HasDelete) {
            this.HasDelete = HasDelete;
        }

        public void setDeleteReason(String DeleteReason) {
            this.DeleteReason = DeleteReason;
        }

        public void setListProgress(List<ListProgressBean> ListProgress) {
            this.ListProgress = ListProgress;
        }

        /**
         * Getters return stored values directly. String and list getters can return null.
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

        public String getImage() {
            return Image;
        }

        public int getDpID() {
            return DpID;
        }

        public String getRemark() {
            return Remark;
        }

        public String getInsertDate() {
            return InsertDate;
        }

        public String getInsertUser() {
            return InsertUser;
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

        public String getWeixinid() {
            return weixinid;
        }

        public int getHasDelete() {
            return HasDelete;
        }

        public String getDeleteReason() {
            return DeleteReason;
        }

        public List<ListProgressBean> getListProgress() {
            return ListProgress;
        }

        /**
         * One entry in ListProgress. Status and FazhanStatus are separate ints with no relation
         * enforced here. BaseContent and PeixunContent are free text.
         */
        public static class ListProgressBean {
            private int MarkID;
            /**
             * ShenqingrenID is an int, like MarkID. An absent key leaves both at 0.
             */
            private int ShenqingrenID;
            private int Status;
            private int FazhanStatus;
            /**
             * Kept as a string, like the outer record's dates.
             */
            private String InsertDate;
            private String InsertUser;
            private String BaseContent;
            private String PeixunContent;

            /**
             * Setters and getters here, as in Data, only assign or return the field.
             */
            public void setMarkID(int MarkID) {
                this.MarkID = MarkID;
            }

            public void setShenqingrenID(int ShenqingrenID) {
                this.ShenqingrenID = ShenqingrenID;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setFazhanStatus(int FazhanStatus) {
                this.FazhanStatus = FazhanStatus;
            }

            public void setInsertDate(String InsertDate) {
                this.InsertDate = InsertDate;
            }

            public void setInsertUser(String InsertUser) {
                this.InsertUser = InsertUser;
            }

            public void setBaseContent(String BaseContent) {
                this.BaseContent = BaseContent;
            }

            public void setPeixunContent(String PeixunContent) {
                this.PeixunContent = PeixunContent;
            }

            public int getMarkID() {
                return MarkID;
            }

            public int getShenqingrenID() {
                return ShenqingrenID;
            }

            public int getStatus() {
                return Status;
            }

            public int getFazhanStatus() {
                return FazhanStatus;
            }

            public String getInsertDate() {
                return InsertDate;
            }

            public String getInsertUser() {
                return InsertUser;
            }

            public String getBaseContent() {
                return BaseContent;
            }

            public String getPeixunContent() {
                return PeixunContent;
            }
        }
    }
}
