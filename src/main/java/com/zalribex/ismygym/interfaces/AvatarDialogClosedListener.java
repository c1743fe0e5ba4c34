package com.zalribex.ismygym.interfaces;

/**
 * Told when the avatar dialog is dismissed.
 */
public interface AvatarDialogClosedListener {

    void onClose();
}
