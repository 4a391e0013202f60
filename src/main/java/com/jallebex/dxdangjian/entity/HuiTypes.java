package com.jallebex.dxdangjian.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One meeting tab: its type, title and meeting id; type 2 holds the groups and their meeting ids
 * at matching indexes instead.
 */
public class HuiTypes implements Serializable {

    public int type;

    public String name;

    public int id;

    public ArrayList<String> dxzhgroups;

    public ArrayList<Integer> dxzhids;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public ArrayList<String> getDxzhgroups() {
        return dxzhgroups;
    }

    public ArrayList<Integer> getDxzhids() {
        return dxzhids;
    }
}
