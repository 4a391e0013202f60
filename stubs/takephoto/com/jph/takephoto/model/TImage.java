/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: one picked image. */
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    /** The file path of the picked or taken image. */
    public String getOriginalPath() {
        return originalPath;
    }
}
