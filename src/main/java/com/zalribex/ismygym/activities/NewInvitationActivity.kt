/*
 * Collects an email address and sends an invitation for it to the socio/enviarInvitacion endpoint.
 * Both the keyboard's send action and the send button go through validateEmail. validateEmail
 * gates on a non-blank email and the accepted terms before asking for confirmation. On success the
 * returned user is handed to the application's login, the result is set to OK, and the screen
 * closes after a confirmation message.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.databinding.ActivityNewInvitationBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class NewInvitationActivity : MenuNotificationsParentActivity() {

    override fun getActionBarTitle(): String = AppUtils.getString("nueva_invitacion")
    private lateinit var binding: ActivityNewInvitationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewInvitationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.labelMessage.setText(AppUtils.getString("mensaje_cabecera_nueva_invitacion"))

        binding.fieldEmail.textLabel.text = AppUtils.getString("email")
        binding.fieldEmail.editText.apply {
            setHint(AppUtils.getString("email_hint"))
            imeOptions = EditorInfo.IME_ACTION_SEND
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // The keyboard's send key runs the same validation as the button. Returning true only
            // for IME_ACTION_SEND consumes that action and leaves any other action to default
            // handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    validateEmail()
                }
                return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEND
            }
        }

        setCenterTerms(binding.labelAcceptTerms)
        binding.labelAcceptTerms.setLinkTextColor(AppColors.secondary)

        binding.btnSendInvitation.text = AppUtils.getString("enviar")

        binding.btnSendInvitation.setSafeClickListener {
            validateEmail()
        }
    }

    /**
     * Checks run in order: a non-blank email first, then the terms checkbox. Each failure shows
     * its own message and stops. Only blankness is checked here, not the address format. The
     * checked email is captured by the confirm lambda and passed on unchanged.
     */
    private fun validateEmail() {
        val email = binding.fieldEmail.editText.text.toString().takeIf { it.isNotBlank() }

        if (email == null) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
            return
        }

        if (!binding.checkAcceptTerms.isChecked) {
            showDialogMessage(AppUtils.getString("debe_aceptar_terminos"))
            return
        }

        showDialogConfirm(AppUtils.getString("confirmar_enviar_invitacion")) { _, _ ->
            sendInvitation(email)
        }
    }

    private fun sendInvitation(email: String) {
        val params = mapOf(
            "email" to email,
        )

        showLoading()
        EmptyDto().post(
            "socio/enviarInvitacion",
            params,
            UsuarioDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: MutableList<Any>,
                    responseCode: Int,
                    responseInfo: String?,
                    endpoint: String?,
                    resultJson: JSONObject?,
                ) {
                    hideLoading()
                    // If the first data item is missing or not a UsuarioDto, this returns silently
                    // after loading has already been hidden.
                    val user = data.getOrNull(0) as? UsuarioDto ?: return
                    // The returned user goes to the application's login. RESULT_OK is set before
                    // the dialog, so the result is already OK even if the screen closes some other
                    // way.
                    MainApplication.getInstance().login(user)
                    setResult(RESULT_OK)
                    showDialogMessage(AppUtils.getString("invitacion_enviada")) { _, _ ->
                        finish()
                    }
                }

                override fun remoteDtoServerError(
                    endpoint: String?,
                    responseCode: Int,
                    responseInfo: String?,
                ) {
                    hideLoading()
                    // With a null responseInfo, the error ends with loading hidden and no dialog
                    // shown.
                    responseInfo?.let { showDialogMessage(it) }
                }
            }
        )

    }
}
