// Stand-in for the maker's library com.zalribex.zs (not available): ZSImageUtils, written from its callers.
package com.zalribex.zs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers for uploads and the avatar crop.
 */
public class ZSImageUtils {

    /**
     * The image file as a JPEG of the given quality in Base64, or null when it cannot be decoded.
     */
    public static String encodeToBase64(String filePath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap adjustToSize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
