/*
 * Shows a suggestion form with name, email, message and a terms checkbox, and posts it to the
 * server. When the screen is created it fills the name and email from the signed-in user, if there
 * is one. Tapping send checks the fields, the terms checkbox and the connection, in that order,
 * before posting. A loading indicator stays up until the request succeeds or fails. The screen
 * listens for the no-connection notification only between onResume and onPause.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.InputType
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.partials.TextField
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.HashMap
import java.util.Observable
import org.json.JSONObject

/**
 * Form screen for sending a suggestion, with one field per value the request sends.
 */
class SuggestionActivity : MenuNotificationsParentActivity() {

    private lateinit var fieldName: TextField
    private lateinit var fieldEmail: TextField
    private lateinit var fieldMessage: TextField
    private lateinit var checkTerms: AppCompatCheckBox
    private lateinit var labelTerms: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggestion)

        setupEditTexts()
        // labelTerms is set by setupEditTexts just above, so it must run first or this lateinit
        // access throws.
        setCenterTerms(labelTerms)
        labelTerms.setLinkTextColor(AppColors.secondary)

        aq.id(R.id.btnEnviarSugerencia).text(AppUtils.getString("enviar")).clicked { sendSuggestion() }
    }

    override fun onResume() {
        super.onResume()
        // The observer is removed again in onPause, so a paused screen does not open the
        // no-connection screen.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    /**
     * The data is always cast to ZSNotification, so any other notification type sent to this
     * observer would throw here.
     */
    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("sugerencias")
    }

    private fun setupEditTexts() {
        aq.id(R.id.textTitle).text(AppUtils.getString("envianos_tus_sugerencias"))

        fieldName = findViewById(R.id.fieldName)
        fieldEmail = findViewById(R.id.fieldEmail)
        fieldMessage = findViewById(R.id.fieldMessage)
        checkTerms = findViewById(R.id.checkAcceptTerms)
        labelTerms = findViewById(R.id.labelAcceptTerms)

        fieldName.setLabel(AppUtils.getFormLabel("nombre", true))
        fieldName.setInput(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        fieldEmail.setLabel(AppUtils.getFormLabel("email", true))
        fieldEmail.setInput(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        // Adding the cap-sentences flag works like a bitwise OR because it is a separate bit from
        // the text class.
        var inputType = InputType.TYPE_CLASS_TEXT
        inputType += InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        fieldMessage.setLabel(AppUtils.getFormLabel("mensaje", true))
        fieldMessage.setInput(inputType)
        fieldMessage.editText!!.setLines(5)
        fieldMessage.editText!!.isSingleLine = false
        fieldMessage.editText!!.maxLines = 5

        // Fields stay empty when no user is signed in. A signed-in user's values can still be
        // edited.
        val user = getAuthenticatedUser()
        if (user != null) {
            fieldName.setText(user.name)
            fieldEmail.setText(user.email)
        }
    }

    private fun sendSuggestion() {
        val etName = fieldName.editText
        val etEmail = fieldEmail.editText

        // Stops at the first failing check, so the terms and connection checks run only once the
        // required fields pass.
        if (!AppUtils.validateEditTexts(listOf(etName, etEmail, fieldMessage.editText), this,
                AppUtils.getString("faltan_campos_reserva"))) {
            return
        }

        if (!checkTerms.isChecked) {
            showDialogMessage("", AppUtils.getString("debe_aceptar_terminos"))
            return
        }

        // With no connection the request is never started and no loading indicator is shown.
        if (AppUtils.testConnection(this)) {
            sendSuggestion(fieldName.text, fieldEmail.text, fieldMessage.text)
        } else {
            showDialogMessage(AppUtils.getString("sugerencia_sin_conexion"))
        }
    }

    /**
     * The three values go into the form parameters under the keys the endpoint reads.
     */
    private fun sendSuggestion(name: String, email: String, message: String) {
        showLoading()

        val params = HashMap<String, Any>()
        params["nombre"] = name
        params["email"] = email
        params["mensaje"] = message

        EmptyDto().post("centro/sugerencias", params, null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any?>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                // Both callbacks hide the loader first, so it never stays on screen after a reply.
                hideLoading()
                showSuccessSendingSuggestionDialog()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // The server's own response text is shown as the error.
                showDismissableInfoDialog(responseInfo)
            }
        })
    }

    private fun showSuccessSendingSuggestionDialog() {
        // The button callback finishes the activity, so a successful send closes the form.
        var dialog = AppUtils.showDialogMessage(
                AppUtils.getString("sugerencia_enviada_titulo"),
                AppUtils.getString("sugerencia_enviada_mensaje"), ({ _, _ -> finish() }))

        // Turning off cancel and outside touches forces the user through that button, so the
        // activity is finished.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }
}
