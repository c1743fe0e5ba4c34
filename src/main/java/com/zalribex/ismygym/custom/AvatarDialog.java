/*
 * Full-screen dialog that shows either an avatar loaded from a URL or a dynamic QR code fetched
 * from the server, with an optional user name, and closes on a tap on its root view. Both
 * constructors call show(), which runs onCreate and binds the view fields that every setter then
 * uses. setDynamicQRCode requests "socio/codigoQR", draws the returned code as a bitmap and runs a
 * countdown bar that closes the dialog when the code expires. The window carries FLAG_SECURE while
 * shown, and dismiss cancels the timer, clears that flag and notifies the close listener.
 */
package com.zalribex.ismygym.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.QRCodeDto;
import com.zalribex.ismygym.interfaces.AvatarDialogClosedListener;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONObject;

public class AvatarDialog extends Dialog implements View.OnClickListener {

    protected Context mContext;
    /**
     * Set only when the context is an Activity; otherwise it stays null and onCreate never
     * computes a corner radius.
     */
    protected Activity mActivity;
    /**
     * Countdown for the QR code on screen; kept so that a new request or dismiss can cancel it.
     */
    protected CountDownTimer timer;

    protected ConstraintLayout mRootView;
    protected ImageView mAvatarImageView;
    protected ProgressBar mProgressBar;

    protected Transformation mTransformation;
    protected TextView mNameTextView;

    /**
     * Pixel radius for the rounded corners in setAvatarUrl; it stays 0 unless the context is an
     * Activity or setCornerRadius is called.
     */
    protected int mCornerRadius;

    protected LinearProgressIndicator mProgressBarTimeToExpire;

    protected AvatarDialogClosedListener closeListener;

    public AvatarDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        if(context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // Calling show() here makes the views exist by the time the constructor returns, so
        // setters can be called right after construction.
        show();
    }

