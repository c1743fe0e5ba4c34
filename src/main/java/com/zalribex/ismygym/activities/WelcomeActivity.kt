/*
 * Six one-character boxes build the member code; entering it opens a password sheet that signs in,
 * first looking up and selecting the code's centre in franchise builds. A successful sign-in hands
 * the user to the application and opens the main screen. The forgotten-code and forgotten-password
 * sheets both go through recover, which only shows the server's text. Anonymous browsing either
 * opens the main screen or just closes, depending on where this screen was opened from. The logo
 * is the selected centre's, falling back to the app's own.
 */
package com.zalribex.ismygym.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.bottomsheet.ForgotCodeBottomSheet
import com.zalribex.ismygym.bottomsheet.PasswordBottomSheet
import com.zalribex.ismygym.custom.PinEntryEditText
import com.zalribex.ismygym.databinding.ActivityWelcomeBinding
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AlphanumericAllCapsInputFilter
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * Login with the 6-character member code and the password, code and password recovery, and
 * anonymous browsing. Opened at start by centres with membership, and from inside the app
 * ("extraChangingNumber") to log in or change member.
 */
class WelcomeActivity : ParentActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    /**
     * The six code boxes in reading order; setupPins fills it and getCode joins it in the same
     * order.
     */
    private lateinit var pins: List<PinEntryEditText>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.labelCodigoSocio.text = AppUtils.getString("codigo_socio")
        binding.btnEntrar.text = AppUtils.getString("entrar")
        binding.btnEntrar.setSafeClickListener { btnEntrarClicked() }
        binding.labelForgotCode.text = AppUtils.getString("he_olvidado_codigo")
        binding.labelForgotCode.setSafeClickListener {
            ForgotCodeBottomSheet.show(supportFragmentManager, object : ForgotCodeBottomSheet.ForgotCodeListener {
                override fun onRecoverToEmail(email: String) {
                    // Code recovery goes by email, since the code itself is what is forgotten.
                    recover("socio/recuperarCodigoSocio", mapOf("email" to email))
                }
            })
        }
        binding.btnNavegacionAnonima.text = AppUtils.getString("navegacion_anonima")
        binding.btnNavegacionAnonima.setSafeClickListener {
            // From inside the app the member stays as they were; at start the app opens anonymously.
            if (intent.getBooleanExtra("extraChangingNumber", false)) finish() else openMainActivity()
        }

        setupPins()
        setupLogo()
    }

    private fun setupPins() {
        pins = listOf(binding.editTextFirstCodeChar, binding.editTextSecondCodeChar,
            binding.editTextThirdCodeChar, binding.editTextFourthCodeChar,
            binding.editTextFifthCodeChar, binding.editTextSixthCodeChar)
        pins.forEachIndexed { index, pin ->
            pin.filters = arrayOf(InputFilter.LengthFilter(1), AlphanumericAllCapsInputFilter())
            // A typed character moves on to the next box; Delete on an empty box goes back one.
            pin.doAfterTextChanged { if (it?.length == 1 && index < pins.size - 1) pins[index + 1].requestFocus() }
            pin.setOnDeleteClickListener {
                // The first box has nowhere to go back to; otherwise the previous box is cleared
                // and focused.
                if (index > 0) {
                    pins[index - 1].setText("")
                    pins[index - 1].requestFocus()
                }
            }
        }
    }

    private fun setupLogo() {
        val center = PreferenceUtils.getSelectedCenter()
        // The text logo is hidden in every case; only the image logo is used.
        binding.imageLogoText.visibility = View.GONE
        // No selected centre, or one with no logo URL, shows the app's built-in logo.
        if (center == null || TextUtils.isEmpty(center.logoUrl)) {
            binding.imageLogo.setImageResource(AppUtils.getLogo())
            return
        }
        Glide.with(this).asBitmap().load(center.logoUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed download also falls back to the built-in logo.
                binding.imageLogo.setImageResource(AppUtils.getLogo())
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.imageLogo.setImageBitmap(resource)
            }
        })
    }

    /**
     * Empty boxes add nothing, so a missing character makes the code shorter than six.
     */
    private fun getCode(): String = pins.joinToString("") { it.text.toString() }

    private fun btnEntrarClicked() {
        val code = getCode()
        // With five boxes filled the code has length 5 and the member is told the form is
        // incomplete.
        if (code.length < 6) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
            return
        }
        PasswordBottomSheet.show(supportFragmentManager, object : PasswordBottomSheet.PasswordListener {
            override fun signIn(password: String) {
                if (TextUtils.isEmpty(password)) {
                    showDialogMessage(AppUtils.getString("debes_introducir_contrasenha_valida"))
                } else if (isFranchise()) {
                    findCenterAndLogin(code, password)
                } else {
                    login(code, password)
                }
            }

            override fun forgotPassword() {
                // Password recovery uses the code already typed, so it is only offered after the
                // code passes the length check.
                recover("socio/recuperarPassword", mapOf("codigo_socio" to code))
            }
        })
    }

    /**
     * Franchise builds first ask which centre the code belongs to, and select it.
     */
    private fun findCenterAndLogin(code: String, password: String) {
        showLoading()
        // The answer is parsed as a CenterDto; the request sends only the code.
        EmptyDto().post("centro/login", mapOf("codigo_socio" to code), CenterDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                val center = data.getOrNull(0) as? CenterDto
                if (center == null) {
                    // Loading is hidden here only on failure; on success it stays on while the
                    // centre is selected and login shows and hides it again.
                    hideLoading()
                    showDialogMessage(responseInfo)
                    return
                }
                // login runs from the callback handed to selectCenter, so the code and password
                // are sent only after the centre is selected.
                selectCenter(center) { login(code, password) }
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }

    private fun login(code: String, password: String) {
        showLoading()
        val params = mapOf("codigo_socio" to code, "password" to password)
        EmptyDto().post("socio/login", params, UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                hideLoading()
                // An answer that is not a user shows the server's text and leaves the member on
                // this screen.
                val user = data.getOrNull(0) as? UsuarioDto
                if (user == null) {
                    showDialogMessage(responseInfo)
                    return
                }
                // The user is stored in the application before the main screen opens.
                MainApplication.getInstance().login(user)
                openMainScreen()
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }

    /**
     * Both recoveries only send the request; the server's text tells the member what happens next.
     */
    private fun recover(endpoint: String, params: Map<String, Any>) {
        showLoading()
        // No result class is given, so nothing is parsed; success and failure alike only show the
        // server's text.
        EmptyDto().post(endpoint, params, null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                hideLoading()
                showDialogMessage(responseInfo)
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }
}
