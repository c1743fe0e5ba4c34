/*
 * Builds the reservation entry screen, a single list of rooms, activities and managers fetched
 * from three separate remote requests. Each request fills its own list and clears its own loading
 * flag, and any non-empty result rebuilds the combined adapter data from all three lists. The
 * loading indicator is only dismissed once all three flags are false, so the requests can finish
 * in any order. Tapping a cell either opens another screen directly or serializes the chosen item
 * to JSON and passes it to the reservation screen.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalribex.ismygym.adapter.RoomsActivitiesAdapter
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.databinding.ActivityReservationsRoomsListBinding
import com.zalribex.ismygym.dto.ActivityDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.ManagerDto
import com.zalribex.ismygym.dto.RoomDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.Observable
import org.json.JSONObject

/**
 * Lista las salas, actividades y managers para hacer una reserva
 */
class ReservationsRoomsActivitiesListActivity : MenuNotificationsParentActivity() {

    /**
     * Assigned in onCreate, so it must not be read before setContentView runs.
     */
    private lateinit var binding: ActivityReservationsRoomsListBinding
    /**
     * Each list holds the last non-empty result of its request; a size of 0 means not yet loaded
     * or loaded empty, and onResume requests it again in both cases.
     */
    private val listRooms = ArrayList<RoomDto>()
    private val listActivities = ArrayList<ActivityDto>()
    private val listManagers = ArrayList<ManagerDto>()

    /**
     * Set before each request starts and cleared in both of its callbacks, so hideLoading can tell
     * whether another request is still pending.
     */
    private var roomsLoading = false
    private var activitiesLoading = false
    private var managersLoading = false

    /**
     * Backing list shared with the adapter; only setupDataList rewrites it, followed by
     * notifyDataSetChanged.
     */
    private val listData = ArrayList<RoomsActivitiesAdapter.Cell>()
    private val adapter: RoomsActivitiesAdapter by lazy {
        // Created lazily on first access in onCreate. The click lambda dispatches on cell type,
        // and separator headers do nothing when tapped.
        RoomsActivitiesAdapter(listData) { cell ->
            when (cell) {
                is RoomsActivitiesAdapter.Cell.MyReservations -> btnMisReservasClicked()
                is RoomsActivitiesAdapter.Cell.Schedule -> seePdfSchedule()
                is RoomsActivitiesAdapter.Cell.Room -> onRoomClicked(cell.room)
                is RoomsActivitiesAdapter.Cell.Activity -> onActivityClicked(cell.activity)
                is RoomsActivitiesAdapter.Cell.Manager -> onManagerClicked(cell.manager)
                is RoomsActivitiesAdapter.Cell.Separator -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationsRoomsListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()

        // Registered here and removed in onPause, so the no-connection notification is only
        // handled while the screen is in the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)

        // Each list is requested independently, so after returning to the screen only the sections
        // still empty are fetched again.
        if (listRooms.size == 0) {
            requestRooms()
        }
        if (listActivities.size == 0) {
            requestActivities()
        }
        if (listManagers.size == 0) {
            requestManagers()
        }
    }

    override fun onPause() {
        super.onPause()

        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)

        // The notification payload is cast to ZSNotification before its name is compared.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle() = AppUtils.getString("reservas")!!

    @Synchronized
    override fun hideLoading() {
        // Each callback clears its own flag before calling this. With rooms done but managers
        // still loading, the indicator stays up until the managers callback clears the last flag.
        if (!roomsLoading && !activitiesLoading && !managersLoading) {
            super.hideLoading()
        }
    }

    internal fun btnMisReservasClicked() {
        val autenticado = MainApplication.getInstance().hayUsuarioAutenticado()
        if (autenticado) {
            // This screen is closed before the reservations screen opens. Without a signed-in
            // user, the confirm dialog instead offers the welcome screen, flagged with
            // extraChangingNumber.
            finish()
            openIntent(MyReservationsActivity::class.java)
        } else {
            AppUtils.showDialogConfirm(AppUtils.getString("hace_falta_registro_titulo"), AppUtils.getString("hace_falta_registro_mensaje"),
                AppUtils.getString("aceptar"), AppUtils.getString("cancelar"), { _, _ ->
                    val bundle = Bundle()
                    bundle.putBoolean("extraChangingNumber", true)
                    openIntent(WelcomeActivity::class.java, bundle)
                }, null)
        }
    }

    internal fun seePdfSchedule() {
        // The Schedule cell is only added when the selected center has a non-blank PDF URL, so
        // this non-null assertion relies on that check in setupDataList.
        val urlPdf = getSelectedCenter()!!.reservationsPdfUrl
        val nombreSede = getSelectedCenter()!!.name
        val bundle = Bundle().apply {
            putString("EXTRA_FILE_URL", urlPdf)
            // For a center named "Centro", the file name becomes "Centro schedule.pdf".
            putString("EXTRA_FILE_NAME", "$nombreSede schedule.pdf")
        }
        openIntent(ReadPDFActivity::class.java, bundle)
    }

    internal fun onRoomClicked(room: RoomDto) {
        // Rooms, activities and managers all open RoomReservationActivity. The target screen can
        // tell them apart only by which extra key holds the JSON string.
        val gson = Gson()
        val roomStr = gson.toJson(room, RoomDto::class.java)

        val bundle = Bundle()
        bundle.putString("extraRoomString", roomStr)
        // The screen title is forwarded only when non-empty, so the next screen receives no title
        // extra otherwise.
        if (!TextUtils.isEmpty(mScreenName)) {
            bundle.putString("extraScreenTitle", mScreenName)
        }

        openIntent(RoomReservationActivity::class.java, bundle)
    }

    internal fun onActivityClicked(activity: ActivityDto) {
        val gson = Gson()
        val activityStr = gson.toJson(activity, ActivityDto::class.java)

        val bundle = Bundle()
        bundle.putString("extraActivityString", activityStr)
        if (!TextUtils.isEmpty(mScreenName)) {
            bundle.putString("extraScreenTitle", mScreenName)
        }

        openIntent(RoomReservationActivity::class.java, bundle)
    }

    internal fun onManagerClicked(manager: ManagerDto) {
        val gson = Gson()
        val managerStr = gson.toJson(manager, ManagerDto::class.java)

        val bundle = Bundle()
        bundle.putString("extraManagerString", managerStr)
        if (!TextUtils.isEmpty(mScreenName)) {
            bundle.putString("extraScreenTitle", mScreenName)
        }

        openIntent(RoomReservationActivity::class.java, bundle)
    }

    // Requests remotos

    private fun requestRooms() {
        showLoading()
        roomsLoading = true

        EmptyDto().getAndCache("sala/list?fromHorariosReservas=true", RoomDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                // A non-empty result replaces the list and rebuilds the cells. An empty result
                // leaves the list cleared and the cells untouched, which makes onResume ask again
                // next time.
                override fun remoteDtoServerFinish(data: MutableList<out Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    roomsLoading = false
                    hideLoading()

                    listRooms.clear()
                    if (data.size > 0) {
                        listRooms.addAll(data as List<RoomDto>)
                        setupDataList()
                    }
                }

                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    roomsLoading = false
                    hideLoading()
                    // The flag is cleared first, so a failed request does not keep the indicator
                    // up for the others.
                    showFinishingErrorDialog(responseInfo)
                }

            })
    }

