// Stand-in for the maker's library com.zalribex.zs (not available): ZSUrlUtils, written from its callers.
package com.zalribex.zs.utils;

import android.text.TextUtils;

import com.zalribex.zs.application.ZSApplication;

/**
 * The API base URL: the system property "ismygym.apiUrl" when set (the start command and the
 * tests point it at the local server), else the application's getApiUrl().
 */
public class ZSUrlUtils {

    private static final ZSUrlUtils instance = new ZSUrlUtils();

    public static ZSUrlUtils getInstance() {
        return instance;
    }

    public String getUrlBase() {
        String url = System.getProperty("ismygym.apiUrl");
        return TextUtils.isEmpty(url) ? ZSApplication.getZSInstance().getApiUrl() : url;
    }
}
