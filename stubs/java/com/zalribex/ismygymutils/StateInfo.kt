// Stand-in for the maker's library com.zalribex.ismygymutils (not available): StateInfo, written from its callers.
package com.zalribex.ismygymutils

/**
 * What the watch shows of the training session. Times are in milliseconds; duration is 0 for an
 * exercise without a set time.
 */
data class StateInfo(
    val state: ExerciseState,
    val exerciseName: String = "",
    val exerciseIndex: Int = 0,
    val exerciseCount: Int = 0,
    val progress: Long = 0L,
    val duration: Long = 0L
) {
    companion object {
        @JvmStatic
        fun unSynchronizedState() = StateInfo(ExerciseState.UNSYNCHRONIZED)

        @JvmStatic
        fun unAvailableState() = StateInfo(ExerciseState.UNAVAILABLE)
    }
}
