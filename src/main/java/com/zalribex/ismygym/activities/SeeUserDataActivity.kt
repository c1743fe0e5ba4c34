/*
 * One profile screen in two modes, chosen by "checkOwnProfile". For the member's own profile it
 * fills name, reservation code and avatar from authenticatedUser, and fetches the editable fields
 * with a GET. saveProfile then sends those fields, the password and the avatar change with a POST.
 * For another member it shows the nickname and avatar from the extras and, unless the profile is
 * hidden, fetches read-only fields with a POST. Both fetches share profileListener, which turns
 * each returned UserDataDto into a partial view kept in partials for saveProfile to read.
 */
package com.zalribex.ismygym.activities

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.databinding.ActivitySeeUserDataBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UserDataDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.enums.UserDataType
import com.zalribex.ismygym.partials.UserDataDate
import com.zalribex.ismygym.partials.UserDataLink
import com.zalribex.ismygym.partials.UserDataParent
import com.zalribex.ismygym.partials.UserDataSelect
import com.zalribex.ismygym.partials.UserDataString
import com.zalribex.ismygym.partials.UserDataSwitch
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.ZSImageUtils
import org.json.JSONObject

/**
 * Profile screen. With "checkOwnProfile" the member edits their own profile fields, avatar and
 * password; otherwise it shows another member's public profile ("profileDataId", "extraNickName",
 * "extraAvatarUrl"), unless that member is a guest ("invitedProfile") or keeps it private
 * ("publicProfile" false).
 */
class SeeUserDataActivity : MenuNotificationsParentActivity() {

    private lateinit var binding: ActivitySeeUserDataBinding
    /**
     * Kept in the same order as the views in partialsSection; showProfileData clears both
     * together.
     */
    private val partials = mutableListOf<UserDataParent>()
    private var isOwnProfile = false
    /**
     * photoPath and removePhoto are never both set: choosing an image clears the removal flag and
     * removing the photo clears the path, so saveProfile sends at most one of "imagen" and
     * "eliminar_imagen".
     */
    private var photoPath: String? = null
    private var removePhoto = false

    override fun getActionBarTitle(): String = AppUtils.getString("perfil")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeeUserDataBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        isOwnProfile = intent.getBooleanExtra("checkOwnProfile", false)
        // The social buttons are hidden in both modes.
        for (social in listOf(binding.btnFacebook, binding.btnTwitter, binding.btnInstagram, binding.btnYoutube)) {
            social.visibility = View.GONE
        }
        binding.textSubtituloMiPerfil.text = AppUtils.getString("datos_perfil")
        binding.textInvitedProfile.visibility = View.GONE

