package com.zalribex.ismygym.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.NotificationDto;
import com.zalribex.ismygym.interfaces.NotificationClickListener;
import com.zalribex.ismygym.partials.NotificationViewHolder;

import java.util.List;

/**
 * Notifications of the side menu. The list is the caller's and is read on every bind.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    private final List<NotificationDto> notifications;
    private NotificationClickListener listener;

    public NotificationsAdapter(List<NotificationDto> notifications, NotificationClickListener listener) {
        this.notifications = notifications;
        this.listener = listener;
    }

    /**
     * Holders keep the listener they were built with, so they are given one that reads this field
     * and a later listener reaches rows that already exist.
     */
    public void setNotificationClickListener(NotificationClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_notification, parent, false),
                parent.getContext(), notification -> {
                    if (listener != null) {
                        listener.onNotificationClicked(notification);
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
