// Stand-in for the maker's library com.zalribex.zs (not available): ZSPreferencesUtils, written from its callers.
package com.zalribex.zs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalribex.zs.application.ZSApplication;

/**
 * The preferences file named by the application's getPreferencesFileName().
 */
public class ZSPreferencesUtils {

    public static SharedPreferences getSharedPreferences() {
        return ZSApplication.getContext().getSharedPreferences(
                ZSApplication.getZSInstance().getPreferencesFileName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor() {
        return getSharedPreferences().edit();
    }
}
