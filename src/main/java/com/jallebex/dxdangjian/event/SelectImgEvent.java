package com.jallebex.dxdangjian.event;

/**
 * The add tile of an image list of this type was tapped.
 */
public class SelectImgEvent {
    public int type;

    public SelectImgEvent(int type) {
        this.type = type;
    }
}
