package com.zalribex.zs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalribex.ismygym.R;
import com.zalribex.zs.application.ZSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZSParentActivityTest {

    public static class PermissionsActivity extends ZSParentActivity {
        int granted = 0;
        int denied = 0;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // As the screens include it
            View navigationBar = getLayoutInflater().inflate(R.layout._navigation_bar, null);
            navigationBar.setId(R.id.navigationBar);
            setContentView(navigationBar);
        }

        public void onGranted() {
            granted++;
        }

        public void onDenied() {
            denied++;
        }
    }

    @Test
    public void permissionCallbacksAreCalledByName() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.handlePermissions(new String[]{Manifest.permission.CAMERA}, "", "onGranted");
        assertEquals(1, activity.granted);

        activity.handlePermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Ubicacion", "onGranted", "onDenied");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, activity.granted);
        assertEquals(1, activity.denied);
    }

    @Test
    public void resumedActivityIsCurrentAndShowsLoadingAndNavBar() {
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity activity = controller.get();
        assertSame(activity, ZSApplication.getZSInstance().getCurrentZSActivity());

        activity.showLoading("Cargando datos");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.hideLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.setNavBarTitle("Noticias");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textNavBarTitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logoNavBar).getVisibility());
        activity.getNavBar().setupNotifications(0, null);
        assertEquals(View.GONE, activity.findViewById(R.id.textNumNotifications).getVisibility());

        controller.pause().stop().destroy();
        assertEquals(null, ZSApplication.getZSInstance().getCurrentZSActivity());
    }
}
