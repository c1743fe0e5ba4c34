/*
 * Binds one BannerDto to a recycled list row. The row has an optional image loaded with Glide, an
 * optional title box, and a link icon plus a row click that are present only when the banner has a
 * link. The constructor looks up the child views once. bind stores the banner so that onClick can
 * pass the current one to the BannerClickListener given at construction.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;
import com.zalribex.ismygym.dto.BannerDto;

public class BannerView extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;

    private LinearLayout rootView;
    private IMGSecondaryBackgroundLinearLayout bannerTextBox;
    private ImageView bannerImageView;
    private TextView bannerTitleView;
    private ImageView bannerIconView;

    private BannerDto banner;
    private BannerClickListener clickListener;

    public interface BannerClickListener {
        void onBannerClick(BannerDto banner);
    }

    public BannerView(@NonNull View itemView, Context context, BannerClickListener listener) {
        super(itemView);

        this.context = context;
        this.clickListener = listener;

        rootView = itemView.findViewById(R.id.bannerRootView);
        bannerTextBox = itemView.findViewById(R.id.bannerTextBox);
        bannerImageView = itemView.findViewById(R.id.bannerImage);
        bannerTitleView = itemView.findViewById(R.id.bannerTitle);
        bannerIconView = itemView.findViewById(R.id.bannerIcon);
    }

    public void bind(BannerDto banner) {
        this.banner = banner;

        if (!TextUtils.isEmpty(banner.getImageUrl())) {
            Glide.with(context).load(banner.getImageUrl()).into(bannerImageView);
        } else {
            Glide.with(context).clear(bannerImageView);
            bannerImageView.setImageDrawable(null);
        }

        // With no title the text box is hidden. A banner with a title shows it again.
        if (!TextUtils.isEmpty(banner.getTitle())) {
            bannerTitleView.setText(banner.getTitle());
            bannerTextBox.setVisibility(View.VISIBLE);
        } else {
            bannerTextBox.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(banner.getLink())) {
            bannerIconView.setVisibility(View.GONE);
            // Without a link the row stops reacting to taps. With a link, setOnClickListener below
            // makes the view clickable again, so a recycled row can switch between both states.
            rootView.setOnClickListener(null);
            rootView.setClickable(false);
        } else {
            bannerIconView.setVisibility(View.VISIBLE);
            rootView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on the root row are forwarded, and only when a listener was supplied.
        if (v == rootView && clickListener != null) {
            clickListener.onBannerClick(this.banner);
        }
    }
}
