/*
 * onCreate inflates the layout into mViewContainer, lets setupExtras fill the inherited activity
 * field from the intent, and only then fills the views in setupActivity. The image and the video
 * each hide their views when no URL is present.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.zalribex.ismygym.databinding.ActivityActivityDetailBinding;
import com.zalribex.ismygym.utils.AppUtils;

/**
 * Shows one activity passed as JSON in "extraActivityString": its name, image, description and
 * video.
 */
public class ActivityDetailActivity extends ParentReservationActivity {

    private ActivityActivityDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivityDetailBinding.inflate(LayoutInflater.from(this), mViewContainer, false);
        setContentView(binding.getRoot());
        setupExtras();
        // setupExtras has already finished the screen when the extra could not be read.
        if (activity != null) {
            setupActivity();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("actividades");
    }

    private void setupActivity() {
        binding.textNombreActividad.setText(activity.getTitle());
        binding.textDescripcionActividad.setText(activity.getDescription());
        // The full image URL is preferred, and the thumbnail is used when it is null or empty;
        // when both are empty, the image view is hidden.
        String imageUrl = !TextUtils.isEmpty(activity.getImageUrl()) ? activity.getImageUrl() : activity.getThumbnailImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(binding.imageDetalleActividad);
        } else {
            binding.imageDetalleActividad.setVisibility(View.GONE);
        }

        final String videoUrl = activity.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            binding.labelVideo.setText(AppUtils.getString("video"));
            // Turns on JavaScript for the page, and a plain WebViewClient keeps followed links
            // inside this WebView instead of handing them to another app.
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.setWebViewClient(new WebViewClient());
            binding.webview.loadUrl(videoUrl);
            // The full-screen button leaves the app for the video's own player.
            binding.btnExpandWebview.setOnClickListener(v -> openUrl(videoUrl));
        } else {
            // Without a video URL, the label, the player and the expand button are all hidden.
            binding.labelVideo.setVisibility(View.GONE);
            binding.webview.setVisibility(View.GONE);
            binding.btnExpandWebview.setVisibility(View.GONE);
        }
    }
}
