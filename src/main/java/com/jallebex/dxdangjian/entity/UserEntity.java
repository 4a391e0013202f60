/*
 * Carries one user's profile as plain mutable state: top-level strings and int flags, a list of
 * department ids, a list of ListDpBean entries, and two nested objects, JifenBean and
 * DangYuanInfoBean. Every accessor only reads or writes its own field, with no checks or copies,
 * so a getter returns the very object or list stored and later changes through it show up here.
 * Unset fields keep Java defaults: null for objects and strings, 0 for ints and 0.0 for floats, so
 * an absent int flag can't be told apart from an explicit 0.
 */
package com.jallebex.dxdangjian.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 用户信息
 */
public class UserEntity {

    private String status;
    private String userid;
    private String Name;
    private String mobile;
    private String gender;
    private String position;
    /**
     * IsDangyuan is an int, not a boolean, so nothing here limits it to 0 or 1; any int is stored
     * as given.
     */
    private int IsDangyuan;
    /**
     * Jifen and DangYuanInfo are held by reference and start null, so the results of getJifen()
     * and getDangYuanInfo() need a null check before their members are read.
     */
    private JifenBean Jifen;
    private DangYuanInfoBean DangYuanInfo;
    /**
     * DefaultDepartment is a single int kept apart from the department list; nothing here checks
     * that it appears in that list or in ListDp.
     */
    private int DefaultDepartment;
    private String token;
    /**
     * department holds boxed Integers, so an element can be null, and unboxing such an element
     * into an int throws NullPointerException.
     */
    private List<Integer> department;
    /**
     * ListDp keeps per-department ListDpBean entries; its size and order are independent of the
     * department id list.
     */
    private List<ListDpBean> ListDp;
    private String zhiye;//职业
    private String Xueli;//学历
    private String Minzu;//民族

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getXueli() {
        return Xueli;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment writes the field;
     * setMinzu and setMarkID work the same way.
     */
    public void setXueli(String xueli) {
        Xueli = xueli;
    }

    public String getMinzu() {
        return Minzu;
    }

    public void setMinzu(String minzu) {
        Minzu = minzu;
    }

    /**
     * MarkID is declared among the methods but is an ordinary instance field; each nested bean has
     * its own MarkID, separate from this one.
     */
    private int MarkID;

    public int getMarkID() {
        return MarkID;
    }

    public void setMarkID(int markID) {
        MarkID = markID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getIsDangyuan() {
        return IsDangyuan;
    }

    public void setIsDangyuan(int IsDangyuan) {
        this.IsDangyuan = IsDangyuan;
    }

    public JifenBean getJifen() {
        return Jifen;
    }

    public void setJifen(JifenBean Jifen) {
        this.Jifen = Jifen;
    }

    public DangYuanInfoBean getDangYuanInfo() {
        return DangYuanInfo;
    }

    public void setDangYuanInfo(DangYuanInfoBean DangYuanInfo) {
        this.DangYuanInfo = DangYuanInfo;
    }

    public int getDefaultDepartment() {
        return DefaultDepartment;
    }

    public void setDefaultDepartment(int DefaultDepartment) {
        this.DefaultDepartment = DefaultDepartment;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this user's department
     * ids.
     */
    public List<Integer> getDepartment() {
        return department;
    }

    /**
     * Keeps the caller's list reference, null included; later changes the caller makes to that
     * list are seen here.
     */
    public void setDepartment(List<Integer> department) {
        this.department = department;
    }

    public List<ListDpBean> getListDp() {
        return ListDp;
    }

    public void setListDp(List<ListDpBean> ListDp) {
        this.ListDp = ListDp;
    }


    /**
     * Groups ThisMonthJifen and ThisYearJifen as floats plus a list of unknown element type; being
     * a static nested class, it can be created without a UserEntity instance.
     */
    public static class JifenBean {

        private float ThisMonthJifen;
        private float ThisYearJifen;
        /**
         * With List<?> elements can only be read as Object and nothing but null can be added, so
         * callers must cast entries to use them.
         */
        private List<?> ListMonthScore;

        /**
         * Returns double while the field and setter use float, so the value is widened: storing
         * 0.1f reads back as 0.10000000149011612, whereas getThisYearJifen returns its float
         * unchanged.
         */
        public double getThisMonthJifen() {
            return ThisMonthJifen;
        }

        public void setThisMonthJifen(float ThisMonthJifen) {
            this.ThisMonthJifen = ThisMonthJifen;
        }

        public float getThisYearJifen() {
            return ThisYearJifen;
        }

        public void setThisYearJifen(float ThisYearJifen) {
            this.ThisYearJifen = ThisYearJifen;
        }

        public List<?> getListMonthScore() {
            return ListMonthScore;
        }

        public void setListMonthScore(List<?> ListMonthScore) {
            this.ListMonthScore = ListMonthScore;
        }
    }

    /**
     * Stores a member's detailed record with no logic beyond field access; fields such as
     * Birthday, RudangDate and OutContactDate are kept as raw Strings, so nothing here parses them
     * or checks their format.
     */
    public static class DangYuanInfoBean {

        /**
         * The int fields here, such as isHardDangyuan, IsOutContact and IsDangdaibiao, accept any
         * int and read 0 when never set.
         */
        private int isHardDangyuan;
        private int dangyuanStatus;
        private int IsLiudongdangyuan;
        private String LiuxiangCity;
        private String WorkUnit;
        private String SFZID;
        private String OutContactDate;
        private String Image;
        private String Birthday;
        private String JobName;
        private int Dangyuanxingzhi;
        private int IsOutContact;
        private String JobCode;
        private String ZhuanzhengDate;
        private String UserID;
        private int IsDangdaibiao;
        private String DangdaibiaoType;
        private String Jiguan;
        private String Address;
        private String RudangDate;
        /**
         * XueLiInfos is typed Object, so whatever is stored comes back uncast and its type must be
         * checked before use.
         */
        private Object XueLiInfos;
        private String HardReason;
        /**
         * YueDangfei is a float, so it can't hold most decimal fractions exactly; 0.1f, for
         * example, is not exactly 0.1.
         */
        private float YueDangfei;
        /**
         * This MarkID is independent of UserEntity's own MarkID.
         */
        private int MarkID;
        private List<?> HardInfos;
        /**
         * ListFazhan is declared as ArrayList<?> rather than List<?>, so its setter accepts only
         * an ArrayList, while the setters for HardInfos and Workinfos take any List.
         */
        private ArrayList<?> ListFazhan;
        private List<?> Workinfos;


        public int getIsHardDangyuan() {
            return isHardDangyuan;
        }

        public void setIsHardDangyuan(int isHardDangyuan) {
            this.isHardDangyuan = isHardDangyuan;
        }

        public int getDangyuanStatus() {
            return dangyuanStatus;
        }

        public void setDangyuanStatus(int dangyuanStatus) {
            this.dangyuanStatus = dangyuanStatus;
        }

        public int getIsLiudongdangyuan() {
            return IsLiudongdangyuan;
        }

        public void setIsLiudongdangyuan(int IsLiudongdangyuan) {
            this.IsLiudongdangyuan = IsLiudongdangyuan;
        }

        public String getLiuxiangCity() {
            return LiuxiangCity;
        }

        public void setLiuxiangCity(String LiuxiangCity) {
            this.LiuxiangCity = LiuxiangCity;
        }

        public String getWorkUnit() {
            return WorkUnit;
        }

        public void setWorkUnit(String WorkUnit) {
            this.WorkUnit = WorkUnit;
        }

        public String getSFZID() {
            return SFZID;
        }

        public void setSFZID(String SFZID) {
            this.SFZID = SFZID;
        }

        public String getOutContactDate() {
            return OutContactDate;
        }

        public void setOutContactDate(String OutContactDate) {
            this.OutContactDate = OutContactDate;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String JobName) {
            this.JobName = JobName;
        }

        public int getDangyuanxingzhi() {
            return Dangyuanxingzhi;
        }

        public void setDangyuanxingzhi(int Dangyuanxingzhi) {
            this.Dangyuanxingzhi = Dangyuanxingzhi;
        }

        public int getIsOutContact() {
            return IsOutContact;
        }

        public void setIsOutContact(int IsOutContact) {
            this.IsOutContact = IsOutContact;
        }

        public String getJobCode() {
            return JobCode;
        }

        public void setJobCode(String JobCode) {
            this.JobCode = JobCode;
        }

        public String getZhuanzhengDate() {
            return ZhuanzhengDate;
        }

        public void setZhuanzhengDate(String ZhuanzhengDate) {
            this.ZhuanzhengDate = ZhuanzhengDate;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public int getIsDangdaibiao() {
            return IsDangdaibiao;
        }

        public void setIsDangdaibiao(int IsDangdaibiao) {
            this.IsDangdaibiao = IsDangdaibiao;
        }

        public String getDangdaibiaoType() {
            return DangdaibiaoType;
        }

        public void setDangdaibiaoType(String DangdaibiaoType) {
            this.DangdaibiaoType = DangdaibiaoType;
        }

        public String getJiguan() {
            return Jiguan;
        }

        public void setJiguan(String Jiguan) {
            this.Jiguan = Jiguan;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getRudangDate() {
            return RudangDate;
        }

        public void setRudangDate(String RudangDate) {
            this.RudangDate = RudangDate;
        }

        public Object getXueLiInfos() {
            return XueLiInfos;
        }

        public void setXueLiInfos(Object XueLiInfos) {
            this.XueLiInfos = XueLiInfos;
        }

        public String getHardReason() {
            return HardReason;
        }

        public void setHardReason(String HardReason) {
            this.HardReason = HardReason;
        }

        public float getYueDangfei() {
            return YueDangfei;
        }

        public void setYueDangfei(float YueDangfei) {
            this.YueDangfei = YueDangfei;
        }

        public int getMarkID() {
            return MarkID;
        }

        public void setMarkID(int MarkID) {
            this.MarkID = MarkID;
        }

        public List<?> getHardInfos() {
            return HardInfos;
        }

        public void setHardInfos(List<?> HardInfos) {
            this.HardInfos = HardInfos;
        }

        public ArrayList<?> getListFazhan() {
            return ListFazhan;
        }

        public void setListFazhan(ArrayList<?> ListFazhan) {
            this.ListFazhan = ListFazhan;
        }

        public List<?> getWorkinfos() {
            return Workinfos;
        }

        public void setWorkinfos(List<?> Workinfos) {
            this.Workinfos = Workinfos;
        }
    }

    /**
     * Describes one of the user's department entries; each entry carries its own userid, and
     * nothing here ties it to the enclosing UserEntity's userid.
     */
    public static class ListDpBean {

        private String userid;
        private int DepartmentCode;
        private String DpName;
        /**
         * roleid, Replymsg, ReceiveMmsg and IsDangzhuzhiDp are plain ints with no range limit and
         * read 0 when unset.
         */
        private int roleid;
        private int Replymsg;
        private int ReceiveMmsg;
        private int IsDangzhuzhiDp;
        private int MarkID;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(int DepartmentCode) {
            this.DepartmentCode = DepartmentCode;
        }

        public String getDpName() {
            return DpName;
        }

        public void setDpName(String DpName) {
            this.DpName = DpName;
        }

        public int getRoleid() {
            return roleid;
        }

        public void setRoleid(int roleid) {
            this.roleid = roleid;
        }

        public int getReplymsg() {
            return Replymsg;
        }

        public void setReplymsg(int Replymsg) {
            this.Replymsg = Replymsg;
        }

        public int getReceiveMmsg() {
            return ReceiveMmsg;
        }

        public void setReceiveMmsg(int ReceiveMmsg) {
            this.ReceiveMmsg = ReceiveMmsg;
        }

        public int getIsDangzhuzhiDp() {
            return IsDangzhuzhiDp;
        }

        public void setIsDangzhuzhiDp(int IsDangzhuzhiDp) {
            this.IsDangzhuzhiDp = IsDangzhuzhiDp;
        }

        public int getMarkID() {
            return MarkID;
        }

        public void setMarkID(int MarkID) {
            this.MarkID = MarkID;
        }
    }
}
