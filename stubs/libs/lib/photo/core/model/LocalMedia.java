/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: one picked picture: the file it was read into and the file that is uploaded.
 */
package lib.photo.core.model;

public class LocalMedia {

    private final String originalPath;
    private final String compressPath;

    public LocalMedia(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
