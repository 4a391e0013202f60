/*
 * Holds one picked file's path and upload state, starting not uploading, not failed and with no
 * uploaded path.
 */
package com.jallebex.dxdangjian.entity;

public class SelectImgBean {
    public String path;
    public String suffix;
    public int type;
    public int index;
    public int progress;

    public boolean isUploading = false;
    public boolean uploadFailed = false;
    public String uploadedPath = null;
}
