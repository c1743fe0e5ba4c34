/*
 * Row view for one group chat message: author avatar, nick, formatted date, optional text and
 * optional photo. set binds a message, sends clicks on the author area and the photo to a
 * GroupDetailListener, and starts Glide loads for both images. Each image view is tagged with the
 * URL it should show, and the Glide listeners compare a finished load's model with that tag, so a
 * late result meant for an earlier message is discarded. onFinishInflate must have run before set,
 * because set uses the two cached ImageViews directly.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.GroupMessageDto;
import com.zalribex.ismygym.interfaces.GroupDetailListener;
import com.zalribex.ismygym.utils.AppUtils;

public class RowGroupMessage extends LinearLayout {

    private AQuery aq;
    private GroupDetailListener groupListener;

    private ImageView imageAuthor;
    private ImageView imagePhoto;

    public RowGroupMessage(Context context) {
        super(context);
        init();
    }

    public RowGroupMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowGroupMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Caching the ImageViews relies on aq, which every constructor creates before inflation
        // finishes.
        imagePhoto = aq.id(R.id.imagePhoto).getImageView();
        imageAuthor = aq.id(R.id.imageAuthor).getImageView();

        // Clipping to the outline makes the photo take the shape of its outline, such as rounded
        // corners from its background.
        imagePhoto.setClipToOutline(true);
    }

    private void init() {
        aq = new AQuery(this);
    }

    public void set(GroupMessageDto message, GroupDetailListener groupListener) {
        // The listener is stored and read at click time, so rebinding with another listener
        // redirects clicks from then on. A null listener is allowed and makes clicks do nothing.
        this.groupListener = groupListener;
        String text = message.getMessage();
        String userImageURL = message.getUserImage();
        String photoURL = message.getImageMiniURL();

        aq.id(R.id.containerAuthor).clicked(v -> onAuthorClicked(message));
        aq.id(R.id.imagePhoto).clicked(v -> onPhotoClicked((ImageView) v, message));

        aq.id(R.id.labelAuthor).text(message.getNick());
        aq.id(R.id.labelDate).text(AppUtils.getSpanishDateTimeFormatter().format(message.getDate()));

        //Text
        aq.id(R.id.labelMessage).text(text);
        // Empty text hides the message label. The photo's visibility is set from its URL alone,
        // and the Glide listeners below may hide it again if loading fails or the result is stale.
        aq.id(R.id.labelMessage).getView().setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);

        //Photo
        aq.id(R.id.imagePhoto).getView().setVisibility(!TextUtils.isEmpty(photoURL) ? View.VISIBLE : View.GONE);

        //Author
        imageAuthor.setTag(userImageURL);
        // The tag set just above records which URL this avatar currently belongs to, and
        // onResourceReady checks against it.
        Glide.with(this)
                .load(userImageURL)
                .placeholder(R.drawable.person_placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, so the placeholder
                        // stays in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        String url = (String) model;
                        ImageView imageTarget = ((DrawableImageViewTarget)target).getView();
                        // The drawable is applied only while the load's model still equals the
                        // view's tag. For example, if the row was rebound from URL a to URL b, a
                        // late result for a finds tag b and clears the image instead. Returning
                        // true stops Glide from setting the resource itself.
                        if (resource != null && imageTarget.getTag() instanceof String && url.equals(imageTarget.getTag())) {
                            imageTarget.setImageDrawable(resource);
                        }
                        else {
                            imageTarget.setImageDrawable(null);
                        }
                        return true;
                    }
                }).into(imageAuthor);

        // The tag is updated even when the URL is empty and no load starts. Any load still running
        // for the previous photo then fails the tag check.
        imagePhoto.setTag(photoURL);
        if (!TextUtils.isEmpty(photoURL))
            Glide.with(getContext())
                    .load(photoURL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            DrawableImageViewTarget imageViewTarget = (DrawableImageViewTarget) target;
                            // A failed photo load clears and hides the view, so no empty frame is
                            // left behind.
                            imageViewTarget.setDrawable(null);
                            imageViewTarget.getView().setVisibility(GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ImageView imageTarget = ((DrawableImageViewTarget)target).getView();
                            String url = (String) model;

                            if (resource != null && imageTarget.getTag() instanceof String && url.equals(imageTarget.getTag())) {
                                imageTarget.setVisibility(VISIBLE);
                                imageTarget.setImageDrawable(resource);
                            }
                            else {
                                imageTarget.setImageDrawable(null);
                                imageTarget.setVisibility(GONE);
                            }
                            return true;
                        }
                    })
                    .into(imagePhoto);
    }

    /**
     * Both click helpers forward to the listener only when one has been set.
     */
    private void onAuthorClicked(GroupMessageDto message) {
        if (groupListener != null)
            groupListener.onAuthorClicked(message);
    }

    private void onPhotoClicked(ImageView iv, GroupMessageDto message) {
        if (groupListener != null)
            groupListener.onPhotoClicked(iv, message);
    }
}
