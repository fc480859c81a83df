/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the picker's calls and the listener told of the picked pictures.
 */
package lib.photo.core.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import lib.photo.core.compress.config.CompressConfig;
import lib.photo.core.model.SelectResult;

public interface PictureSelector {

    interface Listener {
        void onPhotoSelected(SelectResult result);

        void onPhotoSelectError(SelectResult result, String errorMessage);

        void onSelectCancelled();
    }

    void compress(CompressConfig config, boolean showProgress);

    void openCamera(Uri outputUri);

    void openGallery();

    void selectMultiple(int limit);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void saveState(Bundle outState);
}
