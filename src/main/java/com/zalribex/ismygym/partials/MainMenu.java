/*
 * Shows a notifications list with a button that opens SettingsActivity. The instance initializer
 * binds AQuery before any constructor body runs. Outside the layout editor, onFinishInflate calls
 * setup, which labels the list, attaches a NotificationsAdapter with no click listener and wires
 * the button to onClick. setNotifications and setNotificationClickListener both use the adapter,
 * so setup must have run first.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.activities.SettingsActivity;
import com.zalribex.ismygym.adapter.NotificationsAdapter;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;
import com.zalribex.ismygym.dto.NotificationDto;
import com.zalribex.ismygym.interfaces.NotificationClickListener;
import com.zalribex.ismygym.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainMenu extends IMGSecondaryBackgroundLinearLayout implements View.OnClickListener {

    /**
     * This list is final and is only cleared and refilled, so the instance handed to the adapter
     * in setup is the one that receives every update.
     */
    private final List<NotificationDto> notifications = new ArrayList<>();

    private RecyclerView notificationsRecyclerView;
    private NotificationsAdapter notificationsAdapter;
    private AQuery aq;

    public MainMenu(@NonNull Context context) {
        super(context);
    }

    public MainMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    {
        aq = new AQuery(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            setup();
        }
    }

    @Override
    public void onClick(View view) {
        onConfigButtonClicked();
    }

    public void setup() {
        aq.id(R.id.labelNotificaciones).text(AppUtils.getString("notificaciones"));

        notificationsRecyclerView = findViewById(R.id.notificationsRecyclerView);
        // The click listener starts as null; setNotificationClickListener supplies it later.
        notificationsAdapter = new NotificationsAdapter(notifications, null);
        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        notificationsRecyclerView.setAdapter(notificationsAdapter);
        notificationsAdapter.notifyDataSetChanged();

        aq.id(R.id.btnConfigurarNotificaciones).clicked(this);

    }

    public void setNotifications(List<NotificationDto> list) {
        // An empty list leaves the menu with no rows. A null list makes addAll throw after the old
        // items have already been cleared.
        notifications.clear();
        notifications.addAll(list);
        notificationsAdapter.notifyDataSetChanged();
    }

    public void showSettingsButton() {
        aq.id(R.id.btnConfigurarNotificaciones).visible();
    }

    public void hideSettingsButton() {
        aq.id(R.id.btnConfigurarNotificaciones).gone();
    }

    public void setNotificationClickListener(NotificationClickListener listener) {
        notificationsAdapter.setNotificationClickListener(listener);
    }

    private void onConfigButtonClicked() {
        final Intent settingsIntent = new Intent(getContext(), SettingsActivity.class);

        // The button is hidden before the settings screen opens; showSettingsButton brings it
        // back.
        hideSettingsButton();

        getContext().startActivity(settingsIntent);
    }
}
