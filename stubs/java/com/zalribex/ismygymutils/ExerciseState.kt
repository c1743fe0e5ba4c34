// Stand-in for the maker's library com.zalribex.ismygymutils (not available): ExerciseState, written from its callers.
package com.zalribex.ismygymutils

/**
 * State of the exercise being trained, shared with the watch.
 */
enum class ExerciseState {
    UNSYNCHRONIZED,
    UNAVAILABLE,
    COUNTDOWN,
    RUNNING,
    RUNNING_CHRONOMETER,
    PAUSED,
    STOPPED,
    EXERCISE_ENDED;

    val isExerciseRunning: Boolean
        get() = this == RUNNING || this == RUNNING_CHRONOMETER

    val isExerciseStopped: Boolean
        get() = this == STOPPED || this == EXERCISE_ENDED
}
