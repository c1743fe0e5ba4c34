// Stand-in for the maker's library com.zalribex.zs (not available): ZSAppUtils, written from its callers.
package com.zalribex.zs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static helpers inherited by the app's AppUtils.
 */
public class ZSAppUtils {

    private static final Locale SPANISH = new Locale("es", "ES");

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SimpleDateFormat getServerDateTimeFormatter() {
        return new SimpleDateFormat(ZSRemoteDto.SERVER_DATE_TIME_FORMAT, Locale.US);
    }

    public static SimpleDateFormat getSpanishDateFormatter() {
        return new SimpleDateFormat("dd/MM/yyyy", SPANISH);
    }

    public static SimpleDateFormat getSpanishDateTimeFormatter() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", SPANISH);
    }

    /**
     * Opens the url outside the app, from the resumed activity when there is one.
     */
    public static void openUrl(String url) {
        Activity activity = ZSApplication.getZSInstance().getCurrentZSActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZSApplication.getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens this url.
        }
    }

    public static boolean testConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
