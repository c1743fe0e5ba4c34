/*
 * Edits one agenda day received as an AgendaDto under extraCalendarString. onCreate fills the
 * date, goal, completed check and comment from it, or finishes with an error toast when the extra
 * cannot be read. The save button posts the check state and comment together with the agenda's id
 * and date, and a successful save closes the screen from the confirmation dialog's button.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.zalribex.ismygym.databinding.ActivityAgendaDetailBinding
import com.zalribex.ismygym.dto.AgendaDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One day of the agenda: its goal, whether the member met it and the member's comment. Saving
 * returns RESULT_OK so that the list reloads.
 */
class AgendaDetailActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityAgendaDetailBinding
    private var agenda: AgendaDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgendaDetailBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)

        agenda = getRemoteDtoFromExtras("extraCalendarString", AgendaDto::class.java)
        // A local copy of the nullable property lets the compiler smart-cast it to non-null for
        // the rest of onCreate and inside the save listener.
        val agenda = agenda
        if (agenda == null) {
            // finish only schedules the close, so the return is what stops the views from being
            // filled.
            finish()
            showToast(AppUtils.getString("error_descripcion"))
            return
        }

        binding.textDate.text = "${agenda.formattedDay} ${agenda.formattedMonth}"
        // A goal shows only for a saved day with text: an id of 0 or an empty goal shows the
        // no-goal message and hides the goal layout.
        val hasGoal = agenda.id > 0 && !TextUtils.isEmpty(agenda.goal)
        binding.textDescription.text = if (hasGoal) agenda.goal else AppUtils.getString("sin_objetivo_definido")
        binding.layoutGoal.visibility = if (hasGoal) View.VISIBLE else View.GONE
        binding.textLabelGoal.text = AppUtils.getString("objetivo")
        binding.checkBoxText.text = AppUtils.getString("objetivo_cumplido")
        binding.checkCompleteGoal.isChecked = agenda.isCompleted
        // A tap on the surrounding view toggles the checkbox, so the whole row works as the touch
        // target.
        binding.viewCheckBox.setOnClickListener { binding.checkCompleteGoal.toggle() }
        binding.textLabelYourComment.text = AppUtils.getString("tu_comentario")
        binding.editMemberComment.setText(agenda.comment)
        binding.btnSend.text = AppUtils.getString("guardar")
        binding.btnSend.setOnClickListener { sendAgenda(agenda) }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("agenda")

    private fun sendAgenda(agenda: AgendaDto) {
        val params = HashMap<String, Any>()
        params["id_agenda"] = agenda.id
        // Sent as year-month-day with US digits whatever the device locale, and the current date
        // is sent when the agenda has none.
        params["fecha"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(agenda.date ?: Date())
        // The checkbox and comment are read at send time, so the member's unsaved edits go with
        // the request.
        params["cumplido"] = binding.checkCompleteGoal.isChecked
        params["comentario"] = binding.editMemberComment.text.toString()
        showLoading()
        EmptyDto().post(Constants.ENDPOINT_POST_REGISTER_AGENDA, params, null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Set before the dialog, so the result stands even if the screen is left some
                // other way than the dialog button.
                setResult(Activity.RESULT_OK)
                showDialogMessage(AppUtils.getString("cambios_guardados")) { _, _ -> finish() }
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // On error the screen stays open with the message, so the member can save again.
                showDialogMessage(responseInfo)
            }
        })
    }
}