        if (isOwnProfile) setupOwnProfile() else setupOtherProfile()
    }

    override fun onImageSelected(newImagePath: String?) {
        super.onImageSelected(newImagePath)
        photoPath = newImagePath
        removePhoto = false
        // The picked file is decoded and shown straight away, but it is uploaded only on save.
        binding.imageAvatar.setImageBitmap(BitmapFactory.decodeFile(newImagePath))
        binding.btnRemovePhoto.visibility = View.VISIBLE
    }

    private fun loadAvatar(url: String?) {
        Glide.with(this).load(url).apply(RequestOptions().placeholder(R.drawable.person_placeholder)
            .error(R.drawable.person_placeholder)).into(binding.imageAvatar)
    }

    private fun setupOwnProfile() {
        // Without a logged-in user there is nothing to edit, so the screen closes.
        val user = authenticatedUser ?: return finish()
        binding.textName.text = user.name
        binding.textCodReserva.text = user.reservationCode
        loadAvatar(user.avatarUrl)

        binding.btnCamera.setSafeClickListener { showDialogChooseImageSource() }
        binding.btnRemovePhoto.setSafeClickListener {
            photoPath = null
            removePhoto = true
            binding.imageAvatar.setImageResource(R.drawable.person_placeholder)
            binding.btnRemovePhoto.visibility = View.GONE
        }
        binding.viewPassword.root.setLabel(AppUtils.getString("nueva_password"))
        binding.viewPassword2.root.setLabel(AppUtils.getString("repetir_password"))
        binding.btnSend.text = AppUtils.getString("guardar")
        binding.btnSend.setSafeClickListener { saveProfile() }
        binding.btnCancel.text = AppUtils.getString("cancelar")
        binding.btnCancel.setSafeClickListener { finish() }

        showLoading()
        // profileListener is a property initializer, so it already exists when onCreate reaches
        // this call.
        EmptyDto().get("socio/datosPerfil", UserDataDto::class.java, profileListener)
    }

    private fun setupOtherProfile() {
        binding.textName.text = intent.getStringExtra("extraNickName")
        loadAvatar(intent.getStringExtra("extraAvatarUrl"))
        // Editing controls and the reservation code belong only to the member's own profile.
        for (view in listOf(binding.textCodReserva, binding.btnCamera, binding.btnRemovePhoto,
                binding.viewPassword.root, binding.viewPassword2.root, binding.layoutButtonsContainer)) {
            view.visibility = View.GONE
        }

        // Guests and private profiles have no data to show.
        val hiddenText = when {
            // The guest case takes precedence, so a guest with "publicProfile" true still shows
            // "perfil_invitado"; a missing "publicProfile" extra counts as private.
            intent.getBooleanExtra("invitedProfile", false) -> "perfil_invitado"
            !intent.getBooleanExtra("publicProfile", false) -> "perfil_privado"
            else -> null
        }
        if (hiddenText != null) {
            binding.textInvitedProfile.text = AppUtils.getString(hiddenText)
            binding.textInvitedProfile.visibility = View.VISIBLE
            return
        }

        showLoading()
        // A missing id is sent as -1.
        val params = mapOf("id_socio" to intent.getIntExtra("profileDataId", -1))
        EmptyDto().post("socio/perfil", params, UserDataDto::class.java, profileListener)
    }

    private val profileListener = object : ZSRemoteDto.RemoteDtoResponseListener {
        override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
            hideLoading()
            // Elements of any other type are ignored.
            showProfileData(data.filterIsInstance<UserDataDto>())
        }

        override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
            hideLoading()
            showFinishingErrorDialog(responseInfo)
        }
    }

    private fun showProfileData(items: List<UserDataDto>) {
        // Rebuilds from scratch so a repeated response does not duplicate fields.
        binding.partialsSection.removeAllViews()
        partials.clear()
        for (item in items) {
            // Any type not listed, including null, falls back to the plain string partial.
            val partial: UserDataParent = when (item.type) {
                UserDataType.DATE -> (inflatePartial(R.layout._user_data_date) as UserDataDate).apply { init(item) }
                UserDataType.LINK -> (inflatePartial(R.layout._user_data_link) as UserDataLink).apply { init(item) }
                UserDataType.SELECT -> (inflatePartial(R.layout._user_data_select) as UserDataSelect).apply { init(item) }
                UserDataType.BOOLEAN -> (inflatePartial(R.layout._user_data_switch) as UserDataSwitch).apply { init(item) }
                else -> (inflatePartial(R.layout._user_data_string) as UserDataString).apply { init(item) }
            }
            // The same partials are read-only on another member's profile.
            partial.setEditable(isOwnProfile)
            partials.add(partial)
        }
    }

    private fun inflatePartial(layout: Int): View {
        // Inflating with attachToRoot false returns the partial itself, which the casts in
        // showProfileData need; with true it would return partialsSection instead.
        val partial = layoutInflater.inflate(layout, binding.partialsSection, false)
        binding.partialsSection.addView(partial)
        return partial
    }

    private fun saveProfile() {
        val values = HashMap<String, Any?>()
        for (partial in partials) {
            val value = partial.value
            // Stops at the first required field whose value prints as empty, before anything is
            // sent.
            if (partial.data.isRequired && value.toString().isEmpty()) {
                showDialogMessage(AppUtils.getString("formulario_incompleto"))
                return
            }
            // Each value is stored under its field's own key from the loaded data.
            values[partial.data.key] = value
        }
        val password = binding.viewPassword.root.text
        // Two empty fields count as a match, and then no password is sent.
        if (password != binding.viewPassword2.root.text) {
            showDialogMessage(AppUtils.getString("passwords_no_coinciden"))
            return
        }

        val params = HashMap<String, Any?>()
        params["datos_perfil"] = values
        // For example, "abc" typed in both fields adds "password", while empty fields leave it
        // out.
        if (password.isNotEmpty()) params["password"] = password
        photoPath?.let { params["imagen"] = mapOf("name" to "avatar.jpeg", "base64" to ZSImageUtils.encodeToBase64(it, 75)) }
        if (removePhoto) params["eliminar_imagen"] = true

        showLoading()
        EmptyDto().post("socio/actualizarDatosPerfil", params, UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                hideLoading()
                (data.getOrNull(0) as? UsuarioDto)?.let { MainApplication.getInstance().login(it) }
                // The screen closes only when the member dismisses the confirmation.
                showDialogMessage(AppUtils.getString("cambios_guardados")) { _, _ -> finish() }
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                // Unlike loading errors, a save error keeps the screen open so the edits stay in
                // place.
                showDialogMessage(responseInfo)
            }
        })
    }
}
