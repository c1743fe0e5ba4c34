package com.zalribex.ismygym.interfaces;

import android.widget.ImageView;

import com.zalribex.ismygym.dto.GroupMessageDto;

/**
 * Receives taps on the author and on the photo of a group message.
 */
public interface GroupDetailListener {

    void onAuthorClicked(GroupMessageDto message);

    void onPhotoClicked(ImageView imageView, GroupMessageDto message);
}