    public AvatarDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        if(context instanceof Activity) {
            mActivity = (Activity) context;
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the dialog's content out of screenshots and non-secure displays until
        // dismiss clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setContentView(R.layout.dialog_avatar);

        if(getWindow() != null) {
            // Set after setContentView so the window fills the screen in both directions over its
            // transparent background.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        mRootView = findViewById(R.id.rootView);
        mProgressBar = findViewById(R.id.progressBar);
        mAvatarImageView = findViewById(R.id.imageAvatar);
        mNameTextView = findViewById(R.id.textName);
        mProgressBarTimeToExpire = findViewById(R.id.progress_bar_count_down);

        // Display metrics are only passed to getCornerRadius, which in this class ignores them; a
        // subclass that overrides it can use them.
        if(mActivity != null) {
            Display mDisplay = mActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            mDisplay.getMetrics(mDisplayMetrics);
            mCornerRadius = getCornerRadius(mDisplayMetrics);
        }
        mRootView.setOnClickListener(this);
        // Default crop for setAvatarUrl; setTransformation can replace it beforehand.
        mTransformation = new CenterCrop();

        mProgressBarTimeToExpire.setVisibility(View.GONE);
        int color = AppUtils.getSecondaryColor();
        // The track colour is derived from the secondary colour through AppUtils.manipulateColor
        // with factor 0.5f, and the indicator uses the secondary colour as is.
        int colorTrack = AppUtils.manipulateColor(color, 0.5f);
        mProgressBarTimeToExpire.setIndicatorColor(color);
        mProgressBarTimeToExpire.setTrackColor(colorTrack);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling stops further ticks and keeps onFinish from calling dismiss again after the
        // dialog has closed.
        if(this.timer != null) {
            this.timer.cancel();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Runs on every dismiss call, whether it comes from a tap, the timer's onFinish or a
        // caller.
        if(closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Returns the dimen4 size in pixels whatever metrics are passed.
     */
    protected int getCornerRadius(DisplayMetrics metrics) {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dimen4);
    }

    public void setAvatarUrl(String url) {

        // A null or empty URL shows the placeholder and hides the spinner without any network
        // request.
        if(!TextUtils.isEmpty(url)) {
            // Glide applies mTransformation first and then rounds the corners with mCornerRadius
            // and margin 0. Both fields are read at call time, so setTransformation and
            // setCornerRadius only take effect if called before this. The loaded image goes to
            // setDrawable, which also hides the spinner.
            Glide.with(mContext)
                    .load(url)
                    .transform(new MultiTransformation<>(
                            mTransformation,
                            new RoundedCornersTransformation(mCornerRadius, 0)))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable image, @Nullable Transition<? super Drawable> transition) {
                            setDrawable(image);
                        }
                    });
        } else {
            mAvatarImageView.setImageResource(R.drawable.person_placeholder);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void setDynamicQRCode() {

        // Stops an earlier code's countdown so it cannot close the dialog while the new code is
        // loading.
        if(this.timer != null) {
            this.timer.cancel();
        }

        mProgressBar.setVisibility(View.VISIBLE);

        EmptyDto dto = new EmptyDto();
        dto.get("socio/codigoQR", QRCodeDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                mProgressBar.setVisibility(View.GONE);
                // Only the first element is used; an empty list falls through to qrDidNotLoad.
                if(data.size() > 0) {
                    QRCodeDto qrCode = (QRCodeDto) data.get(0);
                    // Converted to milliseconds for CountDownTimer, so 30 becomes 30000; the 1000L
                    // makes the product a long.
                    long expire = qrCode.getTimeToExpire() * 1000L;
                    String qr = qrCode.getQrCode();

                    mProgressBarTimeToExpire.setVisibility(expire > 0 ? View.VISIBLE : View.GONE);

                    if(expire > 0) {
                        // Max and starting progress are both the full lifetime, so the bar drains
                        // from full to empty; the int cast holds for lifetimes up to about 24 days
                        // of milliseconds.
                        mProgressBarTimeToExpire.setMax((int) expire);
                        mProgressBarTimeToExpire.setProgressCompat((int) expire, false);

                        if(timer != null) {
                            timer.cancel();
                        }

                        // Ticks every 33 ms, about 30 a second, and moves the bar to the
                        // milliseconds left; when it finishes, the dialog closes because the code
                        // has expired.
                        timer = new CountDownTimer(expire, 33) {
                            @Override
                            public void onTick(long l) {
                                mProgressBarTimeToExpire.setProgressCompat((int) l, true);
                            }

                            @Override
                            public void onFinish() {
                                dismiss();
                            }
                        }.start();
                    }

                    // An empty code or a null bitmap leads to the placeholder, and a countdown
                    // started above keeps running in that case.
                    if(!TextUtils.isEmpty(qr)) {
                        Bitmap qrBitmap = AppUtils.getQRCodeImageBitmap(qr);
                        if(qrBitmap != null) {
                            mAvatarImageView.setImageBitmap(qrBitmap);
                            return;
                        }
                    }
                }
                // Reached when the list is empty, the code text is empty or no bitmap could be
                // made.
                qrDidNotLoad();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                qrDidNotLoad();
            }
        });
    }
    private void qrDidNotLoad() {
        mAvatarImageView.setImageResource(R.drawable.person_placeholder);
        mProgressBar.setVisibility(View.GONE);
    }

    public void setTransformation(Transformation transformation) {
        mTransformation = transformation;
    }

    public void setBitmap(Bitmap bitmap) {
        mAvatarImageView.setImageBitmap(bitmap);
        mProgressBar.setVisibility(View.GONE);
    }

    public void setDrawable(Drawable drawable) {
        mAvatarImageView.setImageDrawable(drawable);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The spinner is hidden even for an empty name; the name view is made visible only when there
     * is text, otherwise it keeps its layout visibility.
     */
    public void setUserName(String username) {
        mProgressBar.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(username)) {
            mNameTextView.setVisibility(View.VISIBLE);
            mNameTextView.setText(username);
        }
    }

    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
    }

    public void setBackgroundColor(int color) {
        mRootView.setBackgroundColor(color);
    }

    /**
     * The listener is called at the end of every dismiss.
     */
    public void setAvatarDialogClosedListener(AvatarDialogClosedListener closeListener) {
        this.closeListener = closeListener;
    }

}
