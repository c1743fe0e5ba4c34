/*
 * Shows three server lists on one screen, each in its own RecyclerView: coming reservations, wait
 * lists and past reservations. All three are fetched on every resume. Each fetch empties and
 * refills the same list object that its adapter reads, then shows or hides that section's empty
 * text or heading. Row buttons cancel a reservation, leave or confirm a wait list after a
 * confirmation dialog, or request an online access code. The three list actions share one listener
 * that shows the server's text and, on success, loads all three lists again. The no-internet
 * notification is observed only between onResume and onPause.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalribex.ismygym.databinding.ActivityMyReservationsBinding
import com.zalribex.ismygym.databinding.ViewHolderOldReservationBinding
import com.zalribex.ismygym.databinding.ViewMyReservationBinding
import com.zalribex.ismygym.databinding.ViewWaitListBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.ScheduleActivityDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The member's coming reservations (cancel, online access code), wait lists (confirm a freed place,
 * leave) and past reservations.
 */
class MyReservationsActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityMyReservationsBinding
    /**
     * These three lists are handed to setupList once and afterwards only cleared and refilled,
     * never replaced, because the adapters hold them by reference.
     */
    private val reservations = mutableListOf<ScheduleActivityDto>()
    private val waitLists = mutableListOf<ScheduleActivityDto>()
    private val oldReservations = mutableListOf<ScheduleActivityDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyReservationsBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)

        binding.textTituloMisReservas.text = AppUtils.getString("mis_reservas")
        binding.textMisReservasVacia.text = AppUtils.getString("no_tienes_reservas")
        binding.textTituloMisListasDeEspera.text = AppUtils.getString("mis_listas_espera")
        binding.textListasEsperaVacia.text = AppUtils.getString("no_tienes_listas_espera")
        binding.labelHeaderOldReservations.text = AppUtils.getString("historico_reservas")
        binding.btnReservas.text = AppUtils.getString("reservar")
        binding.btnReservasAbajo.text = AppUtils.getString("reservar")
        // Both buttons open the same booking list; the lower one is shown only when there are
        // reservations.
        binding.btnReservas.setOnClickListener { openIntent(ReservationsRoomsActivitiesListActivity::class.java) }
        binding.btnReservasAbajo.setOnClickListener { openIntent(ReservationsRoomsActivitiesListActivity::class.java) }

        // Each section gets its own adapter through setupList; the adapters differ only in the
        // holder that the lambda inflates into the given parent.
        setupList(binding.recyclerViewMisReservas, reservations) { ReservationVH(ViewMyReservationBinding.inflate(layoutInflater, it, false)) }
        setupList(binding.recyclerViewMisListasDeEspera, waitLists) { WaitListVH(ViewWaitListBinding.inflate(layoutInflater, it, false)) }
        setupList(binding.recyclerviewOldReservations, oldReservations) { OldReservationVH(ViewHolderOldReservationBinding.inflate(layoutInflater, it, false)) }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed in onPause, so the no-internet screen opens only
        // while this screen is in front.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
        // Reloaded on every resume, so a booking made from here shows up on coming back.
        requestLists()
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("mis_reservas")

    //region - Server requests

    private fun requestLists() {
        // The three calls start together and may finish in any order; each callback touches only
        // its own list and views.
        requestList(Constants.ENDPOINT_GET_RESERVATIONS_LIST, reservations, binding.recyclerViewMisReservas) {
            // With no coming reservations the empty text shows and the lower booking button hides;
            // with at least one, the reverse.
            binding.layoutMisReservasVacia.visibility = if (reservations.isEmpty()) View.VISIBLE else View.GONE
            binding.btnReservasAbajo.visibility = if (reservations.isEmpty()) View.GONE else View.VISIBLE
        }
        requestList(Constants.ENDPOINT_GET_WAIT_LISTS, waitLists, binding.recyclerViewMisListasDeEspera) {
            binding.layoutListasEsperaVacia.visibility = if (waitLists.isEmpty()) View.VISIBLE else View.GONE
        }
        requestList(Constants.ENDPOINT_GET_OLD_RESERVATIONS, oldReservations, binding.recyclerviewOldReservations) {
            // The past-reservations heading is hidden when there are none; this section has no
            // empty text.
            binding.headerOldReservations.visibility = if (oldReservations.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun requestList(endpoint: String, list: MutableList<ScheduleActivityDto>, recyclerView: RecyclerView, onLoaded: () -> Unit) {
        showLoading()
        EmptyDto().get(endpoint, ScheduleActivityDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Clearing first makes a reload replace the rows instead of adding to them;
                // elements that are not ScheduleActivityDto are dropped.
                list.clear()
                list.addAll(data.mapNotNull { it as? ScheduleActivityDto })
                recyclerView.adapter?.notifyDataSetChanged()
                onLoaded()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    /**
     * Cancelling a reservation, leaving or confirming a wait list: the server's text is shown and
     * the lists are loaded again.
     */
    private val actionListener = object : ZSRemoteDto.RemoteDtoResponseListener {
        // Reloading all three lists also covers a confirmed wait-list place moving into the
        // reservations.
        override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
            hideLoading()
            showDialogMessage(responseInfo)
            requestLists()
        }

        // On failure the lists are not reloaded and keep what they showed before the action.
        override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
            hideLoading()
            showDialogMessage(responseInfo)
        }
    }

    private fun cancelReservation(reservation: ScheduleActivityDto) {
        showDialogConfirm(AppUtils.getString("confirmar_cancelar_reserva")) { _, _ ->
            showLoading()
            // The reservation id is filled into the endpoint pattern; no objects are parsed from
            // the answer, and the listener shows only its text.
            EmptyDto().get(String.format(Constants.ENDPOINT_GET_CANCEL_RESERVATION, reservation.reservationId), null, actionListener)
        }
    }

    private fun leaveWaitList(waitList: ScheduleActivityDto) {
        showDialogConfirm(AppUtils.getString("confirmar_cancelar_lista_espera")) { _, _ ->
            showLoading()
            EmptyDto().get(String.format(Constants.ENDPOINT_GET_CANCEL_WAIT_LIST, waitList.reservationId), null, actionListener)
        }
    }

    private fun confirmWaitList(waitList: ScheduleActivityDto) {
        showDialogConfirm(AppUtils.getString("confirmar_reserva_lista_espera")) { _, _ ->
            showLoading()
            val params = HashMap<String, Any>()
            // The wait-list entry is identified to the server by its reservationId, sent as
            // "id_lista_espera".
            params["id_lista_espera"] = waitList.reservationId
            EmptyDto().post(Constants.ENDPOINT_POST_CONFIRM_WAIT_LIST, params, null, actionListener)
        }
    }

    /**
     * The code that opens the room of an online reservation, shown in a dialog.
     */
    private fun requestOnlineAccessCode(reservation: ScheduleActivityDto) {
        showLoading()
        EmptyDto().get(String.format(Constants.ENDPOINT_GET_ONLINE_ID_RESERVATION, reservation.reservationId), null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // The code is read from the first object of the raw "data" array. A missing array,
                // object or field, or an empty code, shows the server's text instead.
                val code = resultJson.optJSONArray("data")?.optJSONObject(0)?.optString("codigo_acceso")
                if (code.isNullOrEmpty()) {
                    showDialogMessage(responseInfo)
                } else {
                    showDialogMessage(AppUtils.getString("codigo_acceso"), code)
                }
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }

    //endregion

    //region - Lists

    private fun <VH : BoundVH<*>> setupList(recyclerView: RecyclerView, items: List<ScheduleActivityDto>, create: (ViewGroup) -> VH) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = object : RecyclerView.Adapter<VH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = create(parent)
            // Binds straight from the shared list, so notifyDataSetChanged after a refill is
            // enough to show the new rows.
            override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
            override fun getItemCount(): Int = items.size
        }
    }

    /**
     * "HH:mm…" split into the hour and the minutes views; a shorter text leaves them empty.
     */
    private fun setHour(hour: String?, hourView: TextView, minutesView: TextView) {
        // Example: "09:30:00" gives "09" and "30"; "9:30" is too short, so both views are cleared.
        // The minutes are always read from characters 3 and 4, so the text must have its separator
        // at index 2.
        val valid = hour != null && hour.length >= 5
        hourView.text = if (valid) hour!!.substring(0, 2) else ""
        minutesView.text = if (valid) hour!!.substring(3, 5) else ""
    }

    /**
     * A parsed start date is formatted with the Spanish date formatter; without one, the server's
     * formatted date text is shown as it is.
     */
    private fun formattedDate(item: ScheduleActivityDto): String =
        item.startDate?.let { AppUtils.getSpanishDateFormatter().format(it) } ?: item.formattedDate

    /**
     * Gives the three holders a common bind, so the one generic adapter in setupList can serve
     * them all.
     */
    private abstract inner class BoundVH<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: ScheduleActivityDto)
    }

    private inner class ReservationVH(binding: ViewMyReservationBinding) : BoundVH<ViewMyReservationBinding>(binding) {
        override fun bind(item: ScheduleActivityDto) {
            binding.textNombreActividad.text = item.activity?.title ?: ""
            binding.textFechaReserva.text = formattedDate(item)
            setHour(item.startHour, binding.textHoraComienzo, binding.textMinutosComienzo)
            setHour(item.endHour, binding.textHoraFin, binding.textMinutosFin)
            binding.btnEliminarReserva.setOnClickListener { cancelReservation(item) }
            // The access button is shown only for reservations with online access, and it leads to
            // the access-code dialog.
            binding.btnAccederSala.visibility = if (item.hasOnlineAccess()) View.VISIBLE else View.GONE
            binding.btnAccederSala.setOnClickListener { requestOnlineAccessCode(item) }
        }
    }

    private inner class WaitListVH(binding: ViewWaitListBinding) : BoundVH<ViewWaitListBinding>(binding) {
        override fun bind(item: ScheduleActivityDto) {
            binding.textNombreActividad.text = item.activity?.title ?: ""
            binding.textFechaReserva.text = formattedDate(item)
            // The queue position is filled into the localized "posicion_lista_espera" pattern.
            binding.textPosicionCola.text = String.format(AppUtils.getString("posicion_lista_espera"), item.waitListPosition)
            // Start and end within one hour show that hour once, large, with both minutes.
            val sameHour = item.startHour != null && item.endHour != null && item.startHour.length >= 5 &&
                    item.endHour.length >= 5 && item.startHour.substring(0, 2) == item.endHour.substring(0, 2)
            // Both hour layouts are always filled below, and only one is visible. Example: "10:00"
            // to "10:45" shows "10" once with "00" and "45"; "10:00" to "11:00" shows the two
            // times separately.
            binding.layoutMismaHora.visibility = if (sameHour) View.VISIBLE else View.GONE
            binding.layoutDistintaHora.visibility = if (sameHour) View.GONE else View.VISIBLE
            setHour(item.startHour, binding.textHoraGrande, binding.textMinutosComienzoGrande)
            // Read directly because sameHour has already checked that endHour is at least five
            // characters long.
            binding.textMinutosFinGrande.text = if (sameHour) item.endHour.substring(3, 5) else ""
            setHour(item.startHour, binding.textHoraComienzo, binding.textMinutosComienzo)
            setHour(item.endHour, binding.textHoraFin, binding.textMinutosFin)
            binding.btnEliminarReserva.setOnClickListener { leaveWaitList(item) }
            // The confirm button is shown only when the entry reports that its place can be
            // confirmed.
            binding.btnConfirmarReserva.visibility = if (item.isWaitListConfirmable) View.VISIBLE else View.GONE
            binding.btnConfirmarReserva.setOnClickListener { confirmWaitList(item) }
        }
    }

    private inner class OldReservationVH(binding: ViewHolderOldReservationBinding) : BoundVH<ViewHolderOldReservationBinding>(binding) {
        override fun bind(item: ScheduleActivityDto) {
            binding.labelActivity.text = item.activity?.title ?: ""
            binding.labelDate.text = formattedDate(item)
            setHour(item.startHour, binding.textHoraComienzo, binding.textMinutosComienzo)
            setHour(item.endHour, binding.textHoraFin, binding.textMinutosFin)
        }
    }

    //endregion
}
