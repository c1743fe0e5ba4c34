/*
 * Base activity that puts every screen inside a drawer layout whose menu panel opens from the
 * right. onCreate installs activity_menu_parent as the real content view, and the overridden
 * setContentView methods then add subclass layouts into mViewContainer. It sets the title, a right
 * nav-bar button that opens the drawer, the drawer colour and padding, and a listener that shifts
 * the content sideways with the drawer and forwards open and close events to overridable hooks.
 * Push notices that arrive while the app is in the foreground call reloadMenuContent and, for the
 * "firma-obligatoria" type, broadcast "notificationMustSignDocuments". It also provides drawer
 * swipe locking and a confetti effect.
 */
package com.zalribex.ismygym.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.utils.ZSForeground;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.Observable;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Clase con las utilidades necesarias para manejar el menú lateral
 */
public abstract class MenuParentActivity extends ParentActivity {
    protected DrawerLayout mDrawerLayout;
    protected NavigationView mNavigationView;
    protected FrameLayout mViewContainer;
    protected String mScreenName;
    /**
     * In milliseconds. It sets both the particle lifetime and the stream length, so a confetti
     * view is removed after 2 × 6000 = 12000 ms.
     */
    protected long CONFETTI_ANIMATION_DURATION = 6000;

    protected abstract String getActionBarTitle();

    protected abstract int getNavigationViewHeaderResourceId();

    protected abstract void reloadMenuContent(boolean fromNotificationClick);

    /**
     * Subclasses return true to hide the settings button in the menu header.
     */
    protected boolean hideSettingsButton() { return false; }

    protected int getMenuButtonResourceId() {
        return R.drawable.ic_notifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version directly to bypass this class's override, which would add
        // the view into mViewContainer before that container exists.
        super.setContentView(R.layout.activity_menu_parent);

        mDrawerLayout = findViewById(R.id.drawerLayout);
        mNavigationView = findViewById(R.id.navigationView);
        mViewContainer = findViewById(R.id.viewContainer);

        // A header is only inflated for a positive resource id, so 0 means no header.
        if (getNavigationViewHeaderResourceId() > 0)
            mNavigationView.inflateHeaderView(getNavigationViewHeaderResourceId());

        // The app name is a fallback; setupActionBar below replaces it with the screen title or
        // the logo.
        setNavBarTitle(R.string.app_name);

        setupActionBar(getActionBarTitle());
        setupMenuButton(getMenuButtonResourceId(), view -> openMenu());
        setupNavigationView();

        setContentWithOffset();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An open drawer is closed again whenever the screen comes back to the foreground.
        if (isMenuOpen())
            closeMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Pass the new configuration to the drawer layout
        super.onConfigurationChanged(newConfig);
        mDrawerLayout.dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The container is passed only to build layout params. Each call adds another child rather
        // than replacing the current one.
        View vi = getLayoutInflater().inflate(layoutResID, mViewContainer, false);
        mViewContainer.addView(vi);
    }

    @Override
    public void setContentView(View view) {
        mViewContainer.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mViewContainer.addView(view, params);
    }

    @Override
    public void onBackPressed() {
        if (isMenuOpen())
            closeMenu();
        else
            super.onBackPressed();
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);

        final ZSNotification notification = (ZSNotification) arg;