    private fun requestActivities() {
        showLoading()
        activitiesLoading = true

        EmptyDto().getAndCache("actividad/list?fromHorariosReservas=true", ActivityDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(data: MutableList<out Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    activitiesLoading = false
                    hideLoading()

                    listActivities.clear()
                    if (data.size > 0) {
                        listActivities.addAll(data as List<ActivityDto>)
                        setupDataList()
                    }
                }

                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    activitiesLoading = false
                    hideLoading()
                    showFinishingErrorDialog(responseInfo)
                }

            })
    }

    private fun requestManagers() {
        showLoading()
        managersLoading = true

        EmptyDto().getAndCache("reserva/managers", ManagerDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(data: MutableList<out Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    managersLoading = false
                    hideLoading()

                    listManagers.clear()
                    if (data.size > 0) {
                        listManagers.addAll(data as List<ManagerDto>)
                        setupDataList()
                    }
                }

                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    managersLoading = false
                    hideLoading()
                    showFinishingErrorDialog(responseInfo)
                }

            })
    }

    // Data source
    @Synchronized
    private fun setupDataList() {
        listData.clear()

        listData.add(RoomsActivitiesAdapter.Cell.MyReservations(AppUtils.getString("mis_reservas")!!))
        
        val center = getSelectedCenter()
        // Blank or missing URLs skip the Schedule cell, which keeps seePdfSchedule from running
        // without a URL.
        if (center?.reservationsPdfUrl?.isNotBlank() == true) {
            listData.add(RoomsActivitiesAdapter.Cell.Schedule(AppUtils.getString("ver_en_pdf")!!))
        }
        
        // An empty section gets no separator, so no header appears without items beneath it.
        if (listRooms.size > 0) {
            listData.add(RoomsActivitiesAdapter.Cell.Separator(AppUtils.getString("selecciona_sala")!!))
            listData.addAll(listRooms.map { RoomsActivitiesAdapter.Cell.Room(it) })
        }

        if (listActivities.size > 0) {
            listData.add(RoomsActivitiesAdapter.Cell.Separator(AppUtils.getString("selecciona_actividad")!!))
            listData.addAll(listActivities.map { RoomsActivitiesAdapter.Cell.Activity(it) })
        }

        if (listManagers.size > 0) {
            listData.add(RoomsActivitiesAdapter.Cell.Separator(AppUtils.getString("selecciona_manager")!!))
            listData.addAll(listManagers.map { RoomsActivitiesAdapter.Cell.Manager(it) })
        }

        // Every cell is replaced here, so the whole adapter is refreshed rather than single items.
        adapter.notifyDataSetChanged()
    }

}
