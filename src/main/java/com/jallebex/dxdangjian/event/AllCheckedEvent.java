package com.jallebex.dxdangjian.event;

/**
 * Select-all of the group at position was set to checked.
 */
public class AllCheckedEvent {
    public int position;

    public boolean checked;

    public AllCheckedEvent(int position, boolean checked) {
        this.position = position;
        this.checked = checked;
    }
}
