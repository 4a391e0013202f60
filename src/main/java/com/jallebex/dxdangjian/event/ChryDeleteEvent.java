package com.jallebex.dxdangjian.event;

/**
 * The selected attendee at this position was removed.
 */
public class ChryDeleteEvent {
    public int position;

    public ChryDeleteEvent(int position) {
        this.position = position;
    }
}
