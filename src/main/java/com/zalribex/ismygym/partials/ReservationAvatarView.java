package com.zalribex.ismygym.partials;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.databinding.ViewReservationAvatarBinding;
import com.zalribex.ismygym.dto.UsuarioDto;

/**
 * Avatar of one member who booked a session. A tap shows the avatar; a long press opens the
 * profile, only where the activity lets profiles be seen.
 */
public class ReservationAvatarView extends RecyclerView.ViewHolder {

    public interface AvatarClickListener {
        /**
         * isLongClick is true when the profile should open, false when only the avatar is shown.
         */
        void onAvatarClicked(UsuarioDto user, boolean isLongClick);
    }

    private final Context context;
    private final ViewReservationAvatarBinding binding;

    public ReservationAvatarView(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        this.binding = ViewReservationAvatarBinding.bind(itemView);
    }

    public void bind(final UsuarioDto user, boolean showUserProfile, final AvatarClickListener listener) {
        Glide.with(context).load(user.getAvatarThumbnailUrl()).error(R.drawable.person_placeholder).into(binding.imageViewAvatar);

        binding.imageViewAvatar.setOnClickListener(v -> listener.onAvatarClicked(user, false));
        // Without profiles a long press is not consumed and stays a plain press.
        binding.imageViewAvatar.setOnLongClickListener(v -> {
            if (showUserProfile) {
                listener.onAvatarClicked(user, true);
            }
            return showUserProfile;
        });
    }
}
