/*
 * Signs up a new member. onCreate labels the form fields, wires the photo and register buttons,
 * adds a terms checkbox built in code and requests the fee list. fees and photoPath hold what
 * those steps produce until register reads them. register checks the required fields, the password
 * pair and the terms in that order, then posts everything to socio/registro. A response carrying a
 * UsuarioDto is logged in through MainApplication and leads to openMainActivity after the success
 * dialog; any other response leaves the member on the form with the server's message.
 */
package com.zalribex.ismygym.activities

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckBox
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.databinding.ActivityAutoregisterBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.FeeDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.ZSImageUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Sign-up of a new member: personal data, password, optional photo, signup code and fee. A
 * registered member is logged in and enters the app.
 */
class AutoRegisterActivity : MenuNotificationsParentActivity() {

    private lateinit var binding: ActivityAutoregisterBinding
    private lateinit var checkTerms: AppCompatCheckBox
    /**
     * Kept in the spinner's order, so the selected position indexes it directly; it stays empty
     * until the fee request succeeds.
     */
    private var fees: List<FeeDto> = listOf()
    /**
     * Set by onImageSelected and cleared by the remove button; while it is null, no image is sent.
     */
    private var photoPath: String? = null

    override fun getActionBarTitle(): String = AppUtils.getString("autorregistro")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoregisterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.textAutoRegister.text = AppUtils.getString("texto_autorregistro")
        binding.personalDataTitle.text = AppUtils.getString("datos_personales")
        binding.fieldName.root.setLabel(AppUtils.getFormLabel("nombre", true))
        binding.fieldSurname.root.setLabel(AppUtils.getFormLabel("apellidos", true))
        binding.fieldDni.root.setLabel(AppUtils.getFormLabel("dni", true))
        binding.fieldEmail.root.setLabel(AppUtils.getFormLabel("email", true))
        binding.fieldEmail.root.setInput(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.fieldPhone.root.setLabel(AppUtils.getFormLabel("telefono", true))
        binding.fieldPhone.root.setInput(InputType.TYPE_CLASS_PHONE)
        binding.fieldBirthDate.root.setLabel(AppUtils.getString("fecha_nacimiento"))
        binding.fieldPassword.root.setLabel(AppUtils.getFormLabel("password", true))
        binding.fieldPassword2.root.setLabel(AppUtils.getFormLabel("repetir_password", true))
        binding.fieldSignupCode.root.setLabel(AppUtils.getFormLabel("codigo_alta", false))
        binding.fieldObservations.root.setLabel(AppUtils.getFormLabel("observaciones", false))
        binding.labelFees.text = AppUtils.getString("tarifa")

        binding.btnCamara.setSafeClickListener { showDialogChooseImageSource() }
        // The remove button shows only while a photo is chosen.
        binding.btnRemovePhoto.visibility = View.GONE
        binding.btnRemovePhoto.setSafeClickListener {
            photoPath = null
            // Resets the avatar to the placeholder picture and hides the button again.
            binding.imageAvatar.setImageResource(R.drawable.person_placeholder)
            binding.btnRemovePhoto.visibility = View.GONE
        }

        // The terms checkbox is created here rather than in the layout, handed to setCenterTerms,
        // then added to the container; register reads its checked state.
        checkTerms = AppCompatCheckBox(this)
        setCenterTerms(checkTerms)
        binding.containerChecks.addView(checkTerms)

        binding.btnRegistrar.text = AppUtils.getString("registrarse")
        binding.btnRegistrar.setSafeClickListener { register() }

        requestFees()
    }

    override fun onImageSelected(newImagePath: String?) {
        super.onImageSelected(newImagePath)
        photoPath = newImagePath
        // The chosen file is decoded at full size for the preview.
        binding.imageAvatar.setImageBitmap(BitmapFactory.decodeFile(newImagePath))
        binding.btnRemovePhoto.visibility = View.VISIBLE
    }

    private fun requestFees() {
        showLoading()
        EmptyDto().get("tarifa/list", FeeDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                hideLoading()
                // filterIsInstance drops any element that is not a FeeDto, and the adapter is
                // built from the same list, so spinner positions match fees indexes.
                fees = data.filterIsInstance<FeeDto>()
                binding.spinnerFees.adapter = ArrayAdapter(this@AutoRegisterActivity, R.layout.textview_spinner, fees.map { it.title })
                // Without fees to choose the sign-up goes without one.
                binding.wrapperFees.visibility = if (fees.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private fun register() {
        // Name, surname, DNI, email, phone and the first password must be filled; the repeated
        // password is not in this list, but leaving it empty fails the equality check below.
        val required = listOf(binding.fieldName, binding.fieldSurname, binding.fieldDni, binding.fieldEmail, binding.fieldPhone)
            .map { it.root.editText } + listOf(binding.fieldPassword.root.edit)
        if (!AppUtils.validateEditTexts(required, this, AppUtils.getString("formulario_incompleto"))) {
            return
        }
        val password = binding.fieldPassword.root.text
        // A plain string comparison, reached only after the required fields pass and checked
        // before the terms.
        if (password != binding.fieldPassword2.root.text) {
            showDialogMessage(AppUtils.getString("passwords_no_coinciden"))
            return
        }
        if (!checkTerms.isChecked) {
            showDialogMessage(AppUtils.getString("debe_aceptar_terminos"))
            return
        }

        val params = HashMap<String, Any?>()
        params["nombre"] = binding.fieldName.root.text
        params["apellidos"] = binding.fieldSurname.root.text
        params["dni"] = binding.fieldDni.root.text
        params["email"] = binding.fieldEmail.root.text
        params["telefono"] = binding.fieldPhone.root.text
        // An unset birth date is sent as null, and a set one as year-month-day with US digits.
        params["fecha_nacimiento"] = binding.fieldBirthDate.root.date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
        params["password"] = password
        params["codigo_alta"] = binding.fieldSignupCode.root.text
        params["observaciones"] = binding.fieldObservations.root.text
        // With no fees or no selection, selectedItemPosition is -1, so getOrNull gives null and
        // the fee id is null.
        params["id_tarifa"] = fees.getOrNull(binding.spinnerFees.selectedItemPosition)?.feeId
        // The photo goes as a map with a fixed file name and the Base64 text that ZSImageUtils
        // makes from the file; without a photo the value is null.
        params["imagen"] = photoPath?.let { mapOf("name" to "avatar.jpeg", "base64" to ZSImageUtils.encodeToBase64(it, 75)) }

        showLoading()
        EmptyDto().post("socio/registro", params, UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                hideLoading()
                // Only a first element that is a UsuarioDto counts as success; an empty list or
                // another type shows responseInfo and keeps the form open.
                val user = data.getOrNull(0) as? UsuarioDto
                if (user == null) {
                    showDialogMessage(responseInfo)
                    return
                }
                // The login happens before the dialog, so it is done by the time openMainActivity
                // runs.
                MainApplication.getInstance().login(user)
                showDialogMessage(AppUtils.getString("registro_ok")) { _, _ -> openMainActivity() }
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }
}
