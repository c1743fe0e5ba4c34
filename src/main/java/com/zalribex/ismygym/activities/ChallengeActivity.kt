/*
 * Fetches the center's challenge and lays out the screen from the first item returned: details,
 * dates, video, the member's own participation, the ranking and the entry form. The form appears
 * only while the challenge allows joining and the member has no participation yet. Each of its
 * fields (image, text, link, map location) is toggled by the challenge's ask flags. The picked
 * image path and the map marker are kept in fields and read on send, where every asked field is
 * checked before the entry is posted as a parameter map. After a successful post the challenge is
 * requested again, so the screen redraws with the new participation.
 */
package com.zalribex.ismygym.activities

import android.Manifest
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.custom.AvatarDialog
import com.zalribex.ismygym.databinding.ActivityChallengeBinding
import com.zalribex.ismygym.dto.ChallengeDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.interfaces.ChallengeUserRankEvent
import com.zalribex.ismygym.partials.RowUserChallenge
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.ZSImageUtils
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Date
import java.util.Observable

/**
 * The center's challenge: its information and video, the member's participation, the ranking and,
 * while the member may join, the form to take part (photo, text, link and location, as the
 * challenge asks).
 */
class ChallengeActivity : MenuNotificationsParentActivity(), ChallengeUserRankEvent, OnMapReadyCallback {
    private lateinit var binding: ActivityChallengeBinding
    private lateinit var rankingList: ZSListView
    /**
     * Backing data of the ranking list. showChallenge refills it in place, because the list reads
     * this same instance through getData.
     */
    private val ranking = mutableListOf<Any>()
    /**
     * Null until the first response arrives; onSendClicked returns early while it is null.
     */
    private var challenge: ChallengeDto? = null
    /**
     * Path of the picked photo. It is required on send when the challenge asks for an image, and
     * it is base64-encoded into the post.
     */
    private var imagePath: String? = null
    /**
     * Set when the map fragment reports ready. placeMarker does nothing while it is null, and
     * showChallenge asks for the map only while it is still null.
     */
    private var map: GoogleMap? = null
    /**
     * The single location marker. Its current position is what gets sent.
     */
    private var marker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        binding.labelHeaderRanking.text = AppUtils.getString("clasificacion")
        binding.labelMyRecord.text = AppUtils.getString("mi_marca")
        binding.labelHeaderChallengeSent.text = AppUtils.getString("tu_participacion")
        binding.labelChallengeSent.text = AppUtils.getString("participacion_enviada")
        binding.labelHeaderForm.text = AppUtils.getString("participa_reto")
        binding.textTitleImage.text = AppUtils.getString("imagen")
        binding.labelText.text = AppUtils.getString("texto")
        binding.labelLink.text = AppUtils.getString("enlace")
        binding.textTitleUbication.text = AppUtils.getString("ubicacion")
        binding.labelWebView.text = AppUtils.getString("label_video")
        binding.btnSend.text = AppUtils.getString("enviar")
        // Tapping the photo opens the inherited image-source chooser, which reports back through
        // onImageSelected.
        binding.imagePhoto.setOnClickListener { showDialogChooseImageSource() }
        binding.btnSeeVideo.setOnClickListener { openUrl(challenge?.videoUrl) }
        binding.btnSend.setOnClickListener { onSendClicked() }
        // JavaScript is enabled for the embedded video page loaded in showChallenge.
        binding.webView.settings.javaScriptEnabled = true
        // The ranking list must exist before requestChallenge, whose callback reloads it.
        setupRankingList()
        requestChallenge()
    }

    override fun onResume() {
        super.onResume()
        // The observer is added only while the screen is visible, and onPause removes it.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Only the no-connection notification is handled; every other one goes to super.update
        // alone.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("reto")

    /**
     * Reached both from a tap on a ranking row and from inside a row, through the
     * ChallengeUserRankEvent given to each row.
     */
    override fun onUserClicked(user: UsuarioDto) {
        val dialog = AvatarDialog(this)
        dialog.show()
        dialog.setAvatarUrl(user.avatarUrl)
        dialog.setUserName(user.nick)
    }

    override fun onImageSelected(newImagePath: String) {
        super.onImageSelected(newImagePath)
        // The path is kept for sending, and the preview is decoded from the same file.
        imagePath = newImagePath
        binding.imagePhoto.setImageBitmap(BitmapFactory.decodeFile(newImagePath))
    }

    /**
     * The marker starts on the center and moves to the member's last known location once the
     * location permission is given; it can be dragged when the challenge allows it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The center's coordinates give a first marker. The location field is then filled even if
        // permission is refused or no last location exists.
        val center = selectedCenter
        if (center?.latitude != null && center.longitude != null) {
            placeMarker(center.latitude, center.longitude)
        }
        // The method to run once permission is granted is passed by name, so
        // onLocationPermissionsOk must keep exactly that name.
        handlePermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            AppUtils.getString("justificacion_permiso_ubicacion"), "onLocationPermissionsOk")
    }

    /**
     * The marker moves to the device's last known location. A null location leaves the center
     * marker in place, and the SecurityException catch covers a call made without the permission.
     */
    fun onLocationPermissionsOk() {
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
                if (location != null) placeMarker(location.latitude, location.longitude)
            }
        } catch (e: SecurityException) {
            // The marker stays where it is
        }
    }

    private fun placeMarker(latitude: Double, longitude: Double) {
        // Nothing happens before onMapReady, since there is no map to draw on yet.
        val googleMap = map ?: return
        // Only one marker exists at a time. The old one is removed before the new one is added:
        // for example, first the center, then the device location.
        marker?.remove()
        val position = LatLng(latitude, longitude)
        // The marker is draggable only when the challenge says so. Dragging changes
        // marker.position, which onSendClicked reads.
        marker = googleMap.addMarker(MarkerOptions().position(position)
            .draggable(challenge?.isLocationDraggable == true))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
    }

    private fun setupRankingList() {
        // Built with match-parent width and wrap-content height, so the list takes the full width
        // and only the height of its rows.
        rankingList = object : ZSListView(this@ChallengeActivity, null,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_user_challenge)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowUserChallenge).setup(item as ChallengeDto.UserRanking, this@ChallengeActivity)
            }

            // No refresh and no paging: the ranking comes whole with the challenge.
            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = binding.wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {
                onUserClicked((item as ChallengeDto.UserRanking).user)
            }

            override fun getData(): List<Any> = ranking
        }
    }

    /**
     * Reused after a successful send to reload the whole screen.
     */
    private fun requestChallenge() {
        showLoading()
        EmptyDto().get(Constants.ENDPOINT_GET_CHALLENGE, ChallengeDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Only the first item of the response is used. An empty answer means there is no
                // challenge and closes the screen with that message.
                val result = data.firstOrNull() as? ChallengeDto
                if (result == null) {
                    showFinishingErrorDialog(AppUtils.getString("no_hay_reto"))
                    return
                }
                showChallenge(result)
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private fun showChallenge(challenge: ChallengeDto) {
        // Stored first, because placeMarker and onSendClicked read the field.
        this.challenge = challenge
        binding.labelTitle.text = challenge.title
        binding.labelDescription.text = challenge.description
        if (!TextUtils.isEmpty(challenge.imageUrl)) Glide.with(this).load(challenge.imageUrl).into(binding.imageView)
        binding.labelFromDate.text = AppUtils.getString("desde")
        binding.labelFromDate2.text = formatDate(challenge.fromDate)
        binding.labelToDate.text = AppUtils.getString("hasta")
        binding.labelToDate2.text = formatDate(challenge.toDate)
        // Only the FINISHED state shows the end message. A non-empty endMessage takes the place of
        // the default text.
        val finished = challenge.state == ChallengeDto.ChallengeState.FINISHED
        binding.labelMessageChallengeFinished.visibility = if (finished) View.VISIBLE else View.GONE
        binding.labelMessageChallengeFinished.text =
            if (TextUtils.isEmpty(challenge.endMessage)) AppUtils.getString("reto_finalizado") else challenge.endMessage

        // The video plays embedded, and the button opens it outside the app
        val videoUrl = challenge.videoUrlNoRedirect
        // The player and the button are both driven by videoUrlNoRedirect, though the button opens
        // videoUrl.
        binding.layoutWebView.visibility = if (videoUrl != null) View.VISIBLE else View.GONE
        binding.btnSeeVideo.visibility = if (videoUrl != null) View.VISIBLE else View.GONE
        if (videoUrl != null) binding.webView.loadUrl(videoUrl)

        val participation = challenge.myParticipation
        binding.viewChallengeSent.visibility = if (participation != null) View.VISIBLE else View.GONE
        // My record needs both a participation and an active ranking, while the sent notice needs
        // only the participation.
        binding.viewMyRecord.visibility = if (participation != null && challenge.isRankingActive) View.VISIBLE else View.GONE
        if (participation != null) {
            // A missing rank, score or nick falls back to empty text. The score goes through the
            // localized points pattern.
            binding.labelMyRank.text = participation.rank?.toString() ?: ""
            binding.labelMyScore.text = participation.score?.let { String.format(AppUtils.getString("puntos_reto"), it) } ?: ""
            binding.labelMyUserName.text = participation.user?.nick ?: ""
        }

        // Cleared on every call, so a reload after sending does not duplicate rows. An inactive
        // ranking or a null list leaves it empty and hides the section.
        ranking.clear()
        if (challenge.isRankingActive && challenge.ranking != null) ranking.addAll(challenge.ranking)
        binding.viewRanking.visibility = if (ranking.isEmpty()) View.GONE else View.VISIBLE
        rankingList.reloadContenidos()

        // For example, allowed to join with no participation shows the form; once a participation
        // comes back, the form hides even if joining is still allowed.
        val canJoin = challenge.isAllowedToJoin && participation == null
        binding.viewForm.visibility = if (canJoin) View.VISIBLE else View.GONE
        binding.viewImage.visibility = if (challenge.isAskImage) View.VISIBLE else View.GONE
        binding.viewFieldText.visibility = if (challenge.isAskText) View.VISIBLE else View.GONE
        binding.viewFieldLink.visibility = if (challenge.isAskLink) View.VISIBLE else View.GONE
        // Location also needs canJoin, because showing it is what triggers loading the map.
        binding.viewLocation.visibility = if (canJoin && challenge.isAskLocation) View.VISIBLE else View.GONE
        // The map is requested once; later reloads reuse it because map is no longer null.
        // getMapAsync ends in onMapReady.
        if (canJoin && challenge.isAskLocation && map == null) {
            (supportFragmentManager.findFragmentById(R.id.gmapChallenge) as? SupportMapFragment)?.getMapAsync(this)
        }
    }

    /**
     * A null date shows as empty text rather than failing the layout.
     */
    private fun formatDate(date: Date?): String = if (date == null) "" else AppUtils.getSpanishDateTimeFormatter().format(date)

    private fun onSendClicked() {
        val challenge = challenge ?: return
        // A guest is sent to the welcome screen with extraChangingNumber set, instead of posting.
        if (!MainApplication.getInstance().hayUsuarioAutenticado()) {
            AppUtils.showDialogConfirm(AppUtils.getString("hace_falta_registro_titulo"), AppUtils.getString("hace_falta_registro_mensaje"),
                AppUtils.getString("aceptar"), AppUtils.getString("cancelar"), { _, _ ->
                    val bundle = Bundle()
                    bundle.putBoolean("extraChangingNumber", true)
                    openIntent(WelcomeActivity::class.java, bundle)
                }, null)
            return
        }
        // Trimmed, so text made only of spaces counts as empty.
        val text = binding.fieldText.editText.text.toString().trim()
        val link = binding.fieldLink.editText.text.toString().trim()
        // Only the asked fields are required. For example, a challenge asking for text and
        // location with empty text shows the incomplete-form message even when the marker is
        // placed.
        if ((challenge.isAskImage && imagePath == null) || (challenge.isAskText && text.isEmpty())
            || (challenge.isAskLink && link.isEmpty()) || (challenge.isAskLocation && marker == null)) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
            return
        }
        val params = HashMap<String, Any>()
        // The image is sent whenever one was picked, as a named object holding the base64 data
        // from ZSImageUtils.
        imagePath?.let {
            params["imagen"] = hashMapOf("name" to "imagen_reto.jpeg", "base64" to ZSImageUtils.encodeToBase64(it, 75))
        }
        // Text and link go only when asked, even if something was typed in a hidden field.
        if (challenge.isAskText) params["texto"] = text
        if (challenge.isAskLink) params["link"] = link
        // The marker's current position is sent, so a dragged marker sends the point where it was
        // dropped.
        marker?.let {
            params["latitud"] = it.position.latitude
            params["longitud"] = it.position.longitude
        }
        showLoading()
        // The challenge id is formatted into the endpoint path.
        EmptyDto().post(endpoint = String.format(Constants.ENDPOINT_POST_RECORD_CHALLENGE, challenge.id), objectParams = params, arrayParams = null,
            responseListener = object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Reloading when the message is dismissed redraws the screen with the new
                // participation and hides the form.
                showDialogMessage(AppUtils.getString("participacion_enviada")) { _: DialogInterface?, _: Int -> requestChallenge() }
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // On error the screen stays open and keeps what was entered, ready for another
                // try.
                showDialogMessage(responseInfo)
            }
        })
    }
}
