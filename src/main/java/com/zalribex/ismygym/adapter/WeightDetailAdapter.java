/*
 * Shows the weight-tracking images held by an ImagesWrapper, one cell per image index, and leaves
 * the two user actions to the concrete subclass: taking a photo for a slot and sharing a loaded
 * image. Each bind loads the image with Glide into a custom target. When the drawable arrives it
 * goes into the ImageView. Outside edit mode, and only for the slot whose type is GRAPH, a tinted
 * share button is then shown. In edit mode, tapping a cell asks for a new photo of that slot's
 * type; otherwise, tapping a cell whose image is a non-empty String opens it in an AvatarDialog.
 * editMode is fixed at construction and applies to every cell.
 */
package com.zalribex.ismygym.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.activities.WeightDetailActivity.ImagesWrapper;
import com.zalribex.ismygym.custom.AvatarDialog;
import com.zalribex.ismygym.utils.AppColors;

public abstract class WeightDetailAdapter extends RecyclerView.Adapter<WeightDetailAdapter.ImageViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ImagesWrapper images;
    private boolean editMode;

    public WeightDetailAdapter(Context context, ImagesWrapper listImages, boolean editMode) {
        this.context = context;
        // The inflater is fetched once from the constructor's context and reused for every cell.
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = listImages;
        this.editMode = editMode;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageViewHolder(inflater.inflate(R.layout._cell_image_weight, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int i) {
        // The adapter index doubles as the slot position that ImagesWrapper.getImageTypeByPosition
        // maps to an image type.
        imageViewHolder.set(images.getImage(i), editMode, i);
    }

    @Override
    public int getItemCount() {
        return images.getSize();
    }

    public ImagesWrapper getData() {
        return images;
    }

    /**
     * The adapter only reports the slot's image type or the loaded drawable; subclasses decide
     * what taking and sharing actually do.
     */
    protected abstract void onTakePhotoClicked(ImagesWrapper.ImageType imageType);
    protected abstract void onSharePhotoClicked(Drawable drawable);

    protected class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageButton btnShare;
        /**
         * Read once when the holder is built, so a later change of the secondary color only
         * reaches holders created afterwards.
         */
        private int secondaryColor;
        /**
         * Target of this holder's most recent load, kept so the next bind can cancel it.
         */
        private SimpleTarget<Drawable> target;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            btnShare = itemView.findViewById(R.id.btnShare);
            secondaryColor = AppColors.INSTANCE.getSecondary();
        }

        public void set(final Object image, boolean editMode, final int position) {
            // Clearing the previous target stops an older load from landing in this recycled
            // holder after it has moved to another position.
            if (target != null) {
                Glide.with(context).clear(target);
            }
            // The share button and cell click are reset first because a recycled holder may still
            // carry them from its previous position.
            btnShare.setVisibility(View.GONE);
            btnShare.setOnClickListener(null);
            itemView.setOnClickListener(null);
            target = Glide.with(context)
                    .load(image)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                            // The share button appears only once the drawable is ready, so a
                            // pending or failed load leaves it hidden, and a tap shares exactly
                            // the drawable that was loaded.
                            if (!editMode && ImagesWrapper.getImageTypeByPosition(position) == ImagesWrapper.ImageType.GRAPH) {
                                LayerDrawable shareDrawable = (LayerDrawable) context.getResources().getDrawable(R.drawable.ic_social_share_circle);
                                Drawable backgroundDrawable = shareDrawable.findDrawableByLayerId(R.id.share_background);
                                // SRC_IN repaints only the background layer in the secondary
                                // color, leaving the other layers of the share icon as drawn.
                                backgroundDrawable.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
                                btnShare.setBackground(shareDrawable);
                                btnShare.setOnClickListener(view -> onSharePhotoClicked(resource));
                                btnShare.setVisibility(View.VISIBLE);
                            }
                        }
                    });

            if (editMode) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTakePhotoClicked(ImagesWrapper.getImageTypeByPosition(position));
                    }
                });
                btnShare.setVisibility(View.GONE);
            } else if (image instanceof String && !TextUtils.isEmpty((String)image)){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AvatarDialog avatarDialog = new AvatarDialog(context);
                        avatarDialog.show();
                        avatarDialog.setTransformation(new CenterInside());
                        avatarDialog.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.dimen5));
                        // The dialog receives the same string that Glide loaded into the cell.
                        avatarDialog.setAvatarUrl((String)image);
                    }
                });
            }
        }
    }
}
