/*
 * Plain holder for one unit picked in the group tree, filled through setters and read through
 * getters. The two flags are separate booleans that both start false, and parentDpid stays null
 * unless setParentDpid is called.
 */
package com.jallebex.dxdangjian.model;

/**
 * The unit picked in the group tree, handed to GroupItemCallback.onGroupSelected.
 */
public class ItemInfo {

    private int index;

    private String dpid;

    /**
     * Set only for a party branch or general branch.
     */
    private String parentDpid;

    private String name;

    /**
     * 党小组
     */
    private boolean isDxz;

    /**
     * 村(居)党支部
     */
    private boolean isCunjudzb;

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDpid() {
        return dpid;
    }

    public void setDpid(String dpid) {
        this.dpid = dpid;
    }

    public String getParentDpid() {
        return parentDpid;
    }

    public void setParentDpid(String parentDpid) {
        this.parentDpid = parentDpid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsDxz() {
        return isDxz;
    }

    /**
     * Setting one flag leaves the other as it was, so a reused ItemInfo can end up with both flags
     * true unless each one is set explicitly.
     */
    public void setIsDxz(boolean isDxz) {
        this.isDxz = isDxz;
    }

    public boolean getIsCunjudzb() {
        return isCunjudzb;
    }

    public void setIsCunjudzb(boolean isCunjudzb) {
        this.isCunjudzb = isCunjudzb;
    }
}
