/*
 * Builds the app's main menu screen from two server lists, "config/menu" for sections and
 * "banner/list" for banners, and routes each tap to the matching screen. Both fetch callbacks call
 * fillList, which merges the user- and center-filtered sections and then all banners into `items`,
 * the list the SectionsAdapter renders. setupSectionsList must create the adapter first, because
 * setFilteredSections returns nothing while the adapter is null. Push-notification extras and deep
 * links are handled once the sections have loaded, and again in onNewIntent. Notification-center
 * observers added in onCreate are removed in onDestroy, while the no-internet observer lives only
 * between onResume and onPause.
 */
package com.zalribex.ismygym.activities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalribex.ismygym.R
import com.zalribex.ismygym.activities.base.ShopParentActivity
import com.zalribex.ismygym.adapter.SectionsAdapter
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.custom.AvatarDialog
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration
import com.zalribex.ismygym.databinding.ActivityMainBinding
import com.zalribex.ismygym.dto.BannerDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.SectionDto
import com.zalribex.ismygym.enums.SectionMenuType
import com.zalribex.ismygym.enums.SectionType
import com.zalribex.ismygym.partials.BannerView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter

import java.util.Observable

import org.json.JSONObject

class MainActivity : MenuNotificationsParentActivity() {

    /**
     * Stays null when there is no selected center, because setupSectionsList only builds it inside
     * getSelectedCenter()?.let; in that case fillList never shows any sections.
     */
    private var sectionsAdapter:SectionsAdapter? = null
    private lateinit var binding: ActivityMainBinding

    //data sources
    private val items:MutableList<MainMenuItem> = mutableListOf()
    /**
     * Holds the raw server sections, keeping only recognized types, before any user or center
     * filtering. A non-empty list lets requestSections skip the network, so it is cleared whenever
     * the login state changes.
     */
    private val sections: MutableList<SectionDto> = mutableListOf()
    /**
     * Rendered after every section, so banners always sit at the end of the menu.
     */
    private val banners: MutableList<BannerDto> = mutableListOf()

    /**
     * setupSectionsList runs before the fetches so their callbacks find an adapter to notify. The
     * observers registered here must match the removals in onDestroy one for one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupSectionsList()
        requestSections()
        if(banners.size == 0) {
            requestBanners()
        }
        ShopParentActivity.clearProducts()
        ZSNotificationCenter.getInstance().addObserver("notificationUserLoggedOut", this);
        ZSNotificationCenter.getInstance().addObserver("notificationUserLoggedIn", this);
        ZSNotificationCenter.getInstance().addObserver("notificationMustSignDocuments", this);
        ZSNotificationCenter.getInstance().addObserver("notificationOpenMenuOption", this);
        ZSNotificationCenter.getInstance().addObserver("notificationMustAcceptConditions", this);
        ZSNotificationCenter.getInstance().addObserver("notificationMustPay", this);
        ZSNotificationCenter.getInstance().addObserver("notificationMustFillForm", this);
        ZSNotificationCenter.getInstance().addObserver("notificationMustFillPoll", this);
        ZSNotificationCenter.getInstance().addObserver("NOTIFICATION_MUST_UPDATE_PROFILE", this);
        ZSNotificationCenter.getInstance().addObserver("NOTIFICATION_RESET_APP", this)
        requestNotifications()
        requestNotificationPermissionIfNeeded()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Handles the newly delivered intent against the sections already in memory; a menu option
     * whose section has not loaded yet is simply not found by openSectionByName.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkFromNotification(intent);
        checkDeepLinkPath(intent)
    }

    /**
     * Header, permission banner and WhatsApp button are rebuilt on each resume, so a login or
     * center change made on another screen shows up on return.
     */
    override fun onResume() {
        super.onResume()
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
        setupHeader()
        setupPermissionView()
        setupWhatsappButton()
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    /**
     * `data` must be a ZSNotification, or the cast throws a ClassCastException; `params` carries
     * the optional message or menu target.
     */
    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        val params = (data as ZSNotification).params
        when (data.notification) {
            "notificationUserLoggedIn", "notificationUserLoggedOut" -> {
                // Menu visibility depends on the user, so the cache is dropped to force
                // requestSections to fetch again instead of reusing the old list.
                sections.clear()
                requestSections()
            }
            "notificationMustPay" -> openPendingPayments(true, params as? String)
            "notificationMustAcceptConditions" -> openConditions(params as? String)
            "notificationMustSignDocuments" -> openReadConditions(params as? String)
            "NOTIFICATION_MUST_UPDATE_PROFILE" -> { if(isAuthenticated()) openMyProfile() }
            "notificationMustFillPoll" -> openPolls(true, params as? String)
            "notificationMustFillForm" -> openForms(true, params as? String)
            "notificationOpenMenuOption" -> if (data.params != null) openSectionByName(data.params)
            "notificationNoInternetConnection" -> openNoInternetConnection()
            "NOTIFICATION_RESET_APP" -> fullResetApp()
        }
    }

