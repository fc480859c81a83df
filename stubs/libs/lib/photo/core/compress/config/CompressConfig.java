/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the largest size in bytes a picked picture is shrunk to.
 */
package lib.photo.core.compress.config;

public class CompressConfig {

    private int maxSize;

    public CompressConfig setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public CompressConfig build() {
        return this;
    }
}
