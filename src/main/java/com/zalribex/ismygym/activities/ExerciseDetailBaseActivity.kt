/*
 * Renders one exercise as a RecyclerView of typed rows built from an ExerciseDto, and lets the
 * member add or delete records and time sets with a stopwatch dialog. setupExercise rebuilds the
 * row list and refreshes the adapter; subclasses call it after loading, and it runs again with
 * each server answer to a record post or delete. The form row keeps what was typed across rebinds
 * and is cleared only after a successful post, through the resetForm flag. sendRecord compares the
 * previous one-rep maximum with the returned one to decide whether to show the new-maximum dialog.
 * toIntervals pairs a list of dates as start and stop.
 */
package com.zalribex.ismygym.activities

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.androidquery.AQuery
import com.bumptech.glide.Glide
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityExerciseDetailBinding
import com.zalribex.ismygym.databinding.ActivityStopWatchBinding
import com.zalribex.ismygym.databinding.DialogRmOvercomeBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseDescriptionBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseImageBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseMainTitleBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseRecordBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseRecordFormBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseRecordHeaderBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseRmBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseRmNestedBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseSectionHeaderBinding
import com.zalribex.ismygym.databinding.ViewHolderExerciseVideoBinding
import com.zalribex.ismygym.dto.ExerciseDto
import com.zalribex.ismygym.dto.LapDto
import com.zalribex.ismygym.partials.RowLap
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygymutils.messenger.data.BpmData
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Date

/**
 * The start and stop dates of an exercise's runs, in order, as (start, stop) pairs. A run that
 * has not stopped yet is left out.
 */
fun List<Date>.toIntervals(): List<Pair<Date, Date>> = chunked(2).filter { it.size == 2 }.map { Pair(it[0], it[1]) }

/**
 * One exercise: its title, image, description, video, one-rep maximum, a form to record a set and
 * the member's records (which can be deleted). A stopwatch opens from its button. Subclasses load
 * the exercise and pass it to setupExercise.
 */
open class ExerciseDetailBaseActivity : MenuNotificationsParentActivity() {
    /**
     * Set in onCreate; subclasses may use it only after calling super.onCreate.
     */
    protected lateinit var binding: ActivityExerciseDetailBinding
    protected var player: MediaPlayer? = null
    /**
     * Replaced on every setupExercise call. Subclasses can override it.
     */
    open var exercise: ExerciseDto? = null
    /**
     * Stays -1 until a subclass sets it. sendRecord formats the record endpoint with this value,
     * not with the shown exercise's id.
     */
    open var exerciseId: Long = -1L

    /**
     * The exercise the list shows, the last one given to setupExercise.
     */
    private var shownExercise: ExerciseDto? = null
    /**
     * One entry per list position. Adapter reads the type and the text from here, so any change
     * must be followed by notifyDataSetChanged.
     */
    private val rows = mutableListOf<Row>()
    /**
     * Raised on a successful record post. The next form bind clears the fields and lowers it
     * again.
     */
    private var resetForm = false
    /**
     * At most one decimal, in the device locale. For example, 82.46 shows as 82.5 and 80.0 as 80,
     * with the locale's decimal sign.
     */
    private val numberFormat = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
    /**
     * Kept so that onDestroy can dismiss a stopwatch that is still open.
     */
    private var stopwatchDialog: Dialog? = null

