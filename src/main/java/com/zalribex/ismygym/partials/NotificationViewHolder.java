/*
 * Draws one NotificationDto as a list row with an unread dot, the message text and a right arrow,
 * and reports taps on the row to a NotificationClickListener. The constructor finds the child
 * views, colours the separator and makes the row handle its own clicks. bind stores the
 * notification so that onClick passes the current one.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.NotificationDto;
import com.zalribex.ismygym.interfaces.NotificationClickListener;
import com.zalribex.ismygym.utils.AppColors;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Context context;
    private NotificationDto notification;
    private NotificationClickListener clickListener;
    /**
     * Read once when the holder is built; the separator, the text and the faded text all take
     * their colour from it.
     */
    private int onSecondary = AppColors.INSTANCE.getOnSecondary();

    private LinearLayout rootView;
    private ImageView unreadDot;
    private TextView notificationText;
    private ImageView imageViewRightArrow;

    public NotificationViewHolder(@NonNull View itemView, final Context context, NotificationClickListener listener) {
        super(itemView);

        this.context = context;
        this.clickListener = listener;
        rootView = itemView.findViewById(R.id.notificationRootView);
        unreadDot = itemView.findViewById(R.id.notificationDot);
        notificationText = itemView.findViewById(R.id.notificationText);
        imageViewRightArrow = itemView.findViewById(R.id.imageViewRightArrow);

        View separator = itemView.findViewById(R.id.separator);
        separator.setBackgroundColor(onSecondary);

        rootView.setOnClickListener(this);
    }

    public void bind(NotificationDto notification) {
        this.notification = notification;

        notificationText.setText(notification.getMessage());
        // Each branch sets the dot, the colour and the font, so a recycled row never keeps the
        // look of the previous notification. A read one gets a hidden dot, text at half the alpha
        // of onSecondary and the regular font; an unread one gets the dot, full colour and the
        // medium font.
        if (notification.isRead()) {
            unreadDot.setVisibility(View.INVISIBLE);
            notificationText.setTextColor(AppColors.INSTANCE.applyAlpha(0.5f, onSecondary));
            CalligraphyUtils.applyFontToTextView(context, notificationText, "fonts/FiraSansRegular.otf");
        } else {
            unreadDot.setVisibility(View.VISIBLE);
            notificationText.setTextColor(onSecondary);
            CalligraphyUtils.applyFontToTextView(context, notificationText, "fonts/FiraSansMedium.otf");
        }

        // The arrow is hidden only for a personalized notification without extras. INVISIBLE keeps
        // the arrow's space so the row layout does not shift.
        if (notification.isPersonalized() && !notification.hasExtrasInfo()) {
            imageViewRightArrow.setVisibility(View.INVISIBLE);
        } else {
            imageViewRightArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.notificationRootView && clickListener != null) {
            clickListener.onNotificationClicked(notification);
        }
    }
}
