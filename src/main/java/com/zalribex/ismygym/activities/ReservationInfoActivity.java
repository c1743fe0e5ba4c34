/*
 * Shows one session's details from a JSON-encoded ScheduleActivityDto passed in the intent and,
 * when asked, a button to book it or join its wait list. onCreate decodes the session, and closes
 * the screen with a toast when the session is missing. Otherwise setupInfo fills the text, image
 * and video views and setupButton sets the button's state. A click goes to reserveRoomIfAvailable
 * from the parent class. Between onCreate and onDestroy the screen listens on the notification
 * center for "reservationDoneOk", so it finishes after a successful booking.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.databinding.ActivityReservationInfoBinding;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.Observable;

/**
 * The extra information of one session (description, image, video, extra text) shown before it
 * is booked. With "enableReservationButton" the session can be booked, or its wait list joined,
 * from here.
 */
public class ReservationInfoActivity extends ParentReservationActivity {

    private ActivityReservationInfoBinding binding;
    /**
     * Stays null when the extra is missing, empty or decodes to null; onCreate finishes before any
     * setup method reads it, so those methods can dereference it without checks.
     */
    private ScheduleActivityDto scheduleActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against mViewContainer from the parent but not attached to it; setContentView
        // then installs its root.
        binding = ActivityReservationInfoBinding.inflate(LayoutInflater.from(this), mViewContainer, false);
        setContentView(binding.getRoot());
        // Registered here so the screen closes once the reservation succeeds.
        ZSNotificationCenter.getInstance().addObserver("reservationDoneOk", this);

        // setupExtras comes from the parent class and runs before this screen reads its own
        // extras.
        setupExtras();
        String scheduleString = getIntent().getStringExtra("extraScheduleActivityString");
        if (!TextUtils.isEmpty(scheduleString)) {
            scheduleActivity = new Gson().fromJson(scheduleString, ScheduleActivityDto.class);
        }
        // Covers both a missing extra and JSON that Gson decodes to null, such as the literal
        // null.
        if (scheduleActivity == null) {
            // finish only marks the activity to close, so the toast still shows, and the return
            // keeps setupInfo away from the null session.
            finish();
            showToast(AppUtils.getString("error_descripcion"));
            return;
        }
        setupInfo();
        setupButton(getIntent().getBooleanExtra("enableReservationButton", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, which happens before the early finish, so the
        // observer is removed on that path too.
        ZSNotificationCenter.getInstance().removeObserver("reservationDoneOk", this);
    }

    @Override
    public void update(Observable observable, Object o) {
        super.update(observable, o);
        // Every notification this screen observes is cast to ZSNotification; only the success name
        // closes it, after the parent has handled it through super.
        if ("reservationDoneOk".equals(((ZSNotification) o).getNotification())) {
            finish();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("reservas");
    }

    private void setupInfo() {
        // The title is empty rather than failing when the session has no activity attached.
        binding.textActividad.setText(scheduleActivity.getActivity() != null ? scheduleActivity.getActivity().getTitle() : "");
        setTextOrHide(binding.textoActividad, scheduleActivity.getDescription());
        setTextOrHide(binding.textoExtra, scheduleActivity.getExtra());

        if (!TextUtils.isEmpty(scheduleActivity.getImageUrl())) {
            Glide.with(this).load(scheduleActivity.getImageUrl()).into(binding.imageviewActividad);
        } else {
            binding.imageviewActividad.setVisibility(View.GONE);
        }

        // A video link is played as given; a bare video id is a YouTube video.
        String videoUrl = scheduleActivity.getVideoUrlNoRedirect();
        if (TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(scheduleActivity.getVideoId())) {
            videoUrl = "https://www.youtube.com/embed/" + scheduleActivity.getVideoId();
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            // The inline player and the full-screen button can use different links: the plain
            // video URL wins for full screen and falls back to the inline one.
            final String fullScreenUrl = !TextUtils.isEmpty(scheduleActivity.getVideoUrl()) ? scheduleActivity.getVideoUrl() : videoUrl;
            binding.labelVideo.setText(AppUtils.getString("video"));
            // Embedded players need JavaScript, and a plain WebViewClient keeps navigation inside
            // the web view instead of handing it to another app.
            binding.videoWebView.getSettings().setJavaScriptEnabled(true);
            binding.videoWebView.setWebViewClient(new WebViewClient());
            binding.videoWebView.loadUrl(videoUrl);
            binding.btnSeeVideoFullScreen.setOnClickListener(v -> openUrl(fullScreenUrl));
        } else {
            // With no video, the label, player and button all collapse so no empty frame is left.
            binding.labelVideo.setVisibility(View.GONE);
            binding.videoWebView.setVisibility(View.GONE);
            binding.btnSeeVideoFullScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null text hides the view instead of leaving a blank line.
     */
    private void setTextOrHide(android.widget.TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    /**
     * The same states as the event's button: out of limits or full without a wait list is red and
     * disabled, full with a wait list is yellow, otherwise "reservar".
     */
    private void setupButton(boolean enableReservation) {
        // Without the extra the screen only shows information and the button is removed.
        if (!enableReservation) {
            binding.btnReservar.setVisibility(View.GONE);
            return;
        }
        float radius = getResources().getDimension(R.dimen.dimen5);
        // Out of limits wins over everything, so a full session with a wait list but an
        // out-of-limits date is still red and disabled, as is a full session with no wait list.
        if (scheduleActivity.isDateOutOfLimits() || (!scheduleActivity.isAvailable() && !scheduleActivity.isWaitListAvailable())) {
            binding.btnReservar.setText(AppUtils.getString("reserva_no_disponible_boton"));
            binding.btnReservar.setBackground(AppUtils.generateRoundedBoxWithColor(AppColors.INSTANCE.getRed(), radius));
            binding.btnReservar.setEnabled(false);
        } else if (!scheduleActivity.isAvailable()) {
            binding.btnReservar.setText(AppUtils.getString("apuntarse_lista_espera_boton"));
            binding.btnReservar.setBackground(AppUtils.generateRoundedBoxWithColor(AppColors.INSTANCE.getYellow(), radius));
        } else {
            binding.btnReservar.setText(AppUtils.getString("reservar"));
        }
        // The listener is set in every enabled branch; in the red case the disabled button does
        // not deliver clicks.
        binding.btnReservar.setOnClickListener(v -> reserveRoomIfAvailable(scheduleActivity, room));
    }
}