    override fun getActionBarTitle(): String = AppUtils.getString("ejercicios")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseDetailBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        // The training screen shows the bottom sheet and the countdown; this screen alone does not.
        binding.bottomSheet.root.visibility = View.GONE
        binding.wrapperLottie.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // One adapter for the whole life of the activity. setupExercise changes rows and notifies
        // it.
        binding.recyclerView.adapter = Adapter()
        binding.btnStopwatch.setOnClickListener { showStopwatch() }
    }

    /**
     * Row order: title; image, description and video when present; the maximum section only when
     * rm is above 0; then the new-record section and form; and a records block only when records
     * exist. For example, no image, description or video, rm 0 and two records give title,
     * section, form, header, record, record.
     */
    fun setupExercise(exercise: ExerciseDto, newRecord: Boolean = false, oldRm: Float? = null) {
        this.exercise = exercise
        // Kept in step with exercise; the form and sendRecord read this copy.
        shownExercise = exercise
        rows.clear()
        rows.add(Row(TYPE_TITLE, exercise.title))
        if (!exercise.imageUrl.isNullOrEmpty()) rows.add(Row(TYPE_IMAGE, exercise.imageUrl))
        if (!exercise.description.isNullOrEmpty()) rows.add(Row(TYPE_DESCRIPTION, exercise.description))
        if (!exercise.videoUrl.isNullOrEmpty()) rows.add(Row(TYPE_VIDEO, exercise.videoUrl))
        if (exercise.rm > 0) {
            rows.add(Row(TYPE_SECTION, AppUtils.getString("rm")))
            rows.add(Row(TYPE_RM, formatWeight(exercise.rm)))
        }
        rows.add(Row(TYPE_SECTION, AppUtils.getString("nuevo_registro")))
        rows.add(Row(TYPE_FORM))
        if (exercise.records.isNotEmpty()) {
            rows.add(Row(TYPE_RECORD_HEADER, AppUtils.getString("registros")))
            exercise.records.forEach { rows.add(Row(TYPE_RECORD, record = it)) }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // Only sendRecord passes newRecord as true, and the dialog opens after the list has been
        // rebuilt.
        if (newRecord) {
            showNewRmDialog(exercise, oldRm)
        }
    }

    /**
     * The form's send button. Exercises with recording enabled need reps, weight and date.
     */
    open fun onSendClicked(reps: Int?, weight: Float?, date: Date?, weightUnit: String?, comment: String) {
        // Before the first setupExercise there is nothing shown, so the click does nothing.
        val exercise = shownExercise ?: return
        // With recording off, reps and weight are hidden and may be null; they are then just left
        // out of the post.
        if (exercise.isRecordingEnabled && (reps == null || weight == null || date == null)) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
            return
        }
        // Errors show in a message dialog. Subclasses overriding this can pass their own error
        // handler to sendRecord.
        sendRecord(reps, weight, date, comment, null, null) { showDialogMessage(it) }
    }

    /**
     * Posts a record of the exercise. The answer is the exercise with its records and one-rep
     * maximum updated; a maximum above the previous one is celebrated. No date means now.
     */
    fun sendRecord(reps: Int?, weight: Float?, date: Date?, comment: String, bpmData: BpmData?, calories: Int?, onError: (String) -> Unit) {
        val params = HashMap<String, Any>()
        // Absent values are left out of the params rather than sent as null.
        reps?.let { params["repeticiones"] = it }
        weight?.let { params["peso"] = it }
        // No date means the current time, in the server's format.
        params["fecha"] = AppUtils.getServerDateTimeFormatter().format(date ?: Date())
        params["comentario"] = comment
        bpmData?.let {
            params["bpm_media"] = it.average
            params["bpm_minimo"] = it.min
            params["bpm_maximo"] = it.max
        }
        calories?.let { params["calorias"] = it }
        // Read before posting, so the comparison uses the maximum that was shown when send was
        // tapped. For example, old 100 and returned 105 shows the dialog; an old value of 0 never
        // does.
        val oldRm = shownExercise?.rm ?: 0f
        showLoading()
        // Posted to exerciseId, which the loading subclass set.
        ExerciseDto().post(String.format(Constants.ENDPOINT_ADD_EXERCISE_RECORD, exerciseId), params, ExerciseDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Set before setupExercise, so the form rebind that setupExercise triggers clears
                // the fields.
                resetForm = true
                val updated = data.firstOrNull() as? ExerciseDto
                // An answer without an exercise still counts as saved: the toast shows, but the
                // list keeps its old data.
                if (updated != null) {
                    setupExercise(updated, oldRm > 0 && updated.rm > oldRm, oldRm)
                }
                showToast(AppUtils.getString("registro_guardado"))
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                onError(responseInfo)
            }
        })
    }

    private fun deleteRecord(record: ExerciseDto.Record) {
        // Deletes only after confirmation. The returned exercise replaces the list, with no
        // new-maximum check.
        showDialogConfirm(AppUtils.getString("confirmar_eliminar_registro")) { _, _ ->
            showLoading()
            // Empty params: the record id in the path is the only thing the request carries.
            ExerciseDto().post(String.format(Constants.ENDPOINT_DELETE_EXERCISE_RECORD, record.recordId), HashMap<String, Any>(), ExerciseDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    hideLoading()
                    (data.firstOrNull() as? ExerciseDto)?.let { setupExercise(it) }
                }

                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    hideLoading()
                    showDialogMessage(responseInfo)
                }
            })
        }
    }

    /**
     * Shown after a returned maximum beats the previous one, with confetti.
     */
    private fun showNewRmDialog(exercise: ExerciseDto, oldRm: Float?) {
        val dialogBinding = DialogRmOvercomeBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.RMOvercomeDialog)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.labelHeader.text = AppUtils.getString("nuevo_rm")
        dialogBinding.labelTitle.text = exercise.title
        // A null oldRm shows as 0 kg.
        dialogBinding.labelOldValue.text = String.format(AppUtils.getString("rm_anterior"), formatWeight(oldRm ?: 0f))
        dialogBinding.labelNewValue.text = String.format(AppUtils.getString("rm_nuevo"), formatWeight(exercise.rm))
        dialogBinding.btnClose.text = AppUtils.getString("cerrar")
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
        showConffeti()
    }

    /**
     * The unit is fixed to kg here; for example, 82.5f becomes "82.5 kg".
     */
    private fun formatWeight(weight: Float): String = "${numberFormat.format(weight)} kg"

    //region - Exercise list

    private class Row(val type: Int, val text: String? = null, val record: ExerciseDto.Record? = null)

    /**
     * One holder class for every row; the binding's class tells onBindViewHolder what to fill.
     */
    private class VH(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<VH>() {
        /**
         * The row type doubles as the view type, so a holder is reused only for rows of the same
         * kind.
         */
        override fun getItemViewType(position: Int): Int = rows[position].type

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val inflater = LayoutInflater.from(parent.context)
            // Any type not listed here, which is TYPE_RECORD, gets the record layout.
            return VH(when (viewType) {
                TYPE_TITLE -> ViewHolderExerciseMainTitleBinding.inflate(inflater, parent, false)
                TYPE_IMAGE -> ViewHolderExerciseImageBinding.inflate(inflater, parent, false)
                TYPE_DESCRIPTION -> ViewHolderExerciseDescriptionBinding.inflate(inflater, parent, false)
                TYPE_VIDEO -> ViewHolderExerciseVideoBinding.inflate(inflater, parent, false)
                TYPE_SECTION -> ViewHolderExerciseSectionHeaderBinding.inflate(inflater, parent, false)
                TYPE_RM -> ViewHolderExerciseRmBinding.inflate(inflater, parent, false)
                // The form's labels and listener are set once, at creation; binding only toggles
                // and clears the fields.
                TYPE_FORM -> createForm(ViewHolderExerciseRecordFormBinding.inflate(inflater, parent, false))
                TYPE_RECORD_HEADER -> ViewHolderExerciseRecordHeaderBinding.inflate(inflater, parent, false)
                else -> ViewHolderExerciseRecordBinding.inflate(inflater, parent, false)
            })
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val row = rows[position]
            // Dispatch is on the binding's class, which onCreateViewHolder chose from the row
            // type. Record rows are built with their record in setupExercise, which the non-null
            // assertion relies on.
            when (val b = holder.binding) {
                is ViewHolderExerciseMainTitleBinding -> b.labelName.text = row.text
                is ViewHolderExerciseImageBinding -> Glide.with(this@ExerciseDetailBaseActivity).load(row.text).into(b.imageview)
                is ViewHolderExerciseDescriptionBinding -> b.labelDescription.text = row.text
                is ViewHolderExerciseVideoBinding -> {
                    b.btnSeeVideo.text = AppUtils.getString("ver_video")
                    b.btnSeeVideo.setOnClickListener { openUrl(row.text) }
                }
                is ViewHolderExerciseSectionHeaderBinding -> b.label.text = row.text
                is ViewHolderExerciseRmBinding -> {
                    // A nested list holding a single key-value pair, the current maximum. A new
                    // adapter is set on every bind.
                    b.recyclerviewRm.layoutManager = LinearLayoutManager(this@ExerciseDetailBaseActivity)
                    b.recyclerviewRm.adapter = RmAdapter(listOf(Pair(AppUtils.getString("rm_actual"), row.text ?: "")))
                }
                is ViewHolderExerciseRecordFormBinding -> bindForm(b)
                is ViewHolderExerciseRecordHeaderBinding -> {
                    b.label.text = row.text
                    b.labelDate.text = AppUtils.getString("fecha")
                    b.labelReps.text = AppUtils.getString("repeticiones")
                    b.labelWeight.text = AppUtils.getString("peso")
                    b.labelRm.text = AppUtils.getString("rm")
                }
                is ViewHolderExerciseRecordBinding -> bindRecord(b, row.record!!)
            }
        }
    }

    /**
     * Shows key-value pairs, one nested row each.
     */
    private inner class RmAdapter(val values: List<Pair<String, String>>) : RecyclerView.Adapter<VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
            VH(ViewHolderExerciseRmNestedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val b = holder.binding as ViewHolderExerciseRmNestedBinding
            b.labelKey.text = values[position].first
            b.labelValue.text = values[position].second
        }

        override fun getItemCount(): Int = values.size
    }

    /**
     * Labels and the send button are set once; what the member typed stays through rebinds.
     */
    private fun createForm(form: ViewHolderExerciseRecordFormBinding): ViewHolderExerciseRecordFormBinding {
        form.fieldReps.root.setLabel(AppUtils.getString("repeticiones"))
        form.fieldReps.root.setInput(InputType.TYPE_CLASS_NUMBER)
        form.fieldWeight.root.setLabel(AppUtils.getString("peso"))
        form.fieldWeight.root.setInput(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        form.fieldDate.root.setLabel(AppUtils.getString("fecha"))
        form.fieldComment.root.setLabel(AppUtils.getString("comentario"))
        form.btnSendRecord.text = AppUtils.getString("enviar")
        // Reps parse as an integer, and the weight accepts a comma or a dot: "82,5" becomes 82.5.
        // Text that does not parse becomes null, which the send check treats as missing. The
        // weight unit goes as null.
        form.btnSendRecord.setOnClickListener {
            onSendClicked(form.fieldReps.root.text.trim().toIntOrNull(),
                form.fieldWeight.root.text.trim().replace(',', '.').toFloatOrNull(),
                form.fieldDate.root.date, null, form.fieldComment.root.text)
        }
        return form
    }

    private fun bindForm(form: ViewHolderExerciseRecordFormBinding) {
        // Reps and weight are asked only for exercises that record them.
        val recording = shownExercise?.isRecordingEnabled == true
        form.fieldReps.root.visibility = if (recording) View.VISIBLE else View.GONE
        form.fieldWeight.root.visibility = if (recording) View.VISIBLE else View.GONE
        // The fields clear once per successful post, and later rebinds keep what was typed. The
        // date resets to now.
        if (resetForm) {
            resetForm = false
            form.fieldReps.root.setText("")
            form.fieldWeight.root.setText("")
            form.fieldComment.root.setText("")
            form.fieldDate.root.setDate(Date())
        }
    }

    private fun bindRecord(b: ViewHolderExerciseRecordBinding, record: ExerciseDto.Record) {
        // A record without a date shows empty text.
        b.labelDate.text = record.date?.let { AppUtils.getSpanishDateFormatter().format(it) } ?: ""
        b.labelReps.text = record.reps.toString()
        b.labelWeight.text = formatWeight(record.weight)
        b.labelRm.text = formatWeight(record.rm)
        // Each bind sets a new listener for its own record, so a reused holder deletes the record
        // it currently shows.
        b.btnRemoveRecord.setOnClickListener { deleteRecord(record) }
        // With no comment, the comment button is hidden but keeps its space.
        b.viewBtnViewComment.visibility = if (record.comment.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        b.btnViewComment.setOnClickListener { showDialogMessage(record.comment) }
    }

    //endregion

    //region - Stopwatch

    private fun showStopwatch() {
        // Each tap builds a new full-screen dialog and Stopwatch, starting from zero.
        val stopwatchBinding = ActivityStopWatchBinding.inflate(layoutInflater)
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        dialog.setContentView(stopwatchBinding.root)
        val stopwatch = Stopwatch(stopwatchBinding)
        // Dismissing stops the ticker, so nothing keeps posting after the dialog closes.
        dialog.setOnDismissListener { stopwatch.stop() }
        dialog.show()
        stopwatchDialog = dialog
    }

    override fun onDestroy() {
        // The dismiss listener stops the stopwatch
        stopwatchDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Play, pause, lap and stop (back to zero). Laps are listed newest first, each with its own
     * time.
     */
    private inner class Stopwatch(val sw: ActivityStopWatchBinding) {
        /**
         * Posts to the main looper, so ticks update views on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Typed Any for ZSListView.getData; it holds LapDto objects with the newest at index 0.
         */
        private val laps = mutableListOf<Any>()
        /**
         * Milliseconds gathered over earlier runs; total adds the current run to it.
         */
        private var elapsed = 0L
        /**
         * elapsedRealtime at the last start. That clock is monotonic, so changes to the wall clock
         * do not affect the count.
         */
        private var startedAt = 0L
        /**
         * Total at the last lap mark; the current lap time is total minus this value.
         */
        private var lapStartedAt = 0L
        private var running = false
        /**
         * Repaints and reposts itself every TICK_MS until stop removes it.
         */
        private val ticker = object : Runnable {
            override fun run() {
                showTime()
                handler.postDelayed(this, TICK_MS)
            }
        }
        private val lapsList = object : ZSListView(this@ExerciseDetailBaseActivity) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_lap)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowLap).setLap(item as LapDto)
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = sw.wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {}

            override fun getData(): List<Any> = laps
        }

        init {
            sw.labelLaps.text = AppUtils.getString("vueltas")
            sw.btnPlay.setOnClickListener { start() }
            sw.btnPause.setOnClickListener { pause() }
            sw.btnLap.setOnClickListener { lap() }
            sw.btnStop.setOnClickListener { reset() }
            // The empty lap list is drawn once, and the buttons and time start in the stopped
            // state.
            lapsList.reloadContenidos()
            showState()
            showTime()
        }

        /**
         * For example, elapsed 5000 with 2500 ms into the current run gives 7500; when paused, it
         * is just elapsed.
         */
        private fun total(): Long = elapsed + if (running) SystemClock.elapsedRealtime() - startedAt else 0L

        /**
         * Play is hidden while running, so start is only reached from a stopped state.
         */
        private fun start() {
            running = true
            startedAt = SystemClock.elapsedRealtime()
            handler.post(ticker)
            showState()
        }

        /**
         * Folds the current run into elapsed before stopping, so total stays the same across the
         * pause.
         */
        private fun pause() {
            if (running) {
                elapsed = total()
                stop()
            }
            showState()
            showTime()
        }

        /**
         * Lap is enabled only while running. The number is laps.size + 1 before insertion: the
         * third lap at total 95000, with the last mark at 60000, records 35000 ms.
         */
        private fun lap() {
            val now = total()
            laps.add(0, LapDto(AppUtils.getString("vuelta"), laps.size + 1, now - lapStartedAt))
            lapStartedAt = now
            lapsList.reloadContenidos()
            showTime()
        }

        /**
         * Unlike pause, this throws away elapsed and the laps.
         */
        private fun reset() {
            stop()
            elapsed = 0L
            lapStartedAt = 0L
            laps.clear()
            lapsList.reloadContenidos()
            showState()
            showTime()
        }

        /**
         * Also called by the dialog's dismiss listener. It leaves elapsed unchanged; pause folds
         * the current run in before calling it.
         */
        fun stop() {
            running = false
            handler.removeCallbacks(ticker)
        }

        private fun showState() {
            sw.btnPlay.visibility = if (running) View.GONE else View.VISIBLE
            sw.btnPause.visibility = if (running) View.VISIBLE else View.GONE
            // Laps can be taken only while the time is running.
            sw.btnLap.isEnabled = running
        }

        /**
         * Shows the total, the current lap time and the number of the lap in progress. For
         * example, 3723456 ms shows as 01:02:03:456.
         */
        private fun showTime() {
            val now = total()
            sw.textTime.text = formatTime(now)
            sw.labelLapTime.text = formatTime(now - lapStartedAt)
            sw.labelNumberOfLap.text = "${AppUtils.getString("vuelta")} ${laps.size + 1}"
        }

        /**
         * hh:mm:ss:mmm, as the lap rows show it.
         */
        private fun formatTime(time: Long): String =
            String.format("%02d:%02d:%02d:%03d", time / 3600000L, (time / 60000L) % 60, (time / 1000L) % 60, time % 1000L)
    }

    //endregion

    private companion object {
        /**
         * Row and view types of the exercise list. The adapter uses them as view types, so each
         * one must be distinct.
         */
        const val TYPE_TITLE = 0
        const val TYPE_IMAGE = 1
        const val TYPE_DESCRIPTION = 2
        const val TYPE_VIDEO = 3
        const val TYPE_SECTION = 4
        const val TYPE_RM = 5
        const val TYPE_FORM = 6
        const val TYPE_RECORD_HEADER = 7
        const val TYPE_RECORD = 8
        /**
         * Delay between stopwatch repaints, in milliseconds, used as the postDelayed argument.
         */
        const val TICK_MS = 31L
    }
}
