/*
 * Shows the notification settings screen, fills its check rows from local preferences and, for a
 * signed-in user, from the server profile, and posts the chosen values back. onCreate draws the
 * rows once with defaults, then requestPreferences loads the profile and redraws them through
 * setupCheckboxes. Saving runs through sendNotificationPreferences, which may first ask for
 * notification permission and is re-entered from onNotificationPermissionsAccepted. The two
 * reservation flags live only in this activity's fields and on the server, while the other four
 * rows are stored through PreferenceUtils.
 */
package com.zalribex.ismygym.activities

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zalribex.ismygym.databinding.ActivityNotificationPreferencesBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UserDataDto
import com.zalribex.ismygym.enums.UserDataType
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class NotificationPreferencesActivity : MenuNotificationsParentActivity() {

    /**
     * Each key names a field in the profile response and is also the parameter name in the save
     * request, so changing one affects both calls.
     */
    companion object {

        private const val KEY_EMAIL_RESERVATION = "email_copia_reservas"
        private const val KEY_REMIND_RESERVATION = "notificaciones_avisos_reservas"

    }

    /**
     * Stays false until the profile loads, and stays false if the profile lacks the matching
     * boolean entry.
     */
    private var isReservationEmailEnabled = false
    private var isReservationRemindEnabled = false

    private lateinit var binding: ActivityNotificationPreferencesBinding

    override fun getActionBarTitle(): String {
        return AppUtils.getString("notificaciones")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPreferencesBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.btnSendPreferences.text = AppUtils.getString("guardar")
        binding.btnSendPreferences.setSafeClickListener {
            sendNotificationPreferences()
        }

        // The first draw uses the field defaults (false) for the reservation rows, which the
        // profile response then replaces.
        setupCheckboxes()

        requestPreferences()

    }

    /**
     * Only Android 13 and later ask for POST_NOTIFICATIONS here. The accept callback is passed by
     * name as a string, so it has to match the override below.
     */
    override fun requestNotificationPermissionIfNeeded() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            handlePermissions(
                permissionArray = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                dialogTextConfirmation = AppUtils.getString("mensaje_permisos_notificaciones"),
                method = "onNotificationPermissionsAccepted"
            )
        }
    }

    /**
     * Runs the save again after permission is granted, so the selection is sent without a second
     * tap.
     */
    override fun onNotificationPermissionsAccepted() {
        sendNotificationPreferences()
    }

    private fun requestPreferences() {

        // Signed-out users have no profile to load, and their reservation rows stay hidden.
        if(!isAuthenticated()) return

        showLoading()

        EmptyDto().get(
            endpoint = "socio/datosPerfil?editable=true",
            responseClass = UserDataDto::class.java,
            responseListener = object : ZSRemoteDto.RemoteDtoResponseListener {

                override fun remoteDtoServerFinish(
                    data: MutableList<Any>,
                    responseCode: Int,
                    responseInfo: String?,
                    endpoint: String?,
                    resultJson: JSONObject?
                ) {

                    hideLoading()

                    // Only entries of type BOOLEAN are kept, so a key that comes back with another
                    // type leaves its flag false.
                    val userData =
                        data.filterIsInstance<UserDataDto>().filter {
                            it.type == UserDataType.BOOLEAN
                        }

                    // If no entry matches, or the value does not convert to true, the flag becomes
                    // false.
                    isReservationEmailEnabled = userData.firstOrNull {
                        it.key?.equals(KEY_EMAIL_RESERVATION) == true
                    }?.value?.toBoolean() == true

                    isReservationRemindEnabled = userData.firstOrNull {
                        it.key?.equals(KEY_REMIND_RESERVATION) == true
                    }?.value?.toBoolean() == true

                    // Redraws every row, including the four read from local preferences.
                    setupCheckboxes()

                }

                override fun remoteDtoServerError(
                    endpoint: String?,
                    responseCode: Int,
                    responseInfo: String?
                ) {
                    hideLoading()
                    // A failed profile load goes to the finishing error dialog, with a generic
                    // text when the server gives no message.
                    showFinishingErrorDialog(responseInfo ?: AppUtils.getString("error_generico"))
                }
            }
        )
    }

    /**
     * Sets every check from saved state, not from what the user has ticked, so calling it discards
     * edits that were not saved.
     */
    private fun setupCheckboxes() {

        val isAuth = isAuthenticated()

        binding.layoutNotificationReservationEmail.apply {
            // Hidden rows keep their checks, so sendNotificationPreferences ignores them itself
            // when the user is signed out.
            root.visibility = if(isAuth) View.VISIBLE else View.GONE
            labelTitle.text = AppUtils.getString("send_reservation_email_text")
            imageviewCheck.checked = isReservationEmailEnabled
        }

        binding.layoutNotificationRemindReservation.apply {
            root.visibility = if(isAuth) View.VISIBLE else View.GONE
            labelTitle.text = AppUtils.getString("socio_avisos_notif_label")
            imageviewCheck.checked = isReservationRemindEnabled
        }

        binding.layoutNotificationSchedules.apply {
            labelTitle.text = AppUtils.getString("modificaciones_horario")
            imageviewCheck.checked = PreferenceUtils.getNotificationsOnChangesInSchedule()

        }

        binding.layoutNotificationNews.apply {
            labelTitle.text = AppUtils.getString("noticias")
            imageviewCheck.checked = PreferenceUtils.getNotificationsOnNews()

        }

        binding.layoutNotificationEvents.apply {
            labelTitle.text = AppUtils.getString("eventos")
            imageviewCheck.checked = PreferenceUtils.getNotificationsOnEvents()
        }

        binding.layoutNotificationPromotions.apply {
            labelTitle.text = AppUtils.getString("promociones")
            imageviewCheck.checked = PreferenceUtils.getNotificationsOnPromotions()
        }

    }


    private fun sendNotificationPreferences() {

        if(!AppUtils.testConnection(this)){
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("conexion_a_internet_necesaria")
            )
            return
        }

        val isLoggedin = isAuthenticated()
        val notifyChangesInSchedule = binding.layoutNotificationSchedules.imageviewCheck.checked
        val notifyNews = binding.layoutNotificationNews.imageviewCheck.checked
        val notifyEvents = binding.layoutNotificationEvents.imageviewCheck.checked
        val notifyPromotions = binding.layoutNotificationPromotions.imageviewCheck.checked

        // Forced to false when signed out, so a hidden reservation row that is checked cannot
        // trigger the permission request.
        val notifyReservationsByEmail =
            if(isLoggedin) binding.layoutNotificationReservationEmail.imageviewCheck.checked
            else false
        val notifyReservationsReminder =
            if(isLoggedin) binding.layoutNotificationRemindReservation.imageviewCheck.checked
            else false

        // For example, ticking only news makes this true and leads to a permission request, while
        // clearing every row saves with no permission.
        val isAnyPreferenceSelected = (notifyChangesInSchedule ||
                notifyNews ||
                notifyEvents ||
                notifyPromotions ||
                notifyReservationsByEmail ||
                notifyReservationsReminder)

        if(isRequiredNotificationPermission() && isAnyPreferenceSelected) {
            //necesitamos tener permisos de notificación porque tenemos un check seleccionado
            requestNotificationPermissionIfNeeded()
            return
        }

        showLoading()

        // The four general flags are always sent. The reservation keys are added only for a
        // signed-in user.
        val params = HashMap<String, Any>()

        params["notificar_horarios"] = notifyChangesInSchedule
        params["notificar_noticias"] = notifyNews
        params["notificar_eventos"] = notifyEvents
        params["notificar_promociones"] = notifyPromotions

        if(isLoggedin) {
            params[KEY_EMAIL_RESERVATION] = notifyReservationsByEmail
            params[KEY_REMIND_RESERVATION] = notifyReservationsReminder
        }

        EmptyDto().post(
            endpoint = "notificacion/save",
            objectParams = params,
            arrayParams = null,
            responseListener = object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: MutableList<out Any?>,
                    responseCode: Int,
                    responseInfo: String,
                    endpoint: String,
                    resultJson: JSONObject
                ) {
                    hideLoading()

                    // Only the four general flags are written locally. The reservation flags are
                    // read back from the profile on the next load.
                    PreferenceUtils.putNotificationsOnChangesInSchedule(notifyChangesInSchedule)
                    PreferenceUtils.putNoficationsOnNews(notifyNews)
                    PreferenceUtils.putNotificationsOnEvents(notifyEvents)
                    PreferenceUtils.putNotificationsOnPromotions(notifyPromotions)

                    // The screen closes only after the user dismisses the confirmation.
                    showDialogMessage(AppUtils.getString("cambios_guardados")) { _, _ ->
                        finish()
                    }

                }

                override fun remoteDtoServerError(
                    endpoint: String,
                    responseCode: Int,
                    responseInfo: String
                ) {
                    hideLoading()
                    showDismissableInfoDialog(responseInfo)
                    // Resets the checks to their last saved values, dropping the selection that
                    // failed to save.
                    setupCheckboxes()
                }
            }
        )

    }

}
