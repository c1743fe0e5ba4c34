/*
 * Binds each booked member in the list to a ReservationAvatarView holder, giving every row the
 * same showUserProfile flag and click listener. All four fields are fixed at construction; the
 * list is kept by reference and read on each count and bind.
 */
package com.zalribex.ismygym.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.partials.ReservationAvatarView;

import java.util.List;

/**
 * Avatars of the members who booked a session.
 */
public class ReservationAvatarsAdapter extends RecyclerView.Adapter<ReservationAvatarView> {

    private final Context context;
    private final List<UsuarioDto> reservations;
    private final boolean showUserProfile;
    private final ReservationAvatarView.AvatarClickListener listener;

    public ReservationAvatarsAdapter(Context context, List<UsuarioDto> reservations, boolean showUserProfile, ReservationAvatarView.AvatarClickListener listener) {
        this.context = context;
        this.reservations = reservations;
        this.showUserProfile = showUserProfile;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReservationAvatarView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor's context, which the holder also receives.
        return new ReservationAvatarView(LayoutInflater.from(context).inflate(R.layout.view_reservation_avatar, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationAvatarView holder, int position) {
        // The flag and listener are passed at bind time, not at creation, so a recycled holder
        // gets them again with its new member.
        holder.bind(reservations.get(position), showUserProfile, listener);
    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }
}
