package com.zalribex.ismygym.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * An exercise as part of a routine: the exercise, the routine's instructions for it (series,
 * reps…) and how long it lasts. selected and executionTimes are the training session's own state.
 */
public class RoutineExerciseDto extends RemoteDto {

    private ExerciseDto exercise;
    private String routineInfo;
    private long duration;
    private boolean selected;
    private List<Date> executionTimes = new ArrayList<>();

    @Override
    protected void parseJson(JSONObject json) {
        exercise = optRemoteDto(json, "ejercicio", ExerciseDto.class);
        routineInfo = optString(json, "info_rutina", "");
        // Sent in seconds, kept in milliseconds like the session's timer. 0 is an untimed exercise.
        duration = optLong(json, "duracion", 0L) * 1000L;
    }

    public ExerciseDto getExercise() {
        return exercise;
    }

    public String getRoutineInfo() {
        return routineInfo;
    }

    /**
     * In milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Minutes and seconds, e.g. 90,000 ms gives "01:30" and 3,600,000 ms gives "60:00".
     */
    public String getFormattedDuration() {
        long seconds = duration / 1000L;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Named getSelected so that Kotlin reads it as the property selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The start and stop times of each run of the exercise, in order; the session adds to it.
     */
    public List<Date> getExecutionTimes() {
        return executionTimes;
    }
}
