package com.zalribex.ismygym.interfaces;

import com.zalribex.ismygym.dto.AccessControlLogDto;

/**
 * Receives taps on the rows of the access-control log.
 */
public interface AccessControlLogListener {

    void onAccessControlLogClicked(AccessControlLogDto log);
}
