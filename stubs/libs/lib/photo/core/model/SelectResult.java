/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the pictures of one pick.
 */
package lib.photo.core.model;

import java.util.ArrayList;

public class SelectResult {

    private final ArrayList<LocalMedia> result;

    public SelectResult(ArrayList<LocalMedia> result) {
        this.result = result;
    }

    public ArrayList<LocalMedia> getResult() {
        return result;
    }
}
