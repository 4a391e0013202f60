package com.jallebex.dxdangjian.event;

/**
 * The member at childPosition of the group at groupPosition was checked or unchecked.
 */
public class CheckedChangeEvent {
    public int childPosition;

    public int groupPosition;

    public boolean checked;

    public CheckedChangeEvent(int childPosition, int groupPosition, boolean checked) {
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        this.checked = checked;
    }
}
