package com.zalribex.ismygym.utils.routines;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.ExerciseDto;
import com.zalribex.ismygym.dto.RoutineDto;
import com.zalribex.ismygym.dto.RoutineExerciseDto;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.ismygymutils.CompanionPath;
import com.zalribex.ismygymutils.ExerciseState;
import com.zalribex.ismygymutils.StateInfo;
import com.zalribex.ismygymutils.messenger.CompanionMessenger;
import com.zalribex.ismygymutils.messenger.data.BpmData;
import com.zalribex.ismygymutils.messenger.data.Message;
import com.zalribex.zs.dto.ZSRemoteDto;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.List;

/**
 * One training of a routine, exercise after exercise. It keeps the state of the current exercise,
 * times its runs, moves between exercises and turns the watch's messages into calls on its
 * listener, on the main thread.
 *
 * A run starts when the state becomes RUNNING or RUNNING_CHRONOMETER and ends when it becomes
 * anything else; the start and end times go to the exercise's executionTimes, in pairs. A
 * COUNTDOWN from STOPPED or EXERCISE_ENDED begins a new execution: the time and the recorded
 * runs start again from zero. A timed exercise ends by itself once its duration has run.
 */
public class TrainingSession {

    private static final long TICK_MS = 100;

    private final RoutineDto routine;
    private final List<RoutineExerciseDto> exercises;
    private final CompanionMessenger messenger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TrainingSessionListener listener;
    private ExerciseState state = ExerciseState.STOPPED;
    private int exerciseIndex = 0;
    /**
     * Milliseconds run before the current run started.
     */
    private long elapsed = 0;
    private long runStartedAt = 0;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long progress = getProgress();
            if (isTimedExercise() && progress >= getCurrentExerciseDuration()) {
                setState(ExerciseState.EXERCISE_ENDED);
                if (listener != null) {
                    listener.onProgressUpdated(getProgress());
                    listener.reachedExerciseEnd();
                }
                return;
            }
            if (listener != null) {
                listener.onProgressUpdated(progress);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TrainingSession(RoutineDto routine, List<RoutineExerciseDto> exercises, CompanionMessenger messenger) {
        this.routine = routine;
        this.exercises = exercises;
        this.messenger = messenger;
        for (RoutineExerciseDto exercise : exercises) {
            exercise.setSelected(false);
        }
        getCurrentExercise().setSelected(true);
    }

    public TrainingSessionListener getListener() {
        return listener;
    }

    /**
     * A new listener is brought up to date at once: exercise, state, progress, and the exercise's
     * detail is loaded. A screen that comes back after UNSYNCHRONIZED finds the exercise stopped.
     */
    public void setListener(TrainingSessionListener listener) {
        this.listener = listener;
        if (listener == null) {
            return;
        }
        if (state == ExerciseState.UNSYNCHRONIZED) {
            state = ExerciseState.STOPPED;
        }
        listener.onRoutineExerciseChanged(getCurrentExercise(), exerciseIndex);
        listener.onStateChanged(state, state);
        listener.onProgressUpdated(getProgress());
        loadExercise();
    }

    public ExerciseState getState() {
        return state;
    }

    public void setState(ExerciseState state) {
        ExerciseState oldState = this.state;
        if (oldState.isExerciseRunning() && !state.isExerciseRunning()) {
            endRun();
        }
        if (state == ExerciseState.COUNTDOWN && oldState.isExerciseStopped()) {
            elapsed = 0;
            getCurrentExercise().getExecutionTimes().clear();
            if (listener != null) {
                listener.onProgressUpdated(0);
            }
        }
        if (state.isExerciseRunning() && !oldState.isExerciseRunning()) {
            runStartedAt = SystemClock.elapsedRealtime();
            getCurrentExercise().getExecutionTimes().add(new Date());
            handler.post(ticker);
        }
        this.state = state;
        if (listener != null) {
            listener.onStateChanged(state, oldState);
        }
        sendStateToWatch();
    }

    public RoutineExerciseDto getCurrentExercise() {
        return exercises.get(exerciseIndex);
    }

    public String getRoutineName() {
        return routine.getName();
    }

    public List<RoutineExerciseDto> getExercises() {
        return exercises;
    }

    public boolean isTimedExercise() {
        return getCurrentExerciseDuration() > 0;
    }

    public long getCurrentExerciseDuration() {
        return getCurrentExercise().getDuration();
    }

    public boolean getCanGoPreviousExercise() {
        return exerciseIndex > 0;
    }

    public boolean getCanGoNextExercise() {
        return exerciseIndex < exercises.size() - 1;
    }

    public void goPreviousExercise() {
        setExerciseIndex(exerciseIndex - 1);
    }

    public void goNextExercise() {
        setExerciseIndex(exerciseIndex + 1);
    }

    public int getExerciseIndex() {
        return exerciseIndex;
    }

    /**
     * Makes another exercise current, stopped and at zero. An index out of the list, or the current
     * one, changes nothing.
     */
    public void setExerciseIndex(int index) {
        if (index < 0 || index >= exercises.size() || index == exerciseIndex) {
            return;
        }
        ExerciseState oldState = state;
        if (oldState.isExerciseRunning()) {
            endRun();
        }
        getCurrentExercise().setSelected(false);
        exerciseIndex = index;
        getCurrentExercise().setSelected(true);
        elapsed = 0;
        state = ExerciseState.STOPPED;
        if (listener != null) {
            listener.onStateChanged(state, oldState);
            listener.onRoutineExerciseChanged(getCurrentExercise(), index);
            listener.onProgressUpdated(0);
            loadExercise();
        }
        sendStateToWatch();
    }

    public StateInfo getCurrentWatchStateInfo() {
        return new StateInfo(state, getCurrentExercise().getExercise().getTitle(), exerciseIndex, exercises.size(),
                getProgress(), getCurrentExerciseDuration());
    }

    /**
     * Messages may come from any thread; they are handled on the main one.
     */
    public void onMessageReceived(final Message message) {
        handler.post(() -> handleMessage(message));
    }

    private void handleMessage(Message message) {
        CompanionPath path = CompanionPath.getPathByKey(message.getPath());
        if (path == null) {
            return;
        }
        JSONObject data;
        try {
            data = new JSONObject(message.getData().isEmpty() ? "{}" : message.getData());
        } catch (JSONException e) {
            return;
        }
        switch (path) {
            case PLAY_PAUSE:
                // The same steps as the screen's play button.
                if (state.isExerciseRunning()) {
                    setState(ExerciseState.PAUSED);
                } else if (state.isExerciseStopped()) {
                    setState(ExerciseState.COUNTDOWN);
                } else if (state == ExerciseState.PAUSED) {
                    setState(isTimedExercise() ? ExerciseState.RUNNING : ExerciseState.RUNNING_CHRONOMETER);
                }
                break;
            case NEXT_EXERCISE:
                goNextExercise();
                break;
            case PREVIOUS_EXERCISE:
                goPreviousExercise();
                break;
            case HEART_RATE:
                if (listener != null) listener.showHearRate(optInteger(data, "bpm"));
                break;
            case CALORIES:
                if (listener != null) listener.showCalories(optInteger(data, "calorias"));
                break;
            case HEALTH_DATA:
                if (listener != null) listener.onReceivedHealthData(optBpmData(data), optInteger(data, "calorias"));
                break;
            case USER_FORM_DATA:
                if (listener != null) {
                    Float weight = data.has("peso") ? (float) data.optDouble("peso") : null;
                    listener.onReceivedUserFormData(optInteger(data, "repeticiones"), weight, optBpmData(data), optInteger(data, "calorias"));
                }
                break;
            default:
                break;
        }
    }

    private long getProgress() {
        long progress = elapsed + (state.isExerciseRunning() ? SystemClock.elapsedRealtime() - runStartedAt : 0);
        return isTimedExercise() ? Math.min(progress, getCurrentExerciseDuration()) : progress;
    }

    private void endRun() {
        elapsed = getProgress();
        handler.removeCallbacks(ticker);
        getCurrentExercise().getExecutionTimes().add(new Date());
    }

    /**
     * The watch hears of the session only where the center has health data on, as in
     * RoutineManager.syncStateToWatch.
     */
    private void sendStateToWatch() {
        CenterDto center = PreferenceUtils.getSelectedCenter();
        if (center != null && center.isHealthDataEnabled()) {
            messenger.sendStateInfo(getCurrentWatchStateInfo());
        }
    }

    /**
     * Loads the full detail of the current exercise; a reply that comes after the exercise changed
     * is not shown.
     */
    private void loadExercise() {
        final RoutineExerciseDto routineExercise = getCurrentExercise();
        listener.onLoadingExercise(true);
        new EmptyDto().get(String.format(Constants.ENDPOINT_GET_EXERCISE_DETAIL, routineExercise.getExercise().getExerciseId()),
                ExerciseDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
                    @Override
                    public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                        if (listener == null) {
                            return;
                        }
                        listener.onLoadingExercise(false);
                        if (!data.isEmpty() && routineExercise == getCurrentExercise()) {
                            listener.onExerciseChanged((ExerciseDto) data.get(0), false, null);
                        }
                    }

                    @Override
                    public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                        if (listener == null) {
                            return;
                        }
                        listener.onLoadingExercise(false);
                        listener.onLoadingExerciseError(responseInfo);
                    }
                });
    }

    private static Integer optInteger(JSONObject data, String key) {
        return data.has(key) ? data.optInt(key) : null;
    }

    /**
     * "bpm" holds the average, lowest and highest heart rate of the runs asked for.
     */
    private static BpmData optBpmData(JSONObject data) {
        JSONObject bpm = data.optJSONObject("bpm");
        return bpm == null ? null : new BpmData(bpm.optInt("media"), bpm.optInt("minimo"), bpm.optInt("maximo"));
    }
}
