package com.zalribex.ismygym;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The build's core: the resource apk that aapt2 linked with the stable ids keeps the committed R values, so one
 * committed id of each resource type resolves at run time to its own name (and so does a library R field).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void committedIdOfEachTypeResolvesToItsName() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Object[][] ids = {
                {R.anim.fade_in, "anim", "fade_in"},
                {R.array.android_wear_capabilities, "array", "android_wear_capabilities"},
                {R.attr.localizedText, "attr", "localizedText"},
                {R.color.black, "color", "black"},
                {R.dimen.bottom_sheet_elevation, "dimen", "bottom_sheet_elevation"},
                {R.drawable.bg_bottom_sheet, "drawable", "bg_bottom_sheet"},
                {R.font.fira_sans_regular, "font", "fira_sans_regular"},
                {R.id.rootView, "id", "rootView"},
                {R.layout.activity_splash_screen, "layout", "activity_splash_screen"},
                {R.mipmap.ic_launcher, "mipmap", "ic_launcher"},
                {R.raw.fireworks, "raw", "fireworks"},
                {R.string.app_name, "string", "app_name"},
                {R.style.AppTheme, "style", "AppTheme"},
                {R.transition.slide_end_to_start, "transition", "slide_end_to_start"},
                {R.xml.network_security_config, "xml", "network_security_config"},
                // A library R class generated from the AAR's R.txt holds the linked value too.
                {androidx.appcompat.R.attr.colorPrimary, "attr", "colorPrimary"},
        };
        for (Object[] id : ids) {
            int value = (Integer) id[0];
            assertEquals(id[1] + "/" + id[2], id[1], resources.getResourceTypeName(value));
            assertEquals(id[1] + "/" + id[2], id[2], resources.getResourceEntryName(value));
        }
    }
}
