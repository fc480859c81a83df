/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the picker itself. It hands on to the platform's camera and
 * document picker, copies a picked picture into the app's cache, shrinks it below the configured
 * size when one is set, and hands the file paths to the listener.
 */
package lib.photo.core.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import lib.photo.core.compress.config.CompressConfig;
import lib.photo.core.model.LocalMedia;
import lib.photo.core.model.SelectResult;

/**
 * Uses the platform's camera and document picker instead of TakePhoto's own screens, so no crop
 * step is offered.
 */
public class PictureSelectorConfig implements PictureSelector {

    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_GALLERY = 1002;
    private static final String STATE_OUTPUT = "pictureSelectorOutput";

    public final Activity activity;
    public final Listener listener;
    public CompressConfig compressConfig;
    public Uri outputUri;

    public PictureSelectorConfig(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Only keeps the config; showProgress is ignored, whereas TakePhoto shows a progress dialog
     * while compressing when it is true.
     */
    @Override
    public void compress(CompressConfig config, boolean showProgress) {
        compressConfig = config;
    }

    @Override
    public void openCamera(Uri outputUri) {
        this.outputUri = outputUri;
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void openGallery() {
        selectMultiple(1);
    }

    /**
     * The limit only turns multiple picking on above 1 and does not cap the count, so the document
     * picker can return more pictures than the limit, unlike TakePhoto's own picker, which stops
     * at it.
     */
    @Override
    public void selectMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onSelectCancelled();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            uris.add(outputUri);
        } else if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<LocalMedia> images = new ArrayList<>();
        SelectResult result = new SelectResult(images);
        try {
            for (Uri uri : uris) {
                File file = copyToCache(uri);
                images.add(new LocalMedia(file.getAbsolutePath(), shrink(file).getAbsolutePath()));
            }
        } catch (Exception e) {
            listener.onPhotoSelectError(result, "Picture could not be read: " + e.getMessage());
            return;
        }
        if (images.isEmpty()) {
            listener.onPhotoSelectError(result, "No picture was picked");
        } else {
            listener.onPhotoSelected(result);
        }
    }

    /**
     * Writes outputUri to the bundle, but nothing here reads it back, unlike TakePhoto, which
     * restores its state in onCreate.
     */
    @Override
    public void saveState(Bundle outState) {
        outState.putParcelable(STATE_OUTPUT, outputUri);
    }

    private File copyToCache(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".png");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /**
     * Writes the picture again as JPEG at falling quality until it fits the configured size; a
     * picture that already fits, or that can't be decoded, is used as it is.
     */
    private File shrink(File file) throws Exception {
        if (compressConfig == null || compressConfig.getMaxSize() <= 0 || file.length() <= compressConfig.getMaxSize()) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        File out = new File(activity.getCacheDir(), "compress_" + file.getName() + ".jpg");
        for (int quality = 90; quality >= 10; quality -= 20) {
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            if (out.length() <= compressConfig.getMaxSize()) {
                break;
            }
        }
        return out;
    }
}
