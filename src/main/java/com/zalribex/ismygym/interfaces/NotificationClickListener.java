package com.zalribex.ismygym.interfaces;

import com.zalribex.ismygym.dto.NotificationDto;

/**
 * Receives taps on a notification of the side menu.
 */
public interface NotificationClickListener {

    void onNotificationClicked(NotificationDto notification);
}
