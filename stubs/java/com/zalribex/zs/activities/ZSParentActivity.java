// Stand-in for the maker's library com.zalribex.zs (not available): ZSParentActivity, written from its callers.
package com.zalribex.zs.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.partials.ZSNavigationBar;
import com.zalribex.zs.utils.ZSForeground;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base activity: fonts through ViewPump, the resumed activity for the application, a loading
 * dialog, simple dialogs, the navigation bar found by id on each call, openIntent forms and DTOs
 * carried in extras as Gson JSON.
 */
public class ZSParentActivity extends ZSPermissionsActivity {

    public static final String TAG = "ZSParentActivity";

    protected AQuery aq;
    private Dialog loadingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AQuery finds views when asked, so it works before setContentView.
        aq = new AQuery(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZSApplication.getZSInstance().setCurrentZSActivity(this);
        ZSForeground.get(this).onActivityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZSForeground.get(this).onActivityPaused();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result arrives as this screen comes back to the front, before onResume: the dialogs that it opens are its own
        ZSApplication.getZSInstance().setCurrentZSActivity(this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (ZSApplication.getZSInstance().getCurrentZSActivity() == this) {
            ZSApplication.getZSInstance().setCurrentZSActivity(null);
        }
        super.onDestroy();
    }

    // Hooks

    public void openMenu() {
    }

    public void closeMenu() {
    }

    public void userUnauthorized() {
        ZSApplication.getZSInstance().logout();
    }

    protected void closeApp() {
        finishAffinity();
    }

    protected int getFragmentContentWrapper() {
        return -1;
    }

    // Loading dialog (one per activity, no counting), shown and hidden on the UI thread: a web page's bridge calls them too

    public void showLoading() {
        showLoading((String) null);
    }

    public void showLoading(String message) {
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView loadingText = loadingDialog.findViewById(R.id.loadingText);
            loadingText.setText(TextUtils.isEmpty(message) ? getString(R.string.loading) : message);
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        });
    }

    /**
     * Shows the dialog, then runs afterShown on the main thread once the dialog can be drawn.
     */
    public void showLoading(Runnable afterShown) {
        showLoading();
        new Handler(Looper.getMainLooper()).post(afterShown);
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    // Dialogs

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showDialogMessage(String message) {
        showDialogMessage(null, message, null);
    }

    public void showDialogMessage(String message, DialogInterface.OnClickListener onClickListener) {
        showDialogMessage(null, message, onClickListener);
    }

    public void showDialogMessage(String title, String message) {
        showDialogMessage(title, message, null);
    }

    /** On the UI thread: a reader callback of NFC calls it too. */
    public void showDialogMessage(String title, String message, DialogInterface.OnClickListener onClickListener) {
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.aceptar, onClickListener)
                .show());
    }

    public void showDialogConfirm(String message, DialogInterface.OnClickListener onClickYes) {
        showDialogConfirm(null, message, getString(R.string.aceptar), getString(R.string.cancelar), onClickYes, null);
    }

    public void showDialogConfirm(String title, String message, String yes, String no,
                                  DialogInterface.OnClickListener onClickYes, DialogInterface.OnClickListener onClickNo) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, onClickYes)
                .setNegativeButton(no, onClickNo)
                .show();
    }

    public void closeKeyboard() {
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Opening screens; flags set on a given Intent are kept

    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    public void openIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void openIntent(Class<?> activityClass) {
        openIntent(activityClass, 0, 0, 0, null);
    }

    public void openIntent(Class<?> activityClass, Bundle extras) {
        openIntent(activityClass, 0, 0, 0, extras);
    }

    public void openIntent(Class<?> activityClass, int requestCode) {
        openIntent(activityClass, 0, 0, requestCode, null);
    }

    public void openIntent(Class<?> activityClass, int requestCode, Bundle extras) {
        openIntent(activityClass, 0, 0, requestCode, extras);
    }

    /**
     * A request code of 0 opens without waiting for a result; animations of 0 keep the default.
     */
    public void openIntent(Class<?> activityClass, int enterAnim, int exitAnim, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode > 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        if (enterAnim != 0 || exitAnim != 0) {
            overridePendingTransition(enterAnim, exitAnim);
        }
    }

    // DTOs in extras

    public void putRemoteDtoToExtras(Bundle extras, String key, ZSRemoteDto dto) {
        extras.putString(key, new Gson().toJson(dto));
    }

    /**
     * Null when the extra is missing.
     */
    public <T extends ZSRemoteDto> T getRemoteDtoFromExtras(String key, Class<T> dtoClass) {
        String json = getIntent().getStringExtra(key);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, dtoClass);
    }

    // Navigation bar (null on screens without one)

    public ZSNavigationBar getNavBar() {
        return findViewById(R.id.navigationBar);
    }

    public void setNavBarTitle(int titleResId) {
        setNavBarTitle(getString(titleResId));
    }

    public void setNavBarTitle(String title) {
        if (getNavBar() != null) {
            getNavBar().setTitle(title);
        }
    }

    public void showNavBarLogo() {
        if (getNavBar() != null) {
            getNavBar().showLogo();
        }
    }

    public void showNavBarLogo(Bitmap logo) {
        if (getNavBar() != null) {
            getNavBar().showLogo(logo);
        }
    }

    public void showBtnNavBarLeft(int iconResId, View.OnClickListener onClickListener) {
        if (getNavBar() != null) {
            getNavBar().showBtnLeft(iconResId, onClickListener);
        }
    }

    public void hideBtnNavBarLeft() {
        if (getNavBar() != null) {
            getNavBar().hideBtnLeft();
        }
    }

    public int getStatusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }
}
