// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, served by no registry), written from its callers.
// It opens the system camera or picker with the given type as request code and hands the picked
// image back as a file through the activity-result path.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public final class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    private EasyImage() {
    }

    /**
     * The camera app returns a small bitmap in the "data" extra, so no shared file is needed.
     */
    public static void openCamera(Activity activity, int type) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
    }

    public static void openGallery(Activity activity, int type) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), type);
    }

    /**
     * A result with a content URI came from the picker, one with a bitmap from the camera; either is
     * written to a file in the cache folder. A result with neither, or one that cannot be read,
     * calls back nothing.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        File file = new File(activity.getCacheDir(), "easyimage_" + System.currentTimeMillis() + ".jpg");
        ImageSource source = null;
        try (OutputStream out = new FileOutputStream(file)) {
            if (data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                source = ImageSource.GALLERY;
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                source = ImageSource.CAMERA;
            }
        } catch (Exception e) {
            return;
        }
        if (source != null) {
            callback.onImagesPicked(Collections.singletonList(file), source, requestCode);
        }
    }
}
