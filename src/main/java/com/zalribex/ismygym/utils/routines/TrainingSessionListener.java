package com.zalribex.ismygym.utils.routines;

import com.zalribex.ismygym.dto.ExerciseDto;
import com.zalribex.ismygym.dto.RoutineExerciseDto;
import com.zalribex.ismygymutils.ExerciseState;
import com.zalribex.ismygymutils.messenger.data.BpmData;

/**
 * What a TrainingSession tells the screen that shows it. Every call arrives on the main thread.
 */
public interface TrainingSessionListener {

    void onStateChanged(ExerciseState state, ExerciseState oldState);

    /**
     * Milliseconds run of the current exercise.
     */
    void onProgressUpdated(long currentProgress);

    void onRoutineExerciseChanged(RoutineExerciseDto exercise, int index);

    /**
     * The full detail of the current exercise, loaded after it became current.
     */
    void onExerciseChanged(ExerciseDto exercise, boolean newRecord, Float oldRm);

    void onLoadingExercise(boolean isLoading);

    void onLoadingExerciseError(String message);

    /**
     * A timed exercise ran its whole duration.
     */
    void reachedExerciseEnd();

    void showHearRate(Integer bpm);

    void showCalories(Integer calories);

    /**
     * The watch's answer to CompanionMessenger.requestHealthData.
     */
    void onReceivedHealthData(BpmData bpm, Integer calories);

    /**
     * A record entered on the watch.
     */
    void onReceivedUserFormData(Integer reps, Float weight, BpmData bpmData, Integer calories);
}
