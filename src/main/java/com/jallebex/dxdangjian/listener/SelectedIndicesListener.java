package com.jallebex.dxdangjian.listener;

import java.util.TreeSet;

public interface SelectedIndicesListener {
    /**
     * Receives the whole current selection, with indices in ascending order.
     */
    void onSelectionChanged(TreeSet<Integer> paramTreeSet);
}
