/*
 * Abstract checked-change listener that keeps the index given at construction in a public, mutable
 * field.
 */
package com.jallebex.dxdangjian.listener;

import android.widget.CompoundButton;

public abstract class IndexedCheckListener implements CompoundButton.OnCheckedChangeListener {

    public int mIndex;

    public IndexedCheckListener(int index) {
        this.mIndex = index;
    }
}
