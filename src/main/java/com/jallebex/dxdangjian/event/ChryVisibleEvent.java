package com.jallebex.dxdangjian.event;

/**
 * The group at groupPosition is to be opened (visible) or closed.
 */
public class ChryVisibleEvent {
    public int groupPosition;

    public boolean visible;

    public ChryVisibleEvent(int groupPosition, boolean visible) {
        this.groupPosition = groupPosition;
        this.visible = visible;
    }
}
