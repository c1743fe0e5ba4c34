package com.zalribex.ismygym.enums;

import android.graphics.Typeface;

import com.zalribex.ismygym.application.MainApplication;

import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Fonts that code sets by hand, each with its file in assets (the same files Calligraphy uses).
 */
public enum Font {
    REGULAR("fonts/FiraSansRegular.otf"),
    ROBOTO_REGULAR("fonts/Roboto-Regular.ttf");

    // Properties

    private String assetPath;

    // Constructor

    Font(String assetPath) {
        this.assetPath = assetPath;
    }

    // Getters

    public String getAssetPath() {
        return assetPath;
    }

    /**
     * TypefaceUtils caches each typeface, so repeated calls load the file once.
     */
    public Typeface getTypeface() {
        return TypefaceUtils.load(MainApplication.getContext().getAssets(), assetPath);
    }
}