    /**
     * Empty because setupActionBar shows a logo in place of a text title.
     */
    override fun getActionBarTitle(): String {
        return ""
    }

    /**
     * Loads the selected center's logo as a bitmap through Glide and shows it once ready; a failed
     * load, a missing center or an empty logo URL all fall back to the no-argument
     * showNavBarLogo().
     */
    override fun setupActionBar(titleKey: String) {
        hideBackButton()
        val center = PreferenceUtils.getSelectedCenter()
        if(center != null  && !TextUtils.isEmpty(center.logoUrl)) {
            Glide.with(this).asBitmap().load(center.logoUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    showNavBarLogo(resource)
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showNavBarLogo()
                }
            })
        }
        else {
            showNavBarLogo()
        }
    }

    /**
     * Removes the same ten observers that onCreate added, before the activity is torn down by
     * super.
     */
    override fun onDestroy() {
        ZSNotificationCenter.getInstance()
            .removeObserver("notificationUserLoggedOut", this);
        ZSNotificationCenter.getInstance().removeObserver("notificationUserLoggedIn", this);
        ZSNotificationCenter.getInstance()
            .removeObserver("notificationMustSignDocuments", this);
        ZSNotificationCenter.getInstance()
            .removeObserver("notificationOpenMenuOption", this);
        ZSNotificationCenter.getInstance()
            .removeObserver("notificationMustAcceptConditions", this);
        ZSNotificationCenter.getInstance().removeObserver("notificationMustPay", this);
        ZSNotificationCenter.getInstance().removeObserver("notificationMustFillForm", this);
        ZSNotificationCenter.getInstance().removeObserver("notificationMustFillPoll", this);
        ZSNotificationCenter.getInstance()
            .removeObserver("NOTIFICATION_MUST_UPDATE_PROFILE", this);
        ZSNotificationCenter.getInstance().removeObserver("NOTIFICATION_RESET_APP", this)
        super.onDestroy()
    }

    /**
     * A null message is still put into the bundle under the blocked-message key.
     */
    private fun openReadConditions(message: String?) {
        val bundle = Bundle();
        bundle.putString("extraSignDocumentBlockedMessage", message);
        openIntent(ReadSignablePDFActivity::class.java, bundle);
    }

    //region Private methods
    private fun setupWhatsappButton() {

        // Without a selected center the number is empty and the button stays hidden.
        val whatsapp = PreferenceUtils.getSelectedCenter()?.whatsapp ?: "";
        (aq.id(R.id.btnWhatsapp).clicked {
            // The listener is attached even for an empty number, but the button is then hidden, so
            // it cannot be tapped.
            openWhatsAppChat(whatsapp)
        }.view as FloatingActionButton).apply {
            if(!TextUtils.isEmpty(whatsapp)) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * For a visitor who is not logged in, the header is hidden and nothing else is set up.
     * Otherwise it shows the welcome text, name and avatar, with a placeholder while Glide loads.
     * A header tap opens settings and an avatar tap opens the enlarged-avatar dialog.
     */
    private fun setupHeader() {
        val user = getAuthenticatedUser()
        val header: LinearLayout = findViewById<LinearLayout>(R.id.mainMenuHeader)
        header.visibility = if(user != null) View.VISIBLE else View.GONE
        if (user == null) return
        val imageView: ImageView = findViewById<ImageView>(R.id.imageAvatar)
        val qrImageview: ImageView = findViewById<ImageView>(R.id.imageViewQR)
        aq.id(R.id.textWelcome).text(AppUtils.getString("bienvenido"))
        aq.id(R.id.textName).text(user.getName())
        val options = RequestOptions()
            .placeholder(R.drawable.person_placeholder) // mientras carga
        Glide.with(this).load(user.avatarUrl).apply(options).into(imageView)

        header.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("extraScreenTitle", AppUtils.getString("configuracion"))
            openIntent(SettingsActivity::class.java, bundle)
        }
        imageView.setOnClickListener {
            val dialog = AvatarDialog(this)
            dialog.show()
            dialog.setAvatarUrl(user.getAvatarUrl())
            dialog.setUserName(user.getName())
        }
        setupQRCodeImageView(qrImageview, resources.getDrawable(R.drawable.circle_background30))
    }

    /**
     * Re-evaluated on every resume, so the banner disappears once the user grants the permission
     * from the app settings screen it opens.
     */
    private fun setupPermissionView() {
        val isRequired = isRequiredNotificationPermission()
        binding.viewMessageNotificationPermission.root.visibility = if(isRequired) View.VISIBLE else View.GONE
        if(isRequired) {
            binding.viewMessageNotificationPermission.labelMessagePermission
                    .text = AppUtils.getString("mensaje_permiso_notificaciones_no_aceptado")
            binding.viewMessageNotificationPermission.root.setSafeClickListener {
                openAppSettings()
            }
        }
    }

    /**
     * Accepts either a plain type name or the map built by checkFromNotification. For example,
     * mapOf("tipo" to T, "url-manager" to U) resolves T through SectionType.fromTitle and, when
     * the section is MANAGER, stores U in ManagerActivity.retUrl before the click. A map without
     * "tipo" throws at the `!!`. Returns false when no loaded section has that type.
     */
    private fun openSectionByName(data: Any): Boolean {
        var notificationUrl:Any? = null
        val dataName = if(data is Map<*, *>) {
            notificationUrl = data["url-manager"]
            data["tipo"]!! as String
        } else {
            data as String
        }
        val type = SectionType.fromTitle(dataName)
        // Searches the unfiltered `sections`, so a section hidden from the menu by
        // setFilteredSections can still be opened this way; only the first match is used.
        val section = sections.firstOrNull() { it.sectionType == type }
        return section?.let {
            if(it.sectionType == SectionType.MANAGER && notificationUrl != null) {
                ManagerActivity.retUrl = notificationUrl as String
            }
            sectionsClickListener.onSectionClick(it)
            true
        } ?: false
    }

    /**
     * Checks in order: a login-only section with no logged-in user offers a dialog leading to
     * WelcomeActivity, a section closed to guests shows a message, and everything else opens the
     * screen for its section type.
     */
    private val sectionsClickListener = object: SectionsAdapter.SectionClickListener {

        override fun onSectionClick(section: SectionDto) {
            //Vemos si sólo se puede acceder esta pantalla autenticado.
            if (section.isOnlyAuthenticated && !MainApplication.getInstance().hayUsuarioAutenticado()) {
                val title = AppUtils.getString("hace_falta_registro_titulo")
                val message = AppUtils.getString("hace_falta_registro_mensaje")
                val aceptar = AppUtils.getString("aceptar")
                val cancelar = AppUtils.getString("cancelar")
                AppUtils.showDialogConfirm(title, message, aceptar, cancelar,
                    { _: DialogInterface?, _: Int ->
                        // Siguiente pantalla.
                        val bundle = Bundle()
                        bundle.putBoolean("extraChangingNumber", true)
                        openIntent(WelcomeActivity::class.java, bundle)
                    }, null
                )

                return
            }

            // Enabled for guests
            if (isAuthenticated() && !section.isEnabledForGuests && getAuthenticatedUser().isGuest() ) {
                showDialogMessage(AppUtils.getString("seccion_no_disponible_invitados"))
                return
            }
            // May be null for open sections; PROFILE and MY_ROUTINE then do nothing.
            val user = getAuthenticatedUser()
            // Navegamos según el tipo de sección
            val bundle = Bundle()
            bundle.putString("extraScreenTitle", section.name) // Pasamos el texto recibido
            // Each screen gets the section name as its title through the bundle, except CENTER and
            // MANAGER, which open without it.
            when(section.sectionType) {
                SectionType.CENTER -> openIntent(CenterActivity::class.java)
                SectionType.ACTIVITIES -> openIntent(ActivitiesListActivity::class.java, bundle)
                SectionType.WHAT_NEXT -> openIntent(WhatNextActivity::class.java, bundle)
                SectionType.RESERVATIONS -> openIntent(ReservationsRoomsActivitiesListActivity::class.java, bundle)
                SectionType.NEWS -> openIntent(NewsListActivity::class.java, bundle)
                SectionType.EVENTS -> openIntent(EventsListActivity::class.java, bundle)
                SectionType.SUGGESTIONS -> openIntent(SuggestionActivity::class.java, bundle)
                SectionType.SETTINGS -> openIntent(SettingsActivity::class.java, bundle)
                SectionType.PROMOTIONS -> openIntent(PromotionsListActivity::class.java, bundle)
                SectionType.EXERCISES -> openIntent(ExercisesListActivity::class.java, bundle)
                SectionType.ROUTINES -> openIntent(RoutineCategoriesListActivity::class.java, bundle)
                SectionType.MY_RESERVATIONS -> openIntent(MyReservationsActivity::class.java, bundle)
                SectionType.FEES -> openIntent(FeesActivity::class.java, bundle)
                SectionType.FRIEND_PROGRAM -> openIntent(FriendProgramActivity::class.java, bundle)
                SectionType.AUTOREGISTER -> openIntent(AutoRegisterActivity::class.java, bundle)
                SectionType.SHOP -> openIntent(ShopCategoriesListActivity::class.java, bundle)
                SectionType.WEIGHTS -> openIntent(WeightListActivity::class.java, bundle)
                SectionType.NUTRITION -> openIntent(MealsListActivity::class.java, bundle)
                SectionType.AGENDA -> openIntent(AgendaListActivity::class.java, bundle)
                SectionType.MANAGER -> openManagerOrLoginActivity()
                SectionType.DOCUMENTS -> openIntent(DownloadableDocumentsCategoriesActivity::class.java, bundle)
                SectionType.VIDEOS -> openIntent(VideoCategoriesActivities::class.java, bundle)
                SectionType.GRUPOS -> openIntent(GroupsActivity::class.java, bundle)
                SectionType.ACCESSCONTROL -> openIntent(ManagerAccessControlConfigActivity::class.java, bundle)
                SectionType.ISSUE -> openIntent(NewIssueActivity::class.java, bundle)
                SectionType.CHALLENGE -> openIntent(ChallengeActivity::class.java, bundle)
                // Forms and polls share one list screen, told apart by the extraIsForm flag.
                SectionType.FORM, SectionType.POLL -> {
                    bundle.putBoolean("extraIsForm", section.sectionType == SectionType.FORM)
                    openIntent(FormsListActivity::class.java, bundle)
                }
                SectionType.FAQ -> openIntent(FAQListActivity::class.java, bundle)
                SectionType.GALLERY -> openIntent(ImagesGalleriesListActivity::class.java, bundle)
                SectionType.BONDS -> openIntent(PassesListActivity::class.java, bundle)
                SectionType.MY_FEES -> openIntent(CuotaActivity::class.java, bundle)
                SectionType.MY_INVOICES -> openIntent(InvoicesActivity::class.java, bundle)
                SectionType.PROFILE -> {
                    user?.run {
                        // Replaces the section name put in at the top with the fixed profile
                        // title.
                        bundle.putString("extraScreenTitle", AppUtils.getString("mi_perfil")) // Título de la pantalla de perfil
                        bundle.putBoolean("checkOwnProfile", true)
                        openIntent(SeeUserDataActivity::class.java, bundle)
                    }
                }
                SectionType.MY_DOCUMENTS -> openIntent(DocumentsListActivity::class.java, bundle)
                SectionType.PENDING_PAYMENTS -> openIntent(PendingPaymentActivity::class.java, bundle)
                SectionType.MY_ROUTINE -> {
                    user?.run {
                        if(routine != null) {
                            // The routine id is passed as a Long; without a routine, nothing
                            // opens.
                            bundle.putLong("extraRoutineString", routine.routineId)
                            openIntent(RoutineDetailActivity::class.java, bundle)
                        }
                    }
                }
                SectionType.MY_DIET -> openIntent(DietActivity::class.java, bundle)
                SectionType.MY_INVITATIONS -> openIntent(InvitationsActivity::class.java, bundle)
                else -> {
                    // Comprobar si es un link externo
                    if (section.isExternalLink) {
                        if (section.isExternalBrowser) {
                            openExternalLink(section.link)
                        } else {
                            val intentBundle = Bundle()
                            intentBundle.putString("extraWebLink", section.link)
                            // Personalizamos la cabecera con el título
                            intentBundle.putString("extraWebTitle", section.name)
                            intentBundle.putBoolean("enableBack", section.isEnableBack)
                            openIntent(WebLinkActivity::class.java, intentBundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Guards the rebuild of `items` in fillList, which is called from both the sections and the
     * banners fetch callbacks.
     */
    private val lock = Object()

    /**
     * Does nothing without a selected center. A null menuLayout gives a vertical list with
     * dividers; LIST and GRID both use a two-column grid with dividers in both directions, and
     * only the span sizes differ.
     */
    private fun setupSectionsList() {
        getSelectedCenter()?.let { center ->
            sectionsAdapter = SectionsAdapter(items, center.menuLayout, sectionsClickListener,
                bannersClickListener, AppColors.mainMenuIcon)
            val recyclerView = findViewById<RecyclerView>(R.id.sectionsRecyclerView)
            recyclerView.isNestedScrollingEnabled = false
            when (center.menuLayout) {
                null -> IMGDividerItemDecoration(this@MainActivity, LinearLayoutManager.VERTICAL).also {
                        recyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
                        recyclerView.addItemDecoration(it)
                }
                SectionMenuType.LIST, SectionMenuType.GRID -> {
                    //Creamos nuestro layout para 2 columnas
                    val gridLayoutManager = GridLayoutManager(this@MainActivity, 2);
                    recyclerView.apply {
                        layoutManager = gridLayoutManager
                        // Agregar el ItemDecoration para las líneas de separación
                        addItemDecoration(IMGDividerItemDecoration(this@MainActivity, DividerItemDecoration.VERTICAL))
                        addItemDecoration(IMGDividerItemDecoration(this@MainActivity, DividerItemDecoration.HORIZONTAL))
                    }
                    // Example for GRID with items [CHALLENGE, NEWS, EVENTS, banner]: spans are 2,
                    // 1, 1, 2, so the challenge and the banner each fill a row and NEWS and EVENTS
                    // share one. With LIST, every span is 2, so there is one item per row.
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val item = items[position]
                            return when (item) {
                                //Si es un banner se ocupa toda la fila.
                                is MainMenuItem.BannerItem -> 2
                                is MainMenuItem.NormalItem -> when (center.menuLayout) {
                                    SectionMenuType.LIST -> 2
                                    SectionMenuType.GRID -> if(item.section.sectionType == SectionType.CHALLENGE) 2 else 1
                                    else -> 2
                                }
                            }
                        }
                    }
                }
            }
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = sectionsAdapter
            // `items` is usually still empty here; the fetch callbacks fill it later.
            sectionsAdapter!!.notifyDataSetChanged()
        }
    }

    //region Query sections
    //Consultar el listado de secciones del centro.
    private fun requestSections()  {
        if (sections.size > 0) {
            fillList()
        }
        else {
            showLoading()
            EmptyDto().getAndCache("config/menu", SectionDto::class.java, object: ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: List<Any?>,
                    responseCode: Int,
                    responseInfo: String,
                    endpoint: String,
                    resultJson: JSONObject
                ) {
                    hideLoading()
                    sections.clear()
                    val dataSectionTypes = data.filterIsInstance<SectionDto>()
                    sections.addAll(dataSectionTypes.filter {
                        SectionType.isRecognizedSection(it)
                    })
                    runOnUiThread { fillList(true) }
                }

                override fun remoteDtoServerError(
                    endpoint: String,
                    responseCode: Int,
                    responseInfo: String
                ) {
                    hideLoading()
                    showDismissableInfoDialog(responseInfo)
                }
            })
        }
    }

    /**
     * Always rebuilds from scratch: filtered sections first, then every banner. The intent checks
     * run only when asked, which happens solely after a fresh sections fetch.
     */
    private fun fillList(checkFromNotifications: Boolean = false) {
        synchronized(lock) {
            items.clear()
            items.addAll(setFilteredSections().map { MainMenuItem.NormalItem(it) })
            items.addAll(banners.map { MainMenuItem.BannerItem(it) })
            sectionsAdapter?.notifyDataSetChanged()
            if (checkFromNotifications) {
                // Both checks clear what they handled (extras or data), so a later call with the
                // same intent does not open the screen twice.
                checkFromNotification(intent)
                checkDeepLinkPath(intent)
            }
        }
    }

    /**
     * Returns the sections the current user may see, or an empty list while the adapter is null.
     * Each rule skips one section type when the user is missing or lacks what it needs. For
     * example, BONDS is hidden for a user without assigned passes when the center's
     * purchasableBonds is 0, and shown when it is 3.
     */
    private fun setFilteredSections(): List<SectionDto> {
        val list = mutableListOf<SectionDto>()
        val user = getAuthenticatedUser()
        val center = getSelectedCenter()
        sectionsAdapter?.let {
            sections.forEach { section ->
                val type = section.sectionType
                // Ocultar "mi perfil" a los no logueados
                if (type == SectionType.PROFILE && user == null) {
                    return@forEach
                }
                // Ocultar "tienda" si el centro no la tiene activa
                if(type == SectionType.SHOP && (center == null || !center.isShopActive)) {
                    return@forEach
                }
                // Ocultar "Cuotas" si el usuario no se ha logueado o no tiene cuota activa
                if(type == SectionType.MY_FEES && (user == null || !user.activeCuota)) {
                    return@forEach
                }

                // Ocultar "facturas" si el usuario no se ha logueado o no tiene facturas
                if(type == SectionType.MY_INVOICES && (user == null || !user.hasInvoices)) {
                    return@forEach
                }

                // Ocultar "pagos pendientes" si el usuario no se ha logueado o no tiene pagos pendientes
                if(type == SectionType.PENDING_PAYMENTS && (user == null || user.pendingPaymentList == null || user.pendingPaymentList.size == 0)) {
                    return@forEach
                }

                // Mostrar "bonos" solo si el usuario tiene bonos asignados, o si hay bonos en el centro que son comprables
                if(type == SectionType.BONDS && (user == null || (!user.isAssignedPasses && (center == null || center.purchasableBonds <= 0)))) {
                    return@forEach
                }

                // Ocultar "mis documentos" si no hay documentos
                if(type == SectionType.MY_DOCUMENTS && (user == null || user.documentsAmount == 0)) {
                    return@forEach
                }

                // Ocultar "mi rutina" si no hay rutina
                if(type == SectionType.MY_ROUTINE && (user == null || user.routine == null)) {
                    return@forEach
                }
                list.add(section)
            }
        }
        return list
    }
    //endregion

    //region Query banners
    private fun requestBanners() {
        showLoading()
        EmptyDto().getAndCache("banner/list", BannerDto::class.java, object: ZSRemoteDto.RemoteDtoResponseListener {

            override fun remoteDtoServerFinish(data: List<Any?>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                banners.clear()
                val dataBanners = data.filterIsInstance<BannerDto>()
                banners.addAll(dataBanners)
                fillList()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showDismissableInfoDialog(responseInfo)
            }
        })
    }
    //endregion

    //region Banners click
    private val bannersClickListener = BannerView.BannerClickListener { item: BannerDto ->
        // Si es link externo lo abrimos en el navegador
        if (item.isExternalLink) {
            openExternalLink(item.link)
        } // En otro caso, lo abro en el webView cargando la url y poniendo de header el título de la url
        else if (!TextUtils.isEmpty(item.link)) {
            val bundle = Bundle()
            // Personalizamos la cabecera con el título
            bundle.putString("extraScreenTitle", AppUtils.getString("enlace_externo"))
            bundle.putString("extraWebLink", item.link)
            bundle.putString("extraWebTitle", item.title)
            openIntent(WebLinkActivity::class.java, bundle)
        }
    }
    //endregion

    private fun checkFromNotification(intent: Intent) {
        // Acts only when the extras contain "tipo". "grupos" cancels that group's notification,
        // whose id must parse as an Int, and opens groups. An empty or "personalizada" type opens
        // the menu or shows the custom message. Any other type is posted as
        // "notificationOpenMenuOption" so update routes it to openSectionByName.
        intent.extras?.let { extras ->
            extras.getString("tipo", null)?.let { notificationTipo ->
                val notificationUrl = extras.getString("url-manager", null)
                // Si la actividad se lanzó desde el historial de recientes, se ignora
                if(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) {
                    return
                }
                // A missing flag defaults to "false", and the comparison ignores case.
                val isPersonalizada = extras.getString("es-personalizada", "false").equals("true", ignoreCase = true)
                if(notificationTipo == "grupos") {
                    extras.getString("notification-group-id", null)?.let { NotificationManagerCompat.from(this).cancel(it.toInt()) }
                    openIntent(GroupsActivity::class.java)
                } else {
                    //Abrir el menú general
                    if(notificationTipo == "" || notificationTipo == "personalizada") {
                        if(!isPersonalizada) {
                            openMenu()
                        }
                        else {
                            val title = extras.getString("message-title", "")
                            val message = extras.getString("message", "")
                            showDialogMessage(title, message)
                        }
                    }
                    else {
                        // With a manager URL the payload is a map such as {"tipo": T,
                        // "url-manager": U}; without one it is just the string T, and
                        // openSectionByName handles both forms.
                        val data = if(notificationUrl != null) mapOf("tipo" to notificationTipo, "url-manager" to notificationUrl) else notificationTipo
                        ZSNotificationCenter.getInstance().postNotification("notificationOpenMenuOption", data)
                    }
                }
                // Emptying the extras stops the same notification from being handled again when
                // fillList(true) or onNewIntent checks the intent later.
                intent.replaceExtras(Bundle())
            }
        }
    }

    /**
     * The regex must match the whole path. "/app-ej/abc123" splits into ["", "app-ej", "abc123"]
     * and opens the exercise with hash "abc123"; "/app-ej/abc/def" does not match and is ignored.
     */
    private fun checkDeepLinkPath(intent: Intent) {
        intent.data?.path?.let { path: String ->
            if(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) {
                return
            }
            val pattern = Regex("\\/app-ej\\/[a-zA-Z0-9]+")
            if(path.matches(pattern)) {
                val param = path.split("/").lastOrNull() ?: return
                Bundle().let { bundle: Bundle ->
                    bundle.putString("EXTRA_EXERCISE_HASH", param)
                    openIntent(ExerciseDetailActivity::class.java, bundle)
                }
                // Clearing the data stops a later check on the same intent from reopening the
                // exercise.
                intent.data = null
            }
        }
    }
    //endregion

    private fun openPendingPayments(blocked: Boolean, message: String?) {
        Bundle().let {bundle ->
            bundle.putBoolean("extraPaymentBlocked", blocked)
            bundle.putString("extraPaymentBlockedMessage", message)
            openIntent(PendingPaymentActivity::class.java, bundle)
        }
    }

    /**
     * Uses the same title and own-profile flag as the PROFILE section branch.
     */
    private fun openMyProfile() {
        Bundle().let { intent: Bundle ->
            intent.putString("extraScreenTitle", AppUtils.getString("mi_perfil")) // Título de la pantalla de perfil
            intent.putBoolean("checkOwnProfile", true)
            openIntent(SeeUserDataActivity::class.java, intent)
        }
    }

    /**
     * The two kinds of row kept in `items`. Because the class is sealed, the span lookup's `when`
     * covers every case, and adding a subclass requires updating it.
     */
    sealed class MainMenuItem {
        data class NormalItem(val section: SectionDto): MainMenuItem()
        data class BannerItem(val banner: BannerDto): MainMenuItem()
    }
}
