/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the size and crop choice of a camera picture.
 */
package lib.photo.core.model.crop;

public class CameraConfig {

    private int size;
    private boolean cropEnabled;

    public CameraConfig setSize(int size) {
        this.size = size;
        return this;
    }

    public CameraConfig setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public CameraConfig build() {
        return this;
    }
}
