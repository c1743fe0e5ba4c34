/*
 * Builds the screen where a member asks to leave the selected center and sends that request to the
 * socio/baja endpoint. The authenticated user's end dates decide which message is shown. They also
 * decide whether the comment field, terms block and send button appear at all. A send goes through
 * the terms checkbox, then a confirm dialog, then leaveCenter. The server's reply decides whether
 * the app is reset to the splash screen or this screen simply closes. setupActionBar replaces the
 * bar logo with the selected center's logo when one can be loaded.
 */
package com.zalribex.ismygym.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalribex.ismygym.databinding.ActivityLeaveCenterSimpleBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.LeaveCenterResponseDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class LeaveCenterSimpleActivity : MenuNotificationsParentActivity() {

    override fun getActionBarTitle(): String {
        return AppUtils.getString("darse_de_baja")
    }

    private lateinit var binding: ActivityLeaveCenterSimpleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveCenterSimpleBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setCenterTerms(binding.labelTerms)

        // The authenticated user is read twice; a non-null endDate means a leave is already
        // recorded, and isUserLeaving then hides the request form further down.
        val feeEndDate = getAuthenticatedUser()?.feeEndDate
        val userEndDate = getAuthenticatedUser()?.endDate
        val isUserLeaving = userEndDate != null

        binding.labelHeader.setText(AppUtils.getString("darse_de_baja"))
        // Message precedence is endDate first, then feeEndDate, else the plain mensaje_baja text.
        // Both dated cases format through the same key with the Spanish date formatter, so a user
        // with both dates set sees the endDate.
        binding.labelMessage.text = if (userEndDate != null) {
            String.format(AppUtils.getString("mensaje_baja_fecha_cuota"), AppUtils.getSpanishDateFormatter().format(userEndDate))
        } else if (feeEndDate != null) {
            String.format(AppUtils.getString("mensaje_baja_fecha_cuota"), AppUtils.getSpanishDateFormatter().format(feeEndDate))
        } else {
            AppUtils.getString("mensaje_baja")
        }

        binding.fieldMessage.root.apply {
            setLabel(AppUtils.getString("deja_tu_comentario"))
            editText.hint = AppUtils.getString("opcional_hint")
            setInput(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        binding.btnLeave.text = AppUtils.getString("enviar")

        // Leaving needs the terms checkbox ticked plus an explicit confirmation. Only the confirm
        // dialog's positive callback reaches leaveCenter.
        binding.btnLeave.setSafeClickListener {
            if (binding.checkTerms.isChecked) {
                showDialogConfirm(AppUtils.getString("mensaje_confirmacion_baja")) { _, _ ->
                    leaveCenter()
                }
            } else {
                showDialogMessage(AppUtils.getString("debe_aceptar_terminos"))
            }
        }
        // When a leave already exists, the comment field, send button and terms block are all
        // hidden, leaving only the header and the dated message.
        binding.fieldMessage.root.visibility = if (isUserLeaving) View.GONE else View.VISIBLE
        binding.btnLeave.visibility = if (isUserLeaving) View.GONE else View.VISIBLE
        binding.viewTerms.visibility = if (isUserLeaving) View.GONE else View.VISIBLE
    }

    /**
     * The default nav bar logo is used when no center is selected, when its logoUrl is empty, or
     * when the bitmap fails to load. The back button is shown in every case, right after the load
     * starts rather than when it completes.
     */
    override fun setupActionBar(titleKey: String) {
        PreferenceUtils.getSelectedCenter()?.let { center ->
            if (TextUtils.isEmpty(center.logoUrl)) {
                showNavBarLogo()
            } else {
                Glide.with(this)
                    .asBitmap()
                    .load(center.logoUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            showNavBarLogo(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showNavBarLogo()
                        }
                    })
            }
        } ?: showNavBarLogo()

        showBackButton()
    }

    private fun leaveCenter() {
        showLoading()
        // The comment is sent exactly as typed, empty text included, under the comentario key.
        val params = mapOf(
            "comentario" to binding.fieldMessage.root.text
        )
        EmptyDto().post(
            "socio/baja",
            params,
            LeaveCenterResponseDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: MutableList<Any>,
                    responseCode: Int,
                    responseInfo: String?,
                    endpoint: String?,
                    resultJson: JSONObject?,
                ) {
                    // Loading is hidden before anything else so every exit leaves the screen
                    // usable. That includes the early return when the first data item is missing
                    // or of another type, which shows no dialog at all.
                    hideLoading()
                    val leaveCenterResponse = data.getOrNull(0) as? LeaveCenterResponseDto ?: return
                    // Once the server message is dismissed, isLogOutUser chooses between resetting
                    // the app and restarting at the splash screen, or just closing this screen.
                    showDialogMessage(leaveCenterResponse.message) { _, _ ->
                        if (leaveCenterResponse.isLogOutUser) {
                            resetApp(true, true)
                            openSplashActivity()
                        } else
                            finish()
                    }
                }

                override fun remoteDtoServerError(
                    endpoint: String?,
                    responseCode: Int,
                    responseInfo: String?,
                ) {
                    hideLoading()
                    // responseInfo is passed to the dialog as it is, even when null.
                    showDialogMessage(responseInfo)
                }
            }
        )
    }
}
