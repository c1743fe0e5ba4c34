package com.zalribex.ismygym.activities;

/**
 * Writing state of NfcTagWriterActivity: off, waiting for a tag, or waiting while the screen is
 * paused.
 */
public enum NfcState {
    WRITE_OFF,
    WRITE_ON,
    WRITE_ON_PAUSED
}
