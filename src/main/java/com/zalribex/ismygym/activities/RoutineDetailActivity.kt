/*
 * Loads a routine and then its exercises from the server, lists the exercises, and starts a guided
 * training session when one is tapped. The two requests run one after the other: the routine
 * request's success triggers the exercise request. The loading indicator stays up until the second
 * request finishes or either one fails. The adapter reads the shared exercises list, which is
 * refilled in place so notifyDataSetChanged can redraw it. Tapping a row hands the routine, a copy
 * of the list and the row position to RoutineManager, then opens RoutineExerciseDetailActivity.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityRoutineDetailBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.RoutineDto
import com.zalribex.ismygym.dto.RoutineExerciseDto
import com.zalribex.ismygym.partials.RowRoutineExercise
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygym.utils.routines.RoutineManager
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * A routine and its exercises. Tapping an exercise starts a training session of the routine at
 * that exercise and opens the guided workout.
 */
class RoutineDetailActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityRoutineDetailBinding
    /**
     * Null until the routine request succeeds; startTraining does nothing while it is null.
     */
    private var routine: RoutineDto? = null
    /**
     * Only cleared and refilled, never reassigned, so the adapter always reads the same list
     * object.
     */
    private val exercises = mutableListOf<RoutineExerciseDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoutineDetailBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = Adapter()

        // The key says String, but the openers put the routine id as a Long.
        requestRoutine(intent.getLongExtra("extraRoutineString", -1L))
    }

    override fun getActionBarTitle(): String = AppUtils.getString("rutinas")

    private fun requestRoutine(routineId: Long) {
        showLoading()
        // The routine id is formatted into the endpoint; a missing extra gives -1.
        RoutineDto().get(String.format(Constants.ENDPOINT_GET_ROUTINE_DETAIL, routineId), RoutineDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                // Anything other than a RoutineDto in first place, including an empty result, is
                // treated as a failure that closes the screen.
                val result = data.firstOrNull() as? RoutineDto
                if (result == null) {
                    hideLoading()
                    showStandardFinishingErrorDialog()
                    return
                }
                routine = result
                binding.textNombreRutina.text = result.name
                // Loading stays visible here because the exercise request is still to come; it is
                // hidden in that request's callbacks.
                requestExercises(routineId)
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private fun requestExercises(routineId: Long) {
        EmptyDto().get(String.format(Constants.ENDPOINT_GET_EXERCISES_ROUTINE_LIST, routineId), RoutineExerciseDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                exercises.clear()
                // Items of any other type are dropped rather than failing a cast.
                exercises.addAll(data.mapNotNull { it as? RoutineExerciseDto })
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    /**
     * A new session replaces any running one; it starts stopped at the chosen exercise.
     */
    private fun startTraining(index: Int) {
        val routine = routine ?: return
        // The list is copied so later refills of exercises do not change the running session.
        val session = RoutineManager.startSession(routine, exercises.toList())
        // The adapter position can be used as the exercise index because the adapter reads the
        // exercises list directly.
        session.exerciseIndex = index
        openIntent(RoutineExerciseDetailActivity::class.java)
    }

    private inner class ExerciseVH(val row: RowRoutineExercise) : RecyclerView.ViewHolder(row) {
        init {
            // bindingAdapterPosition is read at click time, so a holder reused for another row
            // starts at the row it currently shows.
            row.setOnClickListener { startTraining(bindingAdapterPosition) }
        }
    }

    private inner class Adapter : RecyclerView.Adapter<ExerciseVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseVH =
            ExerciseVH(LayoutInflater.from(parent.context).inflate(R.layout._row_routine_exercise, parent, false) as RowRoutineExercise)

        override fun onBindViewHolder(holder: ExerciseVH, position: Int) = holder.row.setRoutineExercise(exercises[position])

        override fun getItemCount(): Int = exercises.size
    }
}
