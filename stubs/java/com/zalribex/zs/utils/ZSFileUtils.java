// Stand-in for the maker's library com.zalribex.zs (not available): ZSFileUtils, written from its callers.
package com.zalribex.zs.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.zalribex.zs.application.ZSApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * File helpers: downloads through the system DownloadManager, temporary bitmaps and Base64 of
 * picked files.
 */
public class ZSFileUtils {

    /**
     * Queues the download into the public Downloads folder with a notification, sending the given
     * headers.
     */
    public static void downloadRemoteFileViaDownloadManager(String url, String fileName,
                                                            Map<String, String> headers, String description) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addRequestHeader(header.getKey(), header.getValue());
            }
        }
        request.setTitle(fileName);
        request.setDescription(description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) ZSApplication.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    /**
     * Writes the bitmap as a JPEG into the cache folder.
     */
    public static File saveTempBitmap(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("zs_image_", ".jpg", ZSApplication.getContext().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * The bytes behind the uri as Base64, or null when there is no uri or it cannot be read.
     */
    public static String uriToBase64(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
