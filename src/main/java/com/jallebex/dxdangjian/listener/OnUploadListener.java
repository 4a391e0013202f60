package com.jallebex.dxdangjian.listener;

/**
 * Image upload results: type picks the image list, index the image in it, localPath its file.
 */
public interface OnUploadListener {

    void onUploadFailure(int type, int index, String localPath);

    void onUploadProgress(int type, int index, int progress, String localPath);

    void onUploadSuccess(int type, int index, String objectKey, String localPath);
}
