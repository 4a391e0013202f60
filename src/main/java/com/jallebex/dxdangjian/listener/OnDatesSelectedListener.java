package com.jallebex.dxdangjian.listener;

import java.util.TreeSet;

public interface OnDatesSelectedListener {
    /**
     * Receives the whole current selection: days of the month, in ascending order.
     */
    void onDatesSelected(TreeSet<Integer> dates);
}
