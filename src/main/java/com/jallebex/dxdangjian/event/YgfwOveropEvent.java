package com.jallebex.dxdangjian.event;

/**
 * The service at this list position has been ended.
 */
public class YgfwOveropEvent {
    public int position;

    public YgfwOveropEvent(int position) {
        this.position = position;
    }
}
