/*
 * Stand-in for the TakePhoto library (not served by any registry): a picked image file. Nothing is compressed, so
 * the compress path is the original path.
 */
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getCompressPath() {
        return originalPath;
    }
}
