// Stand-in for the maker's library com.zalribex.ismygymutils (not available): CompanionPath, written from its callers.
package com.zalribex.ismygymutils

/**
 * Paths of the messages between the phone and the watch.
 */
enum class CompanionPath(val key: String) {
    // From the watch
    REQUEST_SYNC("/request_sync"),
    REQUEST_TRANSLATIONS("/request_translations"),
    PLAY_PAUSE("/play_pause"),
    NEXT_EXERCISE("/next_exercise"),
    PREVIOUS_EXERCISE("/previous_exercise"),
    HEART_RATE("/heart_rate"),
    CALORIES("/calories"),
    HEALTH_DATA("/health_data"),
    USER_FORM_DATA("/user_form_data"),

    // To the watch
    STATE_INFO("/state_info"),
    TRANSLATIONS("/translations"),
    ERROR_MESSAGE("/error_message"),
    REQUEST_HEALTH_DATA("/request_health_data");

    companion object {
        @JvmStatic
        fun getPathByKey(key: String): CompanionPath? = values().firstOrNull { it.key == key }
    }
}
