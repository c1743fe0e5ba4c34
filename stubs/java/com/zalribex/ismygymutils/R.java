// Stand-in for the R class of the maker's library com.zalribex.ismygymutils (not available). Its resources
// ship in the app's res here, so each id is looked up in the app's package when first used.
package com.zalribex.ismygymutils;

import com.zalribex.zs.application.ZSApplication;

public final class R {

    public static final class raw {
        public static int audio_countdown = ZSApplication.getContext().getResources()
                .getIdentifier("audio_countdown", "raw", ZSApplication.getContext().getPackageName());
    }
}
