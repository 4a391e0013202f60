package com.jallebex.dxdangjian.event;

/**
 * The delete icon of the row at this position was tapped.
 */
public class DeleteEvent {
    public int position;

    public DeleteEvent(int position) {
        this.position = position;
    }
}
