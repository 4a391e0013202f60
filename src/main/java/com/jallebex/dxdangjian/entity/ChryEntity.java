/*
 * Mutable bean for one person entry: contact strings, the ids userid and MarkID, and two values
 * the response need not carry, index and checked, which start at -1 and false. Each getter and
 * setter just reads or writes one field, with no checks or copying.
 */
package com.jallebex.dxdangjian.entity;

public class ChryEntity {
    /**
     * Public and written directly, not through a setter. If Gson builds the object through the
     * implicit no-arg constructor, this initializer runs, so -1 stays when the JSON has no index
     * key.
     */
    public int index=-1;

    /**
     * Capitalised names such as Minzu, MarkID, Name and IsDangyuan matter under Gson's default
     * naming, which matches JSON keys to field names exactly. Renaming one changes which key fills
     * it.
     */
    private String Minzu;

    private String position;

    /**
     * Starts false and changes only through setChecked or a JSON checked key. Each instance keeps
     * its own flag.
     */
    private boolean checked=false;

    private String weixinid;

    private String mobile;

    private String status;

    private String email;

    private int MarkID;

    private String userid;

    private String Name;

    private int IsDangyuan;

    public String getEmail() {
        return email;
    }

    public int getIsDangyuan() {
        return IsDangyuan;
    }

    public int getMarkID() {
        return MarkID;
    }

    public String getMinzu() {
        return Minzu;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return Name;
    }

    public String getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public String getWeixinid() {
        return weixinid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsDangyuan(int isDangyuan) {
        IsDangyuan = isDangyuan;
    }

    public void setMarkID(int marKID) {
        MarkID = marKID;
    }

    public void setMinzu(String minZu) {
        this.Minzu = minZu;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWeixinid(String weixinid) {
        this.weixinid = weixinid;
    }
}
