/*
 * Stand-in for the TakePhoto library (not served by any registry): crop settings. The app builds them but passes
 * them to no call, so they hold nothing and nothing is cropped.
 */
package com.jph.takephoto.model;

public class CropOptions {

    public static class Builder {

        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
