package com.jallebex.dxdangjian.event;

/**
 * The image at position of the list of this type has changed.
 */
public class ImgUpdateEvent {
    public int type;

    public int position;

    public ImgUpdateEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