        if ("notificationPushReceived".equals(notification.getNotification())) {
            // Pushes that arrive while the app is in the background are ignored here.
            if (ZSForeground.get(ZSApplication.getZSInstance()).isZSForeground()) {
                // update may arrive off the main thread, so the UI work is moved onto it.
                runOnUiThread(() -> {
                    // Refrescar el panel de notificaciones
                    reloadMenuContent(false);

                    // Revisar si hay que abrir algún panel concreto de forma global
                    if (notification.getParams() instanceof Bundle) {
                        Bundle bun = (Bundle) notification.getParams();

                        // The "" default means a Bundle without "tipo" simply does not match.
                        if (bun.getString("tipo", "").equals("firma-obligatoria")) {
                            ZSNotificationCenter.getInstance().postNotification("notificationMustSignDocuments", bun);
                        }
                    }
                });
            }
        }
    }

    //region Barra de navegación

    protected void setupActionBar(String actionBarTitle) {
        // The screen title can be set by intent extra
        mScreenName = getIntent().getStringExtra("extraScreenTitle");

        // If there is no screen name set, we use the ActionBarTitle from abstract method,
        // which should be overridden on each specific class
        if (TextUtils.isEmpty(mScreenName) && !TextUtils.isEmpty(actionBarTitle)) {
            // An empty extra together with an empty title leaves mScreenName as "" rather than
            // null, so the next check sets an empty title instead of showing the logo.
            mScreenName = actionBarTitle;
        }

        // If we have a screen name, we set the title
        if (mScreenName != null)
            setNavBarTitle(mScreenName);
        else
            showNavBarLogo();

        // The back button is shown on every screen, whichever title branch ran.
        showBackButton();
    }

    //endregion

    //region Interfaz del menú

    /**
     * Devuelve un valor indicando si el panel del menú está abierto o no
     */
    public boolean isMenuOpen() {
        // All drawer calls use Gravity.RIGHT, so the menu panel must sit at the right edge of the
        // layout.
        return mDrawerLayout.isDrawerOpen(Gravity.RIGHT);
    }

    /**
     * Abre el panel lateral
     */
    @Override
    public void openMenu() {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Cierra el panel lateral
     */
    @Override
    public void closeMenu() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

    //endregion

    //region Interfaz general de navbar

    /**
     * Añade un botón a la derecha de la barra de navegación con el listener indicado
     * @param backResourceId Id del recurso de icono para el botón
     * @param onClickListener Eventlistener para el botón
     */
    protected void setupMenuButton(int backResourceId, View.OnClickListener onClickListener) {
        // Despite its name, backResourceId is the icon of the right-hand button.
        getNavBar().showBtnRight(backResourceId, onClickListener);
    }

    /**
     * Esconde los botones del navbar
     */
    protected void blockNavBar() {
        getNavBar().hideBtnLeft();
        getNavBar().hideBtnRight();
    }

    //endregion

    //region Opciones extra

    protected void enableMenuSwipe(boolean val) {
        // Returns quietly if called before onCreate has found the drawer.
        if (mDrawerLayout == null)
            return;

        if (val)
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        else
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Lanza el efecto de confeti en pantalla
     */
    protected void showConffeti() {
        // Added as a full-size child on top of the drawer layout and removed after twice the
        // duration, once the stream and its last particles are done.
        KonfettiView konfettiView = new KonfettiView(this);
        DrawerLayout.LayoutParams params =  new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT);

        konfettiView.setLayoutParams(params);
        konfettiView.setFitsSystemWindows(false);
        mDrawerLayout.addView(konfettiView);
        // Particles live up to CONFETTI_ANIMATION_DURATION after the stream ends
        mDrawerLayout.postDelayed(() -> mDrawerLayout.removeView(konfettiView), 2 * CONFETTI_ANIMATION_DURATION);

        // Particles start along a line from x = -50 to getScreenSize().first + 50 at y = -50, just
        // above the top edge. They stream at 150 per second for CONFETTI_ANIMATION_DURATION and
        // fly in any direction from 0 to 359 degrees.
        konfettiView.build()
                .addColors(0xFFFFFF00, 0xFF00FF00, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF,
                        getResources().getColor(R.color.material_purple600), getResources().getColor(R.color.gold),
                        getResources().getColor(R.color.material_amber300), getResources().getColor(R.color.material_green400),
                        getResources().getColor(R.color.material_pink100))
                .setDirection(0.0, 359.0)
                .setSpeed(1F, 3F)
                .setFadeOutEnabled(true)
                .setTimeToLive(CONFETTI_ANIMATION_DURATION)
                .addShapes(Shape.Square.INSTANCE, new Shape.Rectangle(0.2f), new Shape.Rectangle(0.6f), new Shape.Rectangle(0.8f))
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, (float)(getScreenSize().first + 50f), -50f, -50f)
                .streamFor(150, CONFETTI_ANIMATION_DURATION);
    }

    //endregion

    //region Métodos privados

    private void setupNavigationView() {
        mNavigationView.setBackgroundColor(AppUtils.getSecondaryColor());
        // The top padding keeps the menu content below the status bar.
        mNavigationView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    private void setContentWithOffset() {
        // Posted so the drawer has been measured; before layout getWidth would return 0 and the
        // content would never shift.
        mNavigationView.post(new Runnable() {
            @Override
            public void run() {
                final View viewContainerParent = findViewById(R.id.viewContainerParent);
                // The cast requires viewContainerParent to be a direct child of the DrawerLayout.
                final DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams)viewContainerParent.getLayoutParams();
                final int width = mNavigationView.getWidth();

                mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                        // Example: with a 300 px drawer half open (offset 0.5) the shift is 150,
                        // so the margins become -150 left and 150 right and the content moves left
                        // along with the right-hand drawer.
                        int content_shift = (int)(width * slideOffset);
                        int left_margin = -content_shift;
                        int right_margin = content_shift;

                        params.setMargins(left_margin, 0, right_margin, 0);
                        viewContainerParent.setLayoutParams(params);
                    }

                    @Override public void onDrawerStateChanged(int newState) { }

                    @Override public void onDrawerOpened(View drawerView) {
                        MenuParentActivity.this.onDrawerOpened(drawerView);
                    }

                    @Override public void onDrawerClosed(View drawerView) {
                        MenuParentActivity.this.onDrawerClosed(drawerView);
                    }
                });
            }
        });
    }

    /**
     * No-op hooks for subclasses; MenuNotificationsParentActivity overrides onDrawerClosed.
     */
    public void onDrawerOpened(View drawerView) {
        // Método para sobreescribir

    }

    public void onDrawerClosed(View drawerView) {
        // Método para sobreescribir

    }

    //endregion
}
