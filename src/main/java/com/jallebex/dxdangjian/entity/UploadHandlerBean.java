/*
 * Holds one upload's state: two paths, a type, a progress value and an index, each a public field
 * with a plain getter and setter, so code may use either route. Nothing bounds progress or index.
 * Its fields are all Strings and ints, so Java serialization can write an instance as is.
 */
package com.jallebex.dxdangjian.entity;

import java.io.Serializable;

/**
 * 上传文件的状态
 */

public class UploadHandlerBean implements Serializable{

    public String path;
    public String  orPath;
    public int type;
    public int progress;
    public int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getOrPath() {
        return orPath;
    }

    public void setOrPath(String orPath) {
        this.orPath = orPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
