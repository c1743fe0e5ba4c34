/*
 * Shows a reservation form for one scheduled activity that arrives as JSON in the intent, and
 * sends the reservation to the "reserva/reservar" endpoint. onCreate decodes the schedule and
 * prepares the terms text and the form fields, while onResume fills the summary and binds the
 * continue button to one of three dialogs, chosen by price and by the number of payment modes.
 * Each dialog validates the form through allFormsFilled and then calls proceedWithPayment, which
 * builds the parameters and either opens a web payment page or shows a confirmation dialog. Both
 * ways of finishing post "reservationDoneOk" and close the activity. Nearly every method reads
 * scheduleActivity, so it must be decoded before the setup methods run.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import com.google.gson.Gson
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.custom.CustomDialog
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout
import com.zalribex.ismygym.databinding.ActivityReservationBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.ScheduleActivityDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter

import java.util.HashMap
import java.util.Locale
import java.util.Observable

import org.json.JSONObject

class ReservationActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityReservationBinding

    /**
     * Set only by setupScheduleActivity; reading it before then throws
     * UninitializedPropertyAccessException, which is why onCreate checks isInitialized first.
     */
    private lateinit var scheduleActivity: ScheduleActivityDto
    /**
     * A null or empty value selects the summary format that has no room in it.
     */
    private var roomName: String? = null
    
    /**
     * When true, the form asks only for the reservation code, and the request data is taken from
     * the authenticated user instead of the text fields.
     */
    private var asMember = false // En base a esto habrá que poner o el código de socio o el resto de datos
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        roomName = intent.getStringExtra("extraRoomName")
        // Defaults to false when the extra is absent, so the full guest form is shown.
        asMember = intent.getBooleanExtra("extraReservationAsMember", false)

        binding.editNombre.hint = AppUtils.getString("nombre_hint")
        binding.editTelefono.hint = AppUtils.getString("telefono_hint")
        binding.editEmail.hint = AppUtils.getString("email_hint")
        binding.editComment.hint = AppUtils.getString("comentario").uppercase()

        AppUtils.addFontTextWatcher(this, binding.editNombre)
        AppUtils.addFontTextWatcher(this, binding.editTelefono)
        AppUtils.addFontTextWatcher(this, binding.editEmail)
        AppUtils.addFontTextWatcher(this, binding.editPromotionalCode)
        AppUtils.addFontTextWatcher(this, binding.editComment)
        
        // setupCheck does not use the schedule, so it runs first. setupScheduleActivity may call
        // finish, and then the field setup is skipped.
        setupCheck()
        setupScheduleActivity()
        if (::scheduleActivity.isInitialized) {
            setupEditTexts()
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered only while the activity is resumed and is removed in onPause,
        // so the no-connection screen opens only from the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)

        // Runs on every resume and rebinds the continue button each time.
        setupTexts()
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Assumes each delivered notification carries a ZSNotification. Names other than the one
        // handled below are ignored.
        val notification = data as ZSNotification
        when (notification.notification) {
            "notificationNoInternetConnection" -> openNoInternetConnection()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result counts as a finished reservation. Any other result code leaves the
            // form open so the user can try again.
            Constants.REQUEST_CODE_ONLINE_PAYMENT -> if (resultCode == Activity.RESULT_OK) {
                ZSNotificationCenter.getInstance().postNotification("reservationDoneOk", null)
                finish()
            }
        }
    }

    //region OVERRIDES
    override fun getActionBarTitle(): String { return AppUtils.getString("reservas") }

    /**
     * Sends the reservation with the given mode, using an empty mode for free reservations. The
     * server response decides whether the flow continues to web payment or ends with a
     * confirmation.
     */
    override fun proceedWithPayment(paymentMode: String, promotionalCode: String?) {
        showLoading()
        val params: Map<String, Any> = generateReservationParams(paymentMode, promotionalCode, binding.editComment.text.toString())
        EmptyDto().post(
            "reserva/reservar",
            params,
            null,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(data: List<*>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    hideLoading()

                    // Only the first element of the "data" array is read. A missing or empty
                    // array, or a first element that is not an object, falls through to showing
                    // responseInfo as a plain message.
                    val jsonArray = resultJson.optJSONArray("data")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        val jsonObject = jsonArray.optJSONObject(0)
                        if (jsonObject != null) {
                            val urlPago = ZSRemoteDto.optString(jsonObject, "url_pago", null)
                            val codes = ZSRemoteDto.optString(jsonObject, "codigos_reservas", null)

                            // A non-empty payment URL means the reservation still needs online
                            // payment. The reservation codes are put into both the success text
                            // and the failure text passed to the payment screen.
                            if (!TextUtils.isEmpty(urlPago)) {
                                val urlPagoOk = AppUtils.getString("reserva_ok")
                                val urlPagoKo = AppUtils.getString("pago_ko")
                                startWebPaymentActivity(urlPago,
                                    String.format(urlPagoOk, codes),
                                    String.format(urlPagoKo, codes))
                            } else {
                                showReservationConfirmedDialog()
                            }
                            // Returning here keeps the fallback info dialog below from showing
                            // after a handled result.
                            return
                        }
                    }
                    showDismissableInfoDialog(responseInfo)
                }

                // Transport and server errors only hide the loader and show the server's message.
                // The form stays filled in for a retry.
                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    hideLoading()
                    showDismissableInfoDialog(responseInfo)
                }
            })
    }
    //endregion OVERRIDES

    //region SETUP VIEWS
    private fun setupScheduleActivity() {
        // takeIf turns an empty extra into null, so the else branch handles both cases.
        val scheduleActivityStr = intent.getStringExtra("extraScheduleActivityString")?.takeIf{it.isNotEmpty()}
        if (scheduleActivityStr != null) {
            val gson = Gson()
            scheduleActivity = gson.fromJson(scheduleActivityStr, ScheduleActivityDto::class.java)
        } else {
            // A finish() called from onCreate skips onStart and onResume, so setupTexts never
            // reads the uninitialized scheduleActivity, and onCreate skips setupEditTexts. An
            // empty extra is treated the same as a missing one.
            finish()
            showToast(AppUtils.getString("error_descripcion"))
        }
    }

    private fun setupEditTexts() {
        val containerTerms: IMGConstraintLayout = binding.containerTerms

        // The terms checkbox is shown only when no user is signed in.
        val hayUsuario = MainApplication.getInstance().hayUsuarioAutenticado()
        containerTerms.setVisibility(if (hayUsuario) View.GONE else View.VISIBLE)

        // The !! throws if no center has been selected.
        val selectedCenter = PreferenceUtils.getSelectedCenter()!!
        // The promotional code field appears only when the center enables it and the activity has
        // a price. For example, a price of 0 hides it even when the center allows codes.
        val showPromotional = if (selectedCenter.isPromotionalCode) scheduleActivity.price > 0 else false

        binding.editPromotionalCode.setVisibility(if (showPromotional) View.VISIBLE else View.GONE)
        binding.editPromotionalCode.hint = AppUtils.getString("codigo_promocional").uppercase(Locale.getDefault())

        // setFilters replaces the whole filter array, so the existing filters are copied and
        // AllCaps is added after them to keep them working.
        val currentFilters: Array<InputFilter> = binding.editPromotionalCode.getFilters()
        val newFilters = arrayOfNulls<InputFilter>(currentFilters.size + 1)
        System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.size)
        newFilters[currentFilters.size] = InputFilter.AllCaps()
        binding.editPromotionalCode.setFilters(newFilters)

        val usuario = MainApplication.getInstance().getUsuarioAutenticado()
        // In member mode the name field holds the reservation code and is locked to the signed-in
        // user's value. Phone and email are hidden because generateReservationParams takes them
        // from the user.
        if (asMember) {
            binding.editTelefono.setVisibility(View.GONE)
            binding.editEmail.setVisibility(View.GONE)
            binding.editNombre.hint = AppUtils.getString("codigo_reserva_hint")
            if (usuario != null) {
                binding.editNombre.setText(usuario.reservationCode)
                binding.editNombre.setEnabled(false)
            } else {
                // finish() only takes effect later, so the rest of setupEditTexts still runs in
                // this pass.
                finish()
                showToast(AppUtils.getString("error_descripcion"))
            }
        } else if (usuario != null) {
            binding.editNombre.setText(usuario.name)
            binding.editTelefono.setText(usuario.phone)
            binding.editEmail.setText(usuario.email)
        }

        // Activities without a selectable amount hide the spinner, and the request always sends a
        // quantity of 1.
        if (scheduleActivity.activity.isSelectableAmount) {
            setupQuantitySpinner()
        } else {
            binding.spinnerCantidad.setVisibility(View.GONE)
            binding.spinnerDecoration.setVisibility(View.GONE)
        }
    }

    private fun setupQuantitySpinner() {
        binding.spinnerCantidad.setVisibility(View.VISIBLE)
        binding.spinnerDecoration.setVisibility(View.VISIBLE)
        val adapter = object : ArrayAdapter<String>(this, R.layout.textview_spinner) {}
        adapter.setDropDownViewResource(R.layout.textview_spinner)

        // Adds one entry per free spot. With capacity 10 and 7 reserved, the entries are "1 X", "2
        // X" and "3 X", where X is the item name. If no spots are free, the range is empty.
        for (i in 1..scheduleActivity.getCapacity() - scheduleActivity.getReservedSpots()) {
            adapter.add("${i} ${scheduleActivity.getActivity().getReservationItemName()}")
        }
        // The placeholder is added last. It does not parse as a number, so allFormsFilled rejects
        // it if it is selected.
        adapter.add(AppUtils.getString("selecciona_cantidad").uppercase(Locale.getDefault()))
        binding.spinnerCantidad.setAdapter(adapter)
        // The placeholder makes the count at least 1. Position 0 is "1 X" when spots exist and the
        // placeholder otherwise.
        if (adapter.count > 0) {
            binding.spinnerCantidad.setSelection(0)
        }
    }

    private fun setupTexts() {
        binding.labelTusDatos.setText(AppUtils.getString("tus_datos"))
        binding.labelRevisaDatos.setText(AppUtils.getString("revisa_datos"))

        // The minimum-capacity notice shows only for a positive minimum, and the message is filled
        // with the minimum and its cancellation time.
        binding.labelMinCapacity.setVisibility(if (scheduleActivity.activity.minCapacity > 0) View.VISIBLE else View.GONE)
        if (scheduleActivity.activity.minCapacity > 0) {
            val mensaje = String.format(AppUtils.getString(
                "mensaje_actividad_aforo_minimo"),
                scheduleActivity.activity.minCapacity,
                scheduleActivity.activity.minCapacityCancelationTime
            )
            binding.labelMinCapacity.text = mensaje
        }

        val date = scheduleActivity.getFormattedDate()
        var reservationSummary = ""
        // TextUtils.isEmpty treats both null and "" as having no room.
        if (!TextUtils.isEmpty(roomName)) {
            reservationSummary = String.format(AppUtils.getString("resumen_reserva"),
                scheduleActivity.getActivity().getTitle(), roomName, date, scheduleActivity.getStartHour(), scheduleActivity.getEndHour())
        } else {
            reservationSummary = String.format(AppUtils.getString("resumen_reserva_sin_sala"),
                scheduleActivity.getActivity().getTitle(), date, scheduleActivity.getStartHour(), scheduleActivity.getEndHour())
        }

        binding.textResumenReserva.text = reservationSummary

        // Paid activities with one mode go straight to that mode's confirmation, and those with
        // several modes open the chooser. Free ones confirm directly. For a paid activity with
        // null or no modes, this method attaches no listener.
        if (scheduleActivity.price > 0) {
            val modes = scheduleActivity.getActivity().getPaymentModes()
            if (modes != null && modes.size == 1) {
                // The promotional code text is read when the button is clicked, not when the
                // listener is bound.
                aq.id(R.id.btnContinuarReserva).text(AppUtils.getString("continuar")).getView().setOnClickListener { showConfirmPaymentDialog(modes[0], binding.editPromotionalCode.text.toString()) }
            } else if (modes != null && modes.size > 1) {
                aq.id(R.id.btnContinuarReserva).text(AppUtils.getString("continuar")).clicked { showChoosePaymentModeDialog(binding.editPromotionalCode.text.toString()) }
            }
        } else {
            aq.id(R.id.btnContinuarReserva).text(AppUtils.getString("confirmar")).clicked { showConfirmFreeReservationDialog() }
        }
    }
    //endregion SETUP VIEWS

    //region SETUP
    private fun setupCheck() {
        val politicasPrivacidad = AppUtils.getString("politicas_privacidad")
        val basesLegales = AppUtils.getString("bases_legales")
        // The formatted text must contain both labels. The spans are placed at their first
        // occurrence, found with indexOf.
        val textAceptoTerminos = String.format(
            AppUtils.getString("acepto_politicas_privacidad_y_bases_legales"),
            politicasPrivacidad, basesLegales
        )
        val spannableString = SpannableString(textAceptoTerminos)

        // Click privacidad
        val privacidadClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The center is read at click time, and the browser opens only when the URL is
                // non-empty.
                val selectedCenter = PreferenceUtils.getSelectedCenter()!!
                val privacyPoliciesUrl = selectedCenter.privacyPoliciesUrl
                if (!TextUtils.isEmpty(privacyPoliciesUrl)) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPoliciesUrl))
                    startActivity(browserIntent)
                }
            }
        }

        // Click bases legales
        val basesLegalesClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val selectedCenter = PreferenceUtils.getSelectedCenter()!!
                val legalBasesUrl = selectedCenter.legalBasesUrl
                if (!TextUtils.isEmpty(legalBasesUrl)) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(legalBasesUrl))
                    startActivity(browserIntent)
                }
            }
        }

        // For example, a label "privacy" found at index 10 spans 10 to 17.
        val startPrivacidad = textAceptoTerminos.indexOf(politicasPrivacidad)
        val startBases = textAceptoTerminos.indexOf(basesLegales)
        val endPrivacidad = startPrivacidad + politicasPrivacidad.length
        val endBases = startBases + basesLegales.length
        spannableString.setSpan(privacidadClickableSpan, startPrivacidad, endPrivacidad, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(basesLegalesClickableSpan, startBases, endBases, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.labelAcceptTerms.setText(spannableString)
        // ClickableSpan receives taps only when the view uses LinkMovementMethod.
        binding.labelAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance())
        binding.labelAcceptTerms.setHighlightColor(AppUtils.getSecondaryColor())
    }

    /**
     * Validates the form before any confirmation dialog. It shows the matching message and returns
     * false on the first failed rule.
     */
    private fun allFormsFilled(): Boolean {
        var allFilled: Boolean = if (asMember) {
            !TextUtils.isEmpty(binding.editNombre.getText().toString())
        } else {
            !TextUtils.isEmpty(binding.editNombre.getText().toString()) && !TextUtils.isEmpty(binding.editTelefono.getText().toString()) && !TextUtils.isEmpty(binding.editEmail
                .getText().toString())
        }

        if (scheduleActivity.activity.isSelectableAmount) {
            // Removes " " plus the item name to get the number back. With item name "tickets", "3
            // tickets" becomes "3", while the placeholder stays non-numeric.
            val selectedItem: String = binding.spinnerCantidad.getSelectedItem().toString()
            val selectedItemStr = selectedItem.replace(" " + scheduleActivity.getActivity().getReservationItemName(), "")
            // Only a numeric quantity counts as selected
            try {
                selectedItemStr.toInt()
            } catch (ex: NumberFormatException) {
                allFilled = false
            }
        }

        // Missing fields are reported before the terms check, so only one dialog appears.
        if (!allFilled) {
            AppUtils.showDialogMessage("", AppUtils.getString("faltan_campos_reserva"), null)
            return allFilled
        }

        // Only unauthenticated users must tick the terms checkbox.
        if (!isAuthenticated()) {
            if (!binding.checkAcceptTerms.isChecked()) {
                showDialogMessage("", AppUtils.getString("debe_aceptar_terminos"))
                return false
            }
        }

        return allFilled
    }
    //endregion SETUP

    //region DIALOGS
    private fun showConfirmPaymentDialog(paymentMode: String, promotionalCode: String?) {
        if (!allFormsFilled()) return

        // The message key is built from the lowercased mode. For example, a mode "CARD" looks up
        // "confirmar_pago_card".
        AppUtils.showDialogConfirm(AppUtils.getString("confirmar_reserva_titulo"),
            AppUtils.getString("confirmar_pago_" + paymentMode.lowercase(Locale.getDefault())),
            AppUtils.getString("confirmar"), AppUtils.getString("cancelar"),
            { dialog, which -> proceedWithPayment(paymentMode, promotionalCode) },
            null
        )
    }

    private fun showConfirmFreeReservationDialog() {
        if (!allFormsFilled()) return
        AppUtils.showDialogConfirm(AppUtils.getString("confirmar_reserva_titulo"),
            AppUtils.getString("confirmar_reserva_gratuita"),
            AppUtils.getString("confirmar"), AppUtils.getString("cancelar"),
            { dialog, which -> proceedWithPayment("", null) },
            null
        )
    }

    private fun showChoosePaymentModeDialog(promotionalCode: String?) {
        if (!allFormsFilled()) return

        // Reached only from the branch where the mode list has more than one entry.
        val modes: List<String> = scheduleActivity.getActivity().getPaymentModes()
        val dialog = CustomDialog(this)
        dialog.show()
        dialog.hasAdditionalButtons(true)

        dialog.setDialogTitle(AppUtils.getString("tipo_pago_titulo"))
        dialog.setDialogMessage(AppUtils.getString("tipo_pago_mensaje"))

        for (mode in modes) {
            // One button per mode. Each lambda captures its own mode and the promotional code read
            // when the chooser was opened.
            dialog.addButton(AppUtils.getString("forma_pago_" + mode.lowercase(Locale.getDefault()))) { view -> proceedWithPayment(mode, promotionalCode) }
        }
    }

    private fun showReservationConfirmedDialog() {
        val dialog = AppUtils.showDialogMessage(
            AppUtils.getString("reserva_confirmada_titulo"),
            AppUtils.getString("reserva_confirmada_mensaje"),
            { dialog, which ->
                ZSNotificationCenter.getInstance().postNotification("reservationDoneOk", null)
                finish()
            }
        )
        // The dialog cannot be dismissed any other way, so its button always posts the
        // notification and finishes.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }
    //endregion DIALOGS

    //region GENERATE PARAMS
    private fun generateReservationParams(paymentMode: String, promotionalCode: String?, comment: String?): Map<String, Any> {
        // Builds the request body. Keys are the server's field names, and values are numbers,
        // booleans or strings.
        val map: MutableMap<String, Any> = HashMap()
        map["id_horario"] = scheduleActivity.scheduleActivityId
        map["fecha_reserva"] = scheduleActivity.stringReservationDate

        if (scheduleActivity.activity.isSelectableAmount) {
            // Parses the spinner value the same way allFormsFilled does. A non-numeric selection
            // leaves out "cantidad", but validation has already rejected that case.
            val selectedItem: String = aq.id(R.id.spinnerCantidad).getSpinner().getSelectedItem().toString()
            val selectedItemStr = selectedItem.replace(" " + scheduleActivity.activity.reservationItemName, "")
            try {
                map["cantidad"] = selectedItemStr.toInt()
            } catch (ex: NumberFormatException) {
            }
        } else {
            map["cantidad"] = 1
        }

        // Member data comes from the signed-in user, not the hidden fields. With no user, none of
        // these keys, including "es_socio", are added.
        if (asMember) {
            val usuario = MainApplication.getInstance().getUsuarioAutenticado()
            if (usuario != null) {
                map["codigo_socio"] = usuario.reservationCode
                map["es_socio"] = true
                map["nombre"] = usuario.name
                map["email"] = usuario.email
                map["telefono"] = usuario.phone
            }
        } else {
            map["es_socio"] = false
            map["nombre"] = binding.editNombre.text.toString()
            map["email"] = binding.editEmail.text.toString()
            map["telefono"] = binding.editTelefono.text.toString()
        }

        // Null values are sent as empty strings, so every request carries these three keys.
        map["forma_pago"] = paymentMode
        map["codigo_promocional"] = promotionalCode ?: ""
        map["comentario"] = comment ?: ""

        return map
    }
    //endregion GENERATE PARAMS
}
