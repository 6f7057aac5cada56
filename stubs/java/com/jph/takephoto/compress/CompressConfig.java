/*
 * Stand-in for the TakePhoto library (not served by any registry): compression settings, accepted by
 * TakePhoto.onEnableCompress and otherwise unused, since the stand-in does not compress (see TakePhotoImpl).
 */
package com.jph.takephoto.compress;

public class CompressConfig {

    public static class Builder {

        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
