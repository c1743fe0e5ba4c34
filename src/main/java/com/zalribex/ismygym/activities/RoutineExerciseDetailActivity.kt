/*
 * Runs the on-screen controls for a guided routine: it plays, pauses and steps through the
 * exercises of the training session held in RoutineManager.session and shows its timer, progress
 * and health data in a bottom sheet. In onCreate the activity registers itself as the session's
 * listener, and the TrainingSessionListener callbacks are where the screen is redrawn. User
 * actions (buttons, swipes, list taps) only write to the session through state, exerciseIndex or
 * goNext/goPrevious. Most properties read the session with !!, so a session with a current
 * exercise must exist while the activity lives. Sending a record may first ask a paired watch for
 * health data, with a 10-second timeout.
 */
package com.zalribex.ismygym.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.databinding.ViewHolderBottomSheetExerciseBinding
import com.zalribex.ismygym.dto.ExerciseDto
import com.zalribex.ismygym.dto.RoutineExerciseDto
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygym.utils.SwipeListener
import com.zalribex.ismygym.utils.routines.RoutineManager
import com.zalribex.ismygym.utils.routines.TrainingSessionListener
import com.zalribex.ismygym.utils.toStateList
import com.zalribex.ismygymutils.ExerciseState
import com.zalribex.ismygymutils.WatchUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.ismygymutils.messenger.data.BpmData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class RoutineExerciseDetailActivity : ExerciseDetailBaseActivity(), TrainingSessionListener {
    /**
     * Height in pixels of the exercise list, captured after its first layout in setupBottomSheet;
     * it stays 0 until then and feeds the half-expanded padding arithmetic.
     */
    private var bottomSheetRecyclerViewHeight = 0

    private val exercisesAdapter by lazy {
        BottomSheetAdapter()
    }
    private lateinit var exercisesManager: LinearLayoutManager
    private lateinit var gestureDetector : GestureDetector

    /**
     * Timeout job of the pending health-data request; the one-shot handler below cancels it when
     * data arrives in time.
     */
    private var cancelHealthDataRequestJob: Job? = null
    /**
     * One-shot handler of the pending health-data request; null means nothing is waiting, and
     * incoming data is then dropped.
     */
    private var onReceivedHealthData: ((bpmData: BpmData?, calories: Int?) -> Unit)? = null
    /**
     * The getter ignores the backing field and reads the session's current exercise on every
     * access, so the value follows exercise changes.
     */
    override var exercise: ExerciseDto? = RoutineManager.session?.currentExercise?.exercise
        get() = RoutineManager.session?.currentExercise?.exercise
    /**
     * The initializer also runs when the activity is constructed, so creating it without a session
     * and current exercise throws a NullPointerException.
     */
    override var exerciseId: Long = RoutineManager.session?.currentExercise!!.exercise.exerciseId
        get() = RoutineManager.session?.currentExercise!!.exercise.exerciseId
    /**
     * These getters read the session on every access and throw if it has been cleared.
     */
    private val routineName get() = RoutineManager.session!!.routineName
    private val routineExercises get() = RoutineManager.session!!.exercises

    private val isTimedExercise: Boolean get() = RoutineManager.session!!.isTimedExercise

    private val currentExercise get() = RoutineManager.session!!.currentExercise

    private val secondaryColor by lazy {
        AppColors.secondary
    }
    /**
     * Secondary colour at alpha 25 of 255 (about 10%), used as the background of the selected row
     * in the list.
     */
    private val secondaryColorSelected by lazy {
        Color.argb(25, Color.red(secondaryColor), Color.green(secondaryColor), Color.blue(secondaryColor))
    }
    /**
     * Secondary colour at alpha 127 (about half), used for the previous or next button when that
     * move is not possible.
     */
    private val secondaryColorDisabled by lazy {
        Color.argb(127, Color.red(secondaryColor), Color.green(secondaryColor), Color.blue(secondaryColor))
    }
    private val surfaceColor by lazy {
        AppColors.surface
    }

    /**
     * Backed by the session: the getter throws without a session, while the setter is silently
     * skipped.
     */
    private var state: ExerciseState
        get() = RoutineManager.session!!.state
        set(value) {
            RoutineManager.session?.state = value
        }

    private val messenger = MainApplication.getMessenger()

    /**
     * The countdown overlay is visible only in COUNTDOWN, and health readouts are cleared whenever
     * the exercise is not running. The play button label names the action its next press triggers
     * in onPlayPauseClicked.
     */
    override fun onStateChanged(state: ExerciseState, oldState: ExerciseState) {
        binding.wrapperLottie.visibility = if (state == ExerciseState.COUNTDOWN) View.VISIBLE else View.GONE
        if (!state.isExerciseRunning) {
            showHearRate(null)
            showCalories(null)
        }
        when (state) {
            ExerciseState.RUNNING, ExerciseState.RUNNING_CHRONOMETER -> {
                binding.bottomSheet.btnPlayPause.text = AppUtils.getString("pausar")
            }

            ExerciseState.STOPPED, ExerciseState.EXERCISE_ENDED -> {
                try {
                    // The player is stopped if it is playing, then always released. Errors are printed
                    // and ignored.
                    if (player != null) {
                        // Releasing here frees the countdown sound started by playCountdown once
                        // the exercise stops or ends.
                        if (player!!.isPlaying) {
                            player!!.stop()
                        }
                        player!!.release()
                        player = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.lottieCountdown.cancelAnimation()
                // A stopped timed exercise offers a start, while an untimed one offers the
                // chronometer.
                if (isTimedExercise) {
                    binding.bottomSheet.btnPlayPause.text = AppUtils.getString("iniciar")
                } else {
                    binding.bottomSheet.btnPlayPause.text = AppUtils.getString("cronometrar")
                }
            }

            ExerciseState.PAUSED -> {
                binding.bottomSheet.btnPlayPause.text = AppUtils.getString("continuar")
            }

            // The animation's coroutine moves the state on to running once the countdown finishes.
            ExerciseState.COUNTDOWN -> {
                playCountdown()
                playAnimation()
            }

            else -> {
            }
        }
    }

    /**
     * A timed exercise fills the ring with the elapsed fraction, capped at 1, and labels the
     * remaining time, never below 0. An untimed one keeps the ring full and labels elapsed time.
     * Example: duration 60000 and progress 15000 give a ring at 25 and, when the session duration
     * is also 60000, a label of 45000.
     */
    override fun onProgressUpdated(currentProgress: Long) {
        var progress = currentProgress
        val percent = if (isTimedExercise) min(progress.toDouble() / currentExercise!!.duration, 1.0) else 1.0
        progress = if (isTimedExercise) {
            max(0L, RoutineManager.session?.currentExerciseDuration!! - progress)
        } else progress

        binding.bottomSheet.ringProgress.setPercent(percent.toFloat() * 100)
        binding.bottomSheet.labelTime.text = WatchUtils.getFormattedTime(progress, true, 16)
        binding.bottomSheet.labelTotalTime.visibility = if (isTimedExercise) View.VISIBLE else View.GONE
    }

    /**
     * The index is zero-based: index 2 of 8 exercises shows "Name (3/8)" and moves the slider,
     * whose range is 0 to 8, to 3. The previous and next buttons are dimmed where the session
     * forbids the move.
     */
    override fun onRoutineExerciseChanged(exercise: RoutineExerciseDto, index: Int) {
        val totalExercises: Int = routineExercises.size
        val canGoPrevious = RoutineManager.session!!.canGoPreviousExercise
        val canGoNext = RoutineManager.session!!.canGoNextExercise
        binding.bottomSheet.labelRoutineName.text = String.format("%s (%d/%d)", routineName, index + 1, totalExercises)
        binding.bottomSheet.btnPreviousExercise.background =  AppUtils.generateRoundedBoxWithColor(if (canGoPrevious) secondaryColor else secondaryColorDisabled, resources.getDimension(
            R.dimen.dimen5))
        binding.bottomSheet.btnNextExercise.background = AppUtils.generateRoundedBoxWithColor(if (canGoNext) secondaryColor else secondaryColorDisabled, resources.getDimension(
            R.dimen.dimen5))
        binding.bottomSheet.sliderRoutineProgress.value = (index + 1).toFloat()
        // The whole list is rebound so the selected-row highlight moves to the new exercise.
        exercisesAdapter.notifyDataSetChanged()
        if (index >= 0) {
            // Posted so the scroll runs after the rebind has been laid out, putting the current
            // exercise at the top of the list.
            binding.bottomSheet.recyclerviewExercises.post { exercisesManager.scrollToPositionWithOffset(index, 0) }
        }
        binding.bottomSheet.labelTotalTime.text = currentExercise.formattedDuration
        setupExercise(exercise.exercise)
    }

    override fun onExerciseChanged(exercise: ExerciseDto, newRecord: Boolean, oldRm: Float?) {
        setupExercise(exercise, newRecord, oldRm)
    }

    override fun onLoadingExercise(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun onLoadingExerciseError(message: String) {
        showDialogMessage(message)
    }

    /**
     * Finishing an exercise only prompts when it is the last one; the dialog's button then closes
     * the activity.
     */
    override fun reachedExerciseEnd() {
        if (!RoutineManager.session!!.canGoNextExercise) {
            showAlertRoutineFinished()
        }
    }

    /**
     * The readout hides when bpm is null or the exercise is not running. The label turns INVISIBLE
     * to keep its space while the animation is GONE.
     */
    override fun showHearRate(bpm: Int?) {
        val shouldHide = bpm == null || !state.isExerciseRunning
        binding.bottomSheet.labelBpm.visibility = if (shouldHide) View.INVISIBLE else View.VISIBLE
        binding.bottomSheet.lottieViewBpm.visibility = if (shouldHide) View.GONE else View.VISIBLE
        if (shouldHide) {
            binding.bottomSheet.lottieViewBpm.cancelAnimation()
        } else {
            binding.bottomSheet.labelBpm.text = bpm.toString()
            // Started only when idle so that frequent updates do not restart the heart animation.
            if (!binding.bottomSheet.lottieViewBpm.isAnimating) {
                binding.bottomSheet.lottieViewBpm.setAnimation(R.raw.lottie_heart_rate)
                binding.bottomSheet.lottieViewBpm.playAnimation()
            }
        }
    }

    /**
     * Same rules as showHearRate, applied to the calories label and flame animation.
     */
    override fun showCalories(calories: Int?) {
        val shouldHide = calories == null || !state.isExerciseRunning
        binding.bottomSheet.labelCalories.visibility = if (shouldHide) View.INVISIBLE else View.VISIBLE
        binding.bottomSheet.lottieViewCalories.visibility = if (shouldHide) View.GONE else View.VISIBLE
        if (shouldHide) {
            binding.bottomSheet.lottieViewCalories.cancelAnimation()
        } else {
            binding.bottomSheet.labelCalories.text = calories.toString()
            if (!binding.bottomSheet.lottieViewCalories.isAnimating) {
                binding.bottomSheet.lottieViewCalories.setAnimation(R.raw.lottie_flame)
                binding.bottomSheet.lottieViewCalories.playAnimation()
            }
        }
    }

    /**
     * Forwards the data only while a request from requestHealthData is waiting; otherwise it is
     * discarded.
     */
    override fun onReceivedHealthData(bpm: BpmData?, calories: Int?) {
        onReceivedHealthData?.let {  it(bpm, calories) }
    }

    /**
     * A record entered on the watch is stamped with the current time and an empty comment, and any
     * error message goes back to the watch through the messenger.
     */
    override fun onReceivedUserFormData(reps: Int?, weight: Float?, bpmData: BpmData?, calories: Int?) = sendRecord(reps, weight, Date(), "", bpmData, calories) {
        messenger.sendErrorMessage(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnStopwatch.visibility = View.GONE
        binding.bottomSheet.root.visibility = View.VISIBLE
        setupGestureDetector()
        setupBottomSheet()
        // Registered after setupBottomSheet, which creates exercisesManager, the layout manager
        // that onRoutineExerciseChanged scrolls.
        RoutineManager.session?.listener = this
    }

    override fun onResume() {
        super.onResume()
        // The flag is saved before the dialog is shown, so the notice about watch health data
        // appears once, and only for a center with health data enabled.
        if (!PreferenceUtils.isRoutineHealthAlertShownOnce()) {
            selectedCenter?.let { center ->
                if (center.isHealthDataEnabled) {
                    PreferenceUtils.setRoutineHealthAlertShownOnce(true)
                    showDialogMessage(AppUtils.getString("mensaje_rutinas_android_wearos_disponible"))
                }
            }
        }
    }

    /**
     * A swipe recognised by the detector is consumed; other touches get the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Pass touch events to the GestureDetector
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * A left swipe goes to the previous exercise and a right swipe to the next, through the same
     * session calls as the buttons.
     */
    private fun setupGestureDetector() {
        gestureDetector = GestureDetector(this, object : SwipeListener() {
            override fun onSwipeLeft() {
                onPreviousExerciseClicked()
            }

            override fun onSwipeRight() {
                onNextExerciseClicked()
            }
        })
    }

    private fun setupBottomSheet() {
        // An empty routine hides the sheet and skips all wiring below.
        if (routineExercises.isEmpty()) {
            binding.bottomSheet.root.visibility = View.GONE
            return
        }

        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        // The screen stays on for the whole routine.
        coordinatorLayout.keepScreenOn = true
        val bottomSheet = BottomSheetBehavior.from(binding.bottomSheet.root)
        // Posted because the coordinator's height is only known after layout. The ratio makes the
        // half-expanded sheet exactly the configured height, e.g. 300 px / 1800 px = 0.1667, and
        // the zero check avoids dividing by an unmeasured height.
        coordinatorLayout.post {
            val measuredHeight = coordinatorLayout.measuredHeight
            if (measuredHeight > 0) {
                bottomSheet.halfExpandedRatio = resources.getDimensionPixelSize(R.dimen.bottom_sheet_exercises_half_height).toFloat() / measuredHeight
            }
            bottomSheet.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            bottomSheet.isFitToContents = false
        }
        // Returning true swallows every touch, so the slider only displays progress and cannot be
        // dragged.
        binding.bottomSheet.sliderRoutineProgress.setOnTouchListener { _, _ -> true }

        val secondary = AppUtils.getSecondaryColor()
        val tintList = ColorStateList.valueOf(secondary)
        val disabledTint = AppColors.disabled.toStateList()
        // Secondary color at 25% alpha
        val haloTintList = ColorStateList.valueOf(Color.argb(64, Color.red(secondary), Color.green(secondary), Color.blue(secondary)))

        binding.bottomSheet.sliderRoutineProgress.valueFrom = 0f
        // With the range 0 to size and a value of index + 1, the track is full on the last
        // exercise.
        binding.bottomSheet.sliderRoutineProgress.valueTo = routineExercises.size.toFloat()
        binding.bottomSheet.sliderRoutineProgress.haloTintList = haloTintList
        // A zero thumb radius hides the thumb, leaving a plain progress bar.
        binding.bottomSheet.sliderRoutineProgress.thumbRadius = 0
        binding.bottomSheet.sliderRoutineProgress.trackActiveTintList = tintList
        binding.bottomSheet.sliderRoutineProgress.trackInactiveTintList = disabledTint
        binding.bottomSheet.sliderRoutineProgress.setOnClickListener {
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.bottomSheet.labelTime.setTextColor(secondaryColor)
        binding.bottomSheet.labelTotalTime.setTextColor(secondaryColor)
        binding.bottomSheet.ringProgress.setStrokeWidthDp(10f)
        binding.bottomSheet.ringProgress.setFgColorStart(AppUtils.getSecondaryColor())
        binding.bottomSheet.ringProgress.setFgColorEnd(AppUtils.getSecondaryColor())
        binding.bottomSheet.btnPreviousExercise.imageTintList = AppColors.onSecondary.toStateList()
        binding.bottomSheet.btnPreviousExercise.setOnClickListener {
            onPreviousExerciseClicked()
        }
        binding.bottomSheet.btnNextExercise.imageTintList = AppColors.onSecondary.toStateList()
        binding.bottomSheet.btnNextExercise.setOnClickListener {
            onNextExerciseClicked()
        }
        binding.bottomSheet.btnPlayPause.setTextColor(AppColors.onSecondary)
        binding.bottomSheet.btnPlayPause.setOnClickListener {
            onPlayPauseClicked()
        }
        exercisesManager = LinearLayoutManager(this)
        binding.bottomSheet.recyclerviewExercises.layoutManager = exercisesManager
        binding.bottomSheet.recyclerviewExercises.adapter = exercisesAdapter
        // Waits for layout to record the list height, then applies the padding for the sheet's
        // initial state.
        binding.bottomSheet.recyclerviewExercises.post {
            bottomSheetRecyclerViewHeight = binding.bottomSheet.recyclerviewExercises.height
            updateBottomSheetRecyclerViewPadding(bottomSheet.state)
        }
        // On each settled state, the main list's bottom padding matches how much the sheet covers
        // so its content can scroll clear of it. The sheet list is padded for the new state and
        // scrolled back to the current exercise.
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.recyclerView.setPadding(0, 0, 0, 0)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bottom_sheet_exercises_peak))
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bottom_sheet_exercises_half_height))
                    }
                }
                updateBottomSheetRecyclerViewPadding(newState)
                // indexOf returns -1 when the current exercise is not in the list, so no scroll
                // happens in that case.
                val exerciseIndex = routineExercises.indexOf(currentExercise)
                if (exerciseIndex >= 0) {
                    binding.bottomSheet.recyclerviewExercises.post { exercisesManager.scrollToPositionWithOffset(exerciseIndex, 0) }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

     /**
      * Sets the sheet list's bottom padding for a settled state; collapsed, dragging and settling
      * states leave it unchanged.
      */
     private fun updateBottomSheetRecyclerViewPadding(bottomSheetState: Int) {
        when (bottomSheetState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.bottomSheet.recyclerviewExercises.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen20))
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                val itemHeight = resources.getDimensionPixelSize(R.dimen.dimen80)
                // One row fewer than the number of rows that fit the measured height. Example:
                // height 500 and rows of 80 give ceil(6.25) - 1 = 6 rows, a padding of 480.
                val countViews = ceil(bottomSheetRecyclerViewHeight.toDouble() / itemHeight).toInt() - 1
                val padding = countViews * itemHeight
                binding.bottomSheet.recyclerviewExercises.setPadding(0, 0, 0, padding)
            }

            else -> {}
        }
    }

    private fun showAlertRoutineFinished() {
        showDialogMessage("", AppUtils.getString("rutina_finalizada")) { _dialog, _which -> finish() }
    }

    /**
     * The player is kept in the field so the STOPPED and EXERCISE_ENDED branch of onStateChanged
     * can stop and release it. Failures are printed, and the animation still runs without sound.
     */
    private fun playCountdown() {
        try {
            player = MediaPlayer.create(
                this,
                com.zalribex.ismygymutils.R.raw.audio_countdown
            )
            player?.setOnPreparedListener { mediaPlayer ->
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.start()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Digits 1 to 3 of the countdown animation are tinted with the secondary colour through one
     * shared callback, and load failures are logged.
     */
    private fun playAnimation() {
        binding.lottieCountdown.setFailureListener { result ->
            if (result != null) {
                val stackTrace = result.stackTraceToString()
                Log.d(MenuNotificationsParentActivity.TAG_DEBUG, stackTrace)
            }
        }
        val filter = SimpleColorFilter(AppUtils.getSecondaryColor())
        val keyPath = KeyPath("Num_1 Outlines", "Group 1", "Fill 1")
        val callback = LottieValueCallback<ColorFilter>(filter)
        binding.lottieCountdown.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
        binding.lottieCountdown.addValueCallback(
            KeyPath("Num_2 Outlines", "Group 1", "Fill 1"),
            LottieProperty.COLOR_FILTER,
            callback
        )
        binding.lottieCountdown.addValueCallback(
            KeyPath("Num_3 Outlines", "Group 1", "Fill 1"),
            LottieProperty.COLOR_FILTER,
            callback
        )
        binding.lottieCountdown.playAnimation()
        // Runs in lifecycleScope, so it is cancelled with the activity. The state check skips the
        // transition if the user stopped the countdown during the delay.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3550L)
            // Start the exercise once the countdown animation has played
            if (state == ExerciseState.COUNTDOWN) {
                state = if (isTimedExercise) ExerciseState.RUNNING else ExerciseState.RUNNING_CHRONOMETER
            }
        }
    }

    /**
     * A record can only be sent while paused or stopped. When the center has health data enabled,
     * the code first looks for a watch: with none, the base behaviour applies. With recording
     * enabled, reps, weight and date must all be filled in before health data for the execution
     * times is requested and sent with the record. With recording disabled, the form is not
     * checked.
     */
    override fun onSendClicked(reps: Int?, weight: Float?, date: Date?, weightUnit: String?, comment: String) {
        val exercise = exercise ?: return
        if (state != ExerciseState.PAUSED && !state.isExerciseStopped) {
            showDialogMessage(AppUtils.getString("debes_finalizar_ejercicio_enviar_registro"))
        } else if (selectedCenter?.isHealthDataEnabled == true) {
            messenger.findNode { node ->
                if (node == null) {
                    super.onSendClicked(reps, weight, date, weightUnit, comment)
                } else if (exercise.isRecordingEnabled) {
                    if (reps == null || weight == null || date == null) {
                        showDialogMessage(AppUtils.getString("formulario_incompleto"))
                    } else {
                        requestHealthData(currentExercise.executionTimes) { bpmData, calories ->
                            sendRecord(reps, weight, date, comment, bpmData, calories) { showDialogMessage(it) }
                        }
                    }
                } else {
                    requestHealthData(currentExercise.executionTimes) { bpmData, calories ->
                        sendRecord(reps, weight, date, comment, bpmData, calories) { showDialogMessage(it) }
                    }
                }
            }
        } else {
            super.onSendClicked(reps, weight, date, weightUnit, comment)
        }
    }

    /**
     * Shows loading and installs a one-shot handler that cancels the timeout, hides loading,
     * clears itself and then passes the data on. Only one request can wait at a time, because a
     * new call replaces the handler and the timeout job.
     */
    private fun requestHealthData(executionTimes: List<Date>, onReceived: (bpmData: BpmData?, calories: Int?) -> Unit) {
        showLoading()
        onReceivedHealthData = { bpmData: BpmData?, calories: Int? ->
            cancelHealthDataRequestJob?.cancel()
            hideLoading()
            onReceivedHealthData = null
            onReceived(bpmData, calories)
        }
        val intervals = executionTimes.toIntervals()
        // Give up waiting for the watch's health data after a timeout
        cancelHealthDataRequestJob = lifecycleScope.launch(Dispatchers.Main) {
            // After 10 seconds without data, loading is hidden and the handler is cleared, so
            // later data is ignored and no record is sent.
            delay(10000L)
            onReceivedHealthData?.let { _ ->
                if (isActive && !isFinishing) {
                    hideLoading()
                    onReceivedHealthData = null
                }
            }
        }
        messenger.requestHealthData(intervals)
    }

    private fun onPreviousExerciseClicked() {
        RoutineManager.session?.goPreviousExercise()
    }

    private fun onNextExerciseClicked() {
        RoutineManager.session?.goNextExercise()
    }

    /**
     * Running goes to paused, stopped or ended goes through the countdown, and paused resumes in
     * the mode matching the exercise type. Presses during COUNTDOWN and in other states are
     * ignored.
     */
    private fun onPlayPauseClicked() {
        when (state) {
            ExerciseState.RUNNING, ExerciseState.RUNNING_CHRONOMETER -> state = ExerciseState.PAUSED
            ExerciseState.STOPPED, ExerciseState.EXERCISE_ENDED -> state = ExerciseState.COUNTDOWN
            ExerciseState.PAUSED -> state = if(isTimedExercise) ExerciseState.RUNNING else ExerciseState.RUNNING_CHRONOMETER
            else -> {}
        }
    }

    /**
     * Row colours are set once here because they are the same for every row.
     */
    private inner class BottomSheetExerciseVH(val binding: ViewHolderBottomSheetExerciseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rewritten on every bind so the click handler selects the row's current position and not
         * the one it was created for.
         */
        var exercisePosition = 0

        init {
            itemView.setSafeClickListener {
                // Setting the index on the session selects the tapped exercise; the screen then
                // updates through the listener callbacks.
                RoutineManager.session?.exerciseIndex = exercisePosition
            }
            binding.wrapperLabelPosition.setCardBackgroundColor(AppUtils.getSecondaryColor())
            binding.labelPosition.setTextColor(AppColors.onSecondary)
        }
    }

    /**
     * Reads routineExercises from the session on every call, so notifyDataSetChanged reflects the
     * session's current list and selection.
     */
    private inner class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetExerciseVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetExerciseVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewHolderBottomSheetExerciseBinding.inflate(inflater, parent, false)
            return BottomSheetExerciseVH(binding)
        }

        override fun onBindViewHolder(vh: BottomSheetExerciseVH, position: Int) {
            val routineExercise = routineExercises[position]
            vh.exercisePosition = position
            // Every row gets its background here, so a recycled row never keeps a stale highlight.
            vh.itemView.setBackgroundColor(if (routineExercise.selected) secondaryColorSelected else surfaceColor)
            vh.binding.labelPosition.text = (position + 1).toString()
            // Glide is tied to the activity, so image loads stop when it is destroyed.
            Glide.with(this@RoutineExerciseDetailActivity).load(routineExercise.exercise.miniImageUrl).into(vh.binding.imageExercise)
            vh.binding.labelName.text = routineExercise.exercise.title
            vh.binding.labelSeries.text = routineExercise.routineInfo
        }

        override fun getItemCount(): Int = routineExercises.size

    }
}
