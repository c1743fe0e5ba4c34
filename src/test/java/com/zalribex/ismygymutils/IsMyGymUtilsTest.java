package com.zalribex.ismygymutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalribex.ismygymutils.extensions.ViewExtensionsKt;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IsMyGymUtilsTest {

    @Test
    public void safeClickListenerPassesOneClickOfADoubleTap() {
        View button = new View(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        ViewExtensionsKt.setSafeClickListener(button, 500L, view -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        button.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void formattedTimeShowsHoursOnlyWhenNeeded() {
        assertEquals("1:05.25", WatchUtils.getFormattedTime(65250L, true, 16).toString());
        assertEquals("1:01:05", WatchUtils.getFormattedTime(3665000L, false, 16).toString());
    }
}
