// Stand-in for the maker's library com.zalribex.zs (not available): ZSNavigationBar, written from its callers.
package com.zalribex.zs.partials;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalribex.ismygym.R;

/**
 * Root of the _navigation_bar layout: a title or a logo, a left button and, on the right, the
 * notifications button with its unread count.
 */
public class ZSNavigationBar extends LinearLayout {

    public ZSNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        TextView textTitle = findViewById(R.id.textNavBarTitle);
        textTitle.setText(title);
        textTitle.setVisibility(VISIBLE);
        findViewById(R.id.logoNavBar).setVisibility(GONE);
    }

    public void showLogo() {
        findViewById(R.id.textNavBarTitle).setVisibility(GONE);
        findViewById(R.id.logoNavBar).setVisibility(VISIBLE);
    }

    public void showLogo(Bitmap logo) {
        ((ImageView) findViewById(R.id.logoNavBar)).setImageBitmap(logo);
        showLogo();
    }

    public void showBtnLeft(int iconResId, OnClickListener onClickListener) {
        ImageView button = findViewById(R.id.btnNavBarLeft);
        button.setImageResource(iconResId);
        button.setOnClickListener(onClickListener);
        showBtnLeft();
    }

    /**
     * Shows the button again with the icon and listener it had.
     */
    public void showBtnLeft() {
        findViewById(R.id.btnNavBarLeft).setVisibility(VISIBLE);
    }

    public void hideBtnLeft() {
        findViewById(R.id.btnNavBarLeft).setVisibility(INVISIBLE);
    }

    public void showBtnRight(int iconResId, OnClickListener onClickListener) {
        ImageView button = findViewById(R.id.iconNotifications);
        button.setImageResource(iconResId);
        button.setOnClickListener(onClickListener);
        showBtnRight();
    }

    public void showBtnRight() {
        findViewById(R.id.wrapperNotifications).setVisibility(VISIBLE);
    }

    public void hideBtnRight() {
        findViewById(R.id.wrapperNotifications).setVisibility(INVISIBLE);
    }

    public void setupNotifications(int unread, OnClickListener onClickListener) {
        findViewById(R.id.iconNotifications).setOnClickListener(onClickListener);
        showBtnRight();
        setNumNotifications(unread);
    }

    /**
     * The count shows only when there is something unread.
     */
    public void setNumNotifications(int unread) {
        TextView textNum = findViewById(R.id.textNumNotifications);
        textNum.setText(String.valueOf(unread));
        textNum.setVisibility(unread > 0 ? VISIBLE : GONE);
    }

    public void hideNotifications() {
        findViewById(R.id.wrapperNotifications).setVisibility(GONE);
    }
}
