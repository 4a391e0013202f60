package com.jallebex.dxdangjian.event;

/**
 * The image at position of the list of this type is to be removed.
 */
public class ImgDeleteEvent {
    public int type;

    public int position;

    public ImgDeleteEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
