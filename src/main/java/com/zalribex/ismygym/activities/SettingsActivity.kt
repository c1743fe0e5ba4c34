/*
 * Builds a settings screen as a RecyclerView whose rows are chosen from the authenticated user,
 * the selected center and any saved delegate user token. On each resume, refreshUser first draws
 * the rows from the locally held user, then fetches the user from "socio/check", logs the result
 * in and rebuilds the rows with setupCells. setupCells fills the shared cells list, which the
 * adapter reads directly, and each row tap goes from SettingsNormalRowViewHolder to
 * onNormalRowClicked. That dispatcher opens another screen, posts an account change or toggles
 * biometric access. The account-change requests all finish the same way: hide loading, log in the
 * returned user, then rebuild the cells so the visible rows match the new account state.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidquery.AQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.bottomsheet.ReservationCodeBottomSheet
import com.zalribex.ismygym.custom.AvatarDialog
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration
import com.zalribex.ismygym.databinding.ActivitySettingsBinding
import com.zalribex.ismygym.databinding.ViewHolderSettingsAppVersionBinding
import com.zalribex.ismygym.databinding.ViewHolderSettingsHeaderBinding
import com.zalribex.ismygym.databinding.ViewHolderSettingsNormalRowBinding
import com.zalribex.ismygym.databinding.ViewHolderSettingsSeparatorBinding
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygym.utils.biometric.BiometricAccessHelper
import com.zalribex.ismygym.utils.biometric.CryptographyHelper
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * Implements ReservationCodeListener so the bottom sheet opened by the no-argument
 * becomeRepresented() can hand the typed code back through onSendCode.
 */
class SettingsActivity : MenuNotificationsParentActivity(), ReservationCodeBottomSheet.ReservationCodeListener {

    /**
     * Assigned in onCreate; every later use (result handling, scrolling, onDestroy) depends on
     * onCreate having run first.
     */
    private lateinit var binding: ActivitySettingsBinding

    /**
     * After setupCells, the adapter's data refers to this same list instance, so
     * refreshBiometricCell can replace or remove an element here and only send the matching notify
     * call.
     */
    private val cells: MutableList<RowType> = mutableListOf() // Row cells data
    /**
     * Created with an empty list and attached in onCreate; it receives real rows on the first
     * setupCells call, which onResume triggers through refreshUser.
     */
    private val adapter: SettingsAdapter by lazy {
        SettingsAdapter(
            this,
            listOf(),
        )
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    companion object {
        /**
         * Request code passed to openIntent for RepresentedUsersActivity and matched in
         * onActivityResult to decide whether to scroll back to the top.
         */
        private const val CODE_SCROLL_TO_TOP = 43210
    }
    // Biometric access

    private fun isPasswordSaved() = PreferenceUtils.isBiometricAccessEnabled()

    /**
     * All three conditions must hold: Android P (API 28) or newer, CryptographyHelper reporting
     * availability for this context, and the selected center enabling biometric access. The !!
     * makes a selected center a precondition, so callers must only reach this when
     * getSelectedCenter() is non-null.
     */
    private fun isBiometricAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (CryptographyHelper().isAvailable(this)) {
                return getSelectedCenter()!!.isBiometricAccessEnabled
            }
        }
        return false
    }

    // Varios
    private fun getShowBiometricCell() = isBiometricAvailable() && isAuthenticated()

    /**
     * Each subtype maps to exactly one layout in getItemViewType, and onCreateViewHolder builds
     * the matching holder for that layout, so a new subtype needs a branch in both places and in
     * onBindViewHolder.
     */
    sealed class RowType {
        data class Header(val user: UsuarioDto) : RowType()
        data class Separator(val title: String) : RowType()
        data class NormalRow(val type: NormalRowType, val title: String) : RowType()
        object AppVersion : RowType()
    }

    /**
     * onNormalRowClicked maps each of these objects to one action, while setupCells decides which
     * of them appear for the current user, center and delegate state.
     */
    sealed class NormalRowType {
        object MyProfile : NormalRowType()
        object Notifications : NormalRowType()
        object PendingPayments : NormalRowType()
        object Documents : NormalRowType()
        object ResetCenter : NormalRowType()
        object MyRoutine : NormalRowType()
        object MyCuotes : NormalRowType()
        object MyInvoices : NormalRowType()
        object MyPases : NormalRowType()
        object MyWeightControl : NormalRowType()
        object MyAgenda : NormalRowType()
        object MyDiet : NormalRowType()
        object Biometrics : NormalRowType()
        object Manager : NormalRowType()
        object RepresentedUsers : NormalRowType()
        object ChangeUser : NormalRowType()
        object BecomeDelegate : NormalRowType()
        object BecomeRepresented : NormalRowType()
        object BecomeUnrepresented : NormalRowType()
        object Invitations : NormalRowType()
        object ChangeFee : NormalRowType()
        object LeaveCenter : NormalRowType()
        object CancelSubscription : NormalRowType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inits Binding
        val inflater = LayoutInflater.from(this)
        // The content view is inflated through view binding here, before the RecyclerView is
        // configured below.
        binding = ActivitySettingsBinding.inflate(inflater)
        setContentView(binding.root)

        // Init adapter
        binding.recyclerView.adapter = adapter
        // A vertical linear layout with the center-coloured divider decoration gives one
        // full-width row per cell.
        binding.recyclerView.layoutManager = layoutManager
        val divider = IMGDividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(divider)
    }

    /**
     * Refreshing on every resume keeps the rows in step with changes made in screens opened from
     * here, such as a profile edit or a left delegation.
     */
    override fun onResume() {
        super.onResume()
        refreshUser()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter so the RecyclerView releases its view holders, which are inner
        // classes holding this activity, when the screen is destroyed.
        binding.recyclerView.setAdapter(null)

    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("configuracion")
    }

    /**
     * Only CODE_SCROLL_TO_TOP is handled; any other request code is passed to the parent and
     * otherwise ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CODE_SCROLL_TO_TOP -> {
                if (resultCode == Activity.RESULT_OK) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * The code from the bottom sheet is not sent straight away: the user must first confirm the
     * delegation dialog, and only then is it posted by becomeRepresented(code).
     */
    override fun onSendCode(code: String) {
        showDialogConfirm(AppUtils.getString("mensaje_confirmacion_delegar_cuenta")) { d, w ->
            becomeRepresented(code)
        }
    }

    // Setup Cells
    private fun setupCells(user: UsuarioDto?, updateIndex: Int? = null) {
        // The list is rebuilt from scratch on every call, and rows are appended in their display
        // order: header, account rows, group rows, then the version row.
        cells.clear()

        // A non-null delegate token hides the Notifications, Biometrics, RepresentedUsers,
        // delegation, CancelSubscription and LeaveCenter rows, and it switches the group row
        // between BecomeDelegate and ChangeUser.
        val delegateUserToken = PreferenceUtils.getDelegateUserToken()
        // Without a selected center, the method stops after clearing the list and does not reach
        // the adapter update at the end.
        val center = getSelectedCenter() ?: return

        // HEADER ----------------------------
        user?.let { u ->
            cells.add(RowType.Header(u))
        }

        // ACCOUNT ROWS ----------------------
        if ((user?.pendingPaymentList?.size ?: 0) > 0) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.PendingPayments,
                    AppUtils.getString("pagos_pendientes")
                )
            )
        }

        // The documents row needs at least one document. Pending ones are appended as a count, so
        // a user with 5 documents, 3 of them pending, sees the title followed by " (3)".
        if (user != null && user.documentsAmount > 0) {
            var title = AppUtils.getString("documentos_firma")
            if (user.pendingDocumentsAmount > 0) {
                title += String.format(" (%d)", user.pendingDocumentsAmount)
            }
            cells.add(
                RowType.NormalRow(
                    NormalRowType.Documents,
                    title
                )
            )
        }

        // Any authenticated user gets the profile row, regardless of center flags or delegate
        // state.
        user?.let {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.MyProfile,
                    AppUtils.getString("mi_perfil")
                )
            )
        }

        // The routine row is shown only when the user has a routine, which btnMyRoutineClicked
        // relies on when it reads routine.routineId.
        if (user != null && user.routine != null) {
            cells.add(RowType.NormalRow(NormalRowType.MyRoutine, AppUtils.getString("mi_rutina")))
        }

        // The passes row needs a user, but not assigned passes: a user with none assigned still
        // sees it when the center's purchasableBonds is above zero.
        if (user != null && (user.isAssignedPasses || center.purchasableBonds > 0)) {
            cells.add(RowType.NormalRow(NormalRowType.MyPases, AppUtils.getString("mis_bonos")))
        }

        // Comparing with true treats a null user the same as an inactive fee, and the invoices
        // check below works the same way.
        if (user?.activeCuota == true) {
            cells.add(RowType.NormalRow(NormalRowType.MyCuotes, AppUtils.getString("mis_cuotas")))
        }

        if (user?.hasInvoices == true) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.MyInvoices,
                    AppUtils.getString("mis_facturas")
                )
            )
        }

        if (user != null && user.isWeightControlActive) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.MyWeightControl,
                    AppUtils.getString("mi_control_peso")
                )
            )
        }

        if (user != null && user.isActiveDiet) {
            cells.add(RowType.NormalRow(NormalRowType.MyDiet, AppUtils.getString("mi_dieta")))
        }

        if (user != null && user.isActiveAgenda) {
            cells.add(RowType.NormalRow(NormalRowType.MyAgenda, AppUtils.getString("mi_agenda")))
        }

        if (user != null && user.totalInvitations > 0) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.Invitations,
                    AppUtils.getString("mis_invitaciones")
                )
            )
        }

        // The change-fee row depends only on the center flag once a user exists; the user's own
        // fee state is not checked.
        if (user != null && center.isAllowedChangePlan) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.ChangeFee,
                    AppUtils.getString("cambiar_mi_tarifa")
                )
            )
        }

        // This row does not require a user, so an unauthenticated visitor also sees Notifications
        // whenever no delegate token is saved.
        if (delegateUserToken == null) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.Notifications,
                    AppUtils.getString("notificaciones")
                )
            )
        }

        // The label reflects the stored state: if access is already saved, the row offers to
        // disable it, otherwise to enable it. refreshBiometricCell computes the label the same
        // way.
        if (user != null && (delegateUserToken == null) && getShowBiometricCell()) {
            val label = if (isPasswordSaved()) {
                "desactivar_acceso_biometrico"
            } else {
                "activar_acceso_biometrico"
            }
            cells.add(
                RowType.NormalRow(
                    NormalRowType.Biometrics,
                    AppUtils.getString(label)
                )
            )
        }

        if (user != null && user.isManager) {
            cells.add(RowType.NormalRow(NormalRowType.Manager, AppUtils.getString("manager")))
        }

        // The represented-users row is shown only to the account owner, meaning no delegate token
        // is saved, and only when the list of represented users is not empty.
        if ((user != null) && user.representedUsers.size > 0 && delegateUserToken == null) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.RepresentedUsers,
                    AppUtils.getString("usuarios_delegados")
                )
            )
        }

        // At most one delegation row is added: a represented user can cancel delegation, a
        // non-guest who is not represented can delegate, and a guest gets neither.
        if (user != null && (delegateUserToken == null) && center.isDelegateUsersEnabled) {
            if (user.isRepresentedUser) {
                cells.add(
                    RowType.NormalRow(
                        NormalRowType.BecomeUnrepresented,
                        AppUtils.getString("cancelar_delegacion")
                    )
                )
            } else if (!user.isGuest) {
                cells.add(
                    RowType.NormalRow(
                        NormalRowType.BecomeRepresented,
                        AppUtils.getString("delegar_cuenta")
                    )
                )
            }
        }

        if (user != null && user.isActiveCancelableSuscription && center.isCancelSubscriptionEnabled && delegateUserToken == null) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.CancelSubscription,
                    AppUtils.getString("cancelar_suscripcion")
                )
            )
        }

        if (user != null && center.isLeaveCenterEnabled && delegateUserToken == null) {
            cells.add(
                RowType.NormalRow(
                    NormalRowType.LeaveCenter,
                    AppUtils.getString("darse_de_baja")
                )
            )
        }

        // GROUP ROWS ----------------------
        if (user != null) {
            // A saved token whose code differs from the user's reservation code means the session
            // currently runs as another user. In that case the row offers to switch back to the
            // token's user; otherwise it offers to change member.
            if (delegateUserToken != null && (delegateUserToken.code != user.reservationCode)) {
                cells.add(
                    RowType.NormalRow(
                        NormalRowType.BecomeDelegate,
                        AppUtils.getString("recuperar_usuario_delegado")
                    )
                )
            } else {
                cells.add(RowType.NormalRow(NormalRowType.ChangeUser, AppUtils.getString("cambiar_socio")))
            }
        } else {
            // Without a user, the change-member row, here worded as entering a member number, is
            // offered only when the center reports an active membership.
            if (center.hasActiveMembership()) {
                cells.add(RowType.NormalRow(NormalRowType.ChangeUser, AppUtils.getString("introduce_socio")))
            }
        }

        // APP VERSION ROW -----------------------
        cells.add(RowType.AppVersion)

        // UPDATE ADAPTER
        adapter.data = cells
        updateIndex?.let { adapter.notifyItemChanged(it) } ?: adapter.notifyDataSetChanged()
    }

    /**
     * Updates only the biometric row, for use after a biometric toggle, without rebuilding the
     * list. It does nothing if the row is absent.
     */
    private fun refreshBiometricCell() {
        val originalIndex = cells.indexOfFirst {
            (it is RowType.NormalRow) && ((it.type == NormalRowType.Biometrics))
        }
        if (originalIndex < 0) return
        // If the row should still be shown, it is replaced in place with the current label.
        // Otherwise it is removed; for example, removing it from position 7 makes
        // notifyItemRemoved(7) shift every later row up by one.
        if (getShowBiometricCell()) {
            val label = if (isPasswordSaved()) {
                "desactivar_acceso_biometrico"
            } else {
                "activar_acceso_biometrico"
            }
            val row = RowType.NormalRow(
                NormalRowType.Biometrics,
                AppUtils.getString(label)
            )
            cells[originalIndex] = row
            adapter.notifyItemChanged(originalIndex)
        } else {
            // Remove item
            cells.removeAt(originalIndex)
            adapter.notifyItemRemoved(originalIndex)
        }
    }

    /**
     * removeDelegateToken and onRefresh are used only by becomeDelegate; onResume calls this
     * method with neither.
     */
    private fun refreshUser(
        removeDelegateToken: Boolean = false,
        onRefresh: ((UsuarioDto) -> Unit)? = null
    ) {
        val user = getAuthenticatedUser()
        // The rows are drawn immediately from the locally held user, so the screen is filled
        // before the network reply. With no authenticated user, that first draw is final and no
        // request is made.
        setupCells(user)
        if (user == null) return

        showLoading()
        EmptyDto().getAndCache(
            "socio/check",
            UsuarioDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: List<Any>,
                    responseCode: Int,
                    responseInfo: String,
                    endpoint: String,
                    resultJson: JSONObject,
                ) {
                    hideLoading()
                    // A reply whose responseInfo is not "ok" (in any letter case) is dropped after
                    // hiding loading, leaving the locally drawn rows on screen.
                    if (!responseInfo.equals(
                            "ok",
                            ignoreCase = true
                        )
                    ) return
                    val user = data.getOrNull(0) as? UsuarioDto ?: return
                    // The token is cleared before login and setupCells so the rebuild already sees
                    // no delegate token and shows the owner's rows.
                    if (removeDelegateToken) {
                        PreferenceUtils.saveDelegateUserToken(null)
                    }
                    // Logging in the fetched user lets getAuthenticatedUser and later rebuilds use
                    // the fresh data; the second argument is passed as false, unlike the other
                    // login calls here.
                    MainApplication.getInstance().login(user, false)
                    setupCells(user)
                    if (removeDelegateToken) {
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                    // The callback runs last, after the rows are rebuilt, and receives the fetched
                    // user rather than the one held before the request.
                    onRefresh?.invoke(user)
                }

                override fun remoteDtoServerError(
                    endpoint: String,
                    responseCode: Int,
                    responseInfo: String
                ) {
                    // On failure, the server message is shown in a dismissable dialog and logged,
                    // and the rows drawn from the local user stay visible.
                    hideLoading()
                    showDismissableInfoDialog(responseInfo)
                    Log.e(Constants.TAG_DEBUG, "Error while refreshing user: " + responseInfo)
                }
            })
    }

    // Functions ----------------------------------------

    private fun onNormalRowClicked(type: NormalRowType) {
        // Row taps arrive here from SettingsNormalRowViewHolder with the type of the row last
        // bound to that holder.
        when (type) {
            NormalRowType.Biometrics -> onBiometricAccessClicked()
            NormalRowType.MyProfile -> btnMyProfileClicked()
            NormalRowType.PendingPayments -> btnPendingPaymentsClicked()
            NormalRowType.Documents -> btnReadDocumentsClicked()
            NormalRowType.ResetCenter -> btnResetCenterClicked()
            NormalRowType.MyRoutine -> btnMyRoutineClicked()
            NormalRowType.MyCuotes -> btnMisCuotasClicked()
            NormalRowType.MyInvoices -> btnMyInvoicesClicked()
            NormalRowType.MyPases -> btnMyBondsClicked()
            NormalRowType.MyWeightControl -> btnWeightControlClicked()
            NormalRowType.MyAgenda -> btnAgendaClicked()
            NormalRowType.MyDiet -> btnNutritionClicked()
            NormalRowType.Manager -> btnManagerClicked()
            NormalRowType.ChangeUser -> btnLogoutClicked()
            NormalRowType.BecomeDelegate -> becomeDelegate()
            NormalRowType.BecomeRepresented -> becomeRepresented()
            NormalRowType.BecomeUnrepresented -> becomeUnrepresented()
            NormalRowType.RepresentedUsers -> onRepresentedUsersClicked()
            NormalRowType.Invitations -> onInvitationsClicked()
            NormalRowType.ChangeFee -> onChangePlanClicked()
            NormalRowType.Notifications -> onNotificationPreferencesClicked()
            NormalRowType.LeaveCenter -> onLeaveCenterCliked()
            NormalRowType.CancelSubscription -> onCancelSuscriptionCliked()
        }
    }

    /**
     * Switches back from a represented user to the account stored in the saved delegate token. It
     * does nothing unless a token, an authenticated user and a selected center all exist.
     */
    private fun becomeDelegate() {
        val delegateUserToken = PreferenceUtils.getDelegateUserToken() ?: return
        val user = getAuthenticatedUser() ?: return
        val center = getSelectedCenter() ?: return
        // The current user object is given the token's login token, reservation code, pass hash
        // and center URL, then logged in, so the next "socio/check" request is made with the
        // restored account's details.
        user.isLoggedAsDelegate = false
        user.loginToken = delegateUserToken.token
        user.reservationCode = delegateUserToken.code
        user.passHash = delegateUserToken.hash
        user.centerUrl = delegateUserToken.centerUrl
        MainApplication.getInstance().login(user)
        // The refresh clears the token and scrolls to the top. If the returned user belongs to a
        // different center than the one selected before the switch, that center's configuration is
        // loaded and the app restarts from the splash screen.
        refreshUser(removeDelegateToken = true, onRefresh = {
            if (it.centerId != center.centerId) {
                showLoading()
                requestConfiguration(object : ParentActivity.ConfigLoadedListener {
                    // Before the new configuration is saved, the app state is reset, which can
                    // also drop the login, so the refreshed user is logged in again right after.
                    override fun beforeSave(newCenter: CenterDto) {
                        resetApp(false, true)
                        MainApplication.getInstance().login(it)
                    }

                    override fun onLoadOk(newCenter: CenterDto) {
                        hideLoading()
                        openSplashActivity(false)
                    }

                    override fun onLoadError(responseInfo: String) {
                        hideLoading()
                        showDialogMessage(responseInfo)
                    }
                })
            }
        })
    }

    /**
     * Posts the member code entered in the bottom sheet under "codigo_socio". A reply with no user
     * in its data only hides loading and leaves the rows unchanged.
     */
    private fun becomeRepresented(code: String) {
        val params = mapOf(
            "codigo_socio" to code
        )
        showLoading()
        EmptyDto().post(
            "socio/delegar",
            params,
            UsuarioDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: List<Any>?,
                    responseCode: Int,
                    responseInfo: String,
                    endpoint: String,
                    resultJson: JSONObject
                ) {
                    hideLoading()
                    val user = data?.getOrNull(0) as? UsuarioDto ?: return
                    // On success, the user returned by the server becomes the logged-in user, and
                    // the rows are rebuilt from it.
                    MainApplication.getInstance().login(user)
                    setupCells(user)
                }

                override fun remoteDtoServerError(
                    endpoint: String,
                    responseCode: Int,
                    responseInfo: String
                ) {
                    hideLoading()
                    showDialogMessage(responseInfo)
                }
            })
    }

    /**
     * Called only after the confirmation in onCancelSuscriptionCliked. It posts with no parameters
     * and rebuilds the rows from the returned user, so the cancel-subscription row disappears once
     * the server reports the subscription as no longer cancelable.
     */
    private fun cancelActiveSubscription() {
        showLoading()
        EmptyDto().post(
            "socio/cancelarSuscripcion",
            mapOf(),
            UsuarioDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: List<Any>?,
                    responseCode: Int,
                    responseInfo: String,
                    endpoint: String,
                    resultJson: JSONObject,
                ) {
                    hideLoading()
                    val user = data?.getOrNull(0) as? UsuarioDto ?: return
                    MainApplication.getInstance().login(user)
                    setupCells(user)
                }

                override fun remoteDtoServerError(
                    endpoint: String,
                    responseCode: Int,
                    responseInfo: String,
                ) {
                    hideLoading()
                    showDialogMessage(responseInfo)
                }
            })
    }

    /**
     * This overload only opens the code-entry sheet; the network call happens later through
     * onSendCode and becomeRepresented(code).
     */
    private fun becomeRepresented() {
        ReservationCodeBottomSheet.show(supportFragmentManager, this)
    }

    /**
     * After confirmation, this asks the server to remove the delegation and rebuilds from the
     * returned user, whose isRepresentedUser flag decides which delegation row appears next.
     */
    private fun becomeUnrepresented() {
        showDialogConfirm(AppUtils.getString("mensaje_confirmacion_cancelar_delegacion")) { _, _ ->
            showLoading()
            EmptyDto().post(
                "socio/eliminarDelegacion",
                mapOf(),
                UsuarioDto::class.java,
                object : ZSRemoteDto.RemoteDtoResponseListener {
                    override fun remoteDtoServerFinish(
                        data: List<Any>?,
                        responseCode: Int,
                        responseInfo: String,
                        endpoint: String,
                        resultJson: JSONObject,
                    ) {
                        hideLoading()
                        val user = data?.getOrNull(0) as? UsuarioDto ?: return
                        MainApplication.getInstance().login(user)
                        setupCells(user)
                    }

                    override fun remoteDtoServerError(
                        endpoint: String,
                        responseCode: Int,
                        responseInfo: String,
                    ) {
                        hideLoading()
                        showDialogMessage(responseInfo)
                    }
                })
        }
    }

    private fun onRepresentedUsersClicked() {
        // This is opened with a request code so that an RESULT_OK return scrolls this list back to
        // the top.
        openIntent(RepresentedUsersActivity::class.java, CODE_SCROLL_TO_TOP)
    }

    private fun onInvitationsClicked() {
        openIntent(InvitationsActivity::class.java)
    }

    private fun onChangePlanClicked() {
        openIntent(ChangeFeeActivity::class.java)
    }

    private fun onNotificationPreferencesClicked() {
        openIntent(NotificationPreferencesActivity::class.java)
    }

    /**
     * Disabling needs only a confirmation and clears the stored encrypted password. Enabling runs
     * a biometric prompt that produces a cipher for encrypting the credentials.
     */
    private fun onBiometricAccessClicked() {
        if (isPasswordSaved()) {
            val title = "desea_desactivar_acceso_biometrico"
            showDialogConfirm(AppUtils.getString(title)) { d, w ->
                PreferenceUtils.setEncryptedPassword(null)
                refreshBiometricCell()
            }
        } else {
            // On Android versions below P, or when cryptography is unavailable, the tap silently
            // does nothing; the row is not shown in those cases anyway.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
            CryptographyHelper().let { crypto ->
                if (!crypto.isAvailable(this)) return
                BiometricAccessHelper(this, crypto)
                    .authenticateToEncrypt(object : BiometricPrompt.AuthenticationCallback() {
                        // Every outcome refreshes the row, so its label always follows what is
                        // actually stored rather than what was attempted.
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            refreshBiometricCell()
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            // The prompt's cipher encrypts the user's reservation code and pass
                            // hash together. Nothing is stored if either the crypto object or the
                            // user is missing, or if encryption returns null.
                            val cryptoObject = result.cryptoObject
                            val user = getAuthenticatedUser()
                            if (cryptoObject != null && user != null) {
                                val encrypted = crypto.encryptData(
                                    cryptoObject.cipher,
                                    user.reservationCode,
                                    user.passHash
                                )
                                if (encrypted != null) {
                                    PreferenceUtils.setEncryptedPassword(encrypted)
                                }
                            }
                            refreshBiometricCell()
                        }

                        // In BiometricPrompt this is called for a rejected attempt, while the
                        // prompt itself can stay open for another try.
                        override fun onAuthenticationFailed() {
                            refreshBiometricCell()
                        }
                    })
            }
        }
    }

    private fun btnManagerClicked() {
        openManagerOrLoginActivity()
    }

    /**
     * The profile screen receives its title and a flag telling it to show the signed-in user's own
     * data.
     */
    private fun btnMyProfileClicked() {
        val bundle = Bundle().apply {
            this.putString("extraScreenTitle", AppUtils.getString("mi_perfil"))
            this.putBoolean("checkOwnProfile", true)
        }
        openIntent(SeeUserDataActivity::class.java, bundle)
    }

    private fun btnMyRoutineClicked() {
        // This reads the routine from the application's authenticated user; the routine row exists
        // only when that routine is non-null.
        val routine = MainApplication.getInstance().usuarioAutenticado.routine
        val bundle = Bundle().apply {
            this.putLong("extraRoutineString", routine.routineId)
        }
        openIntent(RoutineDetailActivity::class.java, bundle)
    }

    /**
     * This screen and the other list screens below are opened only when AppUtils.testConnection
     * passes; otherwise a no-connection message is shown and nothing opens.
     */
    private fun btnMisCuotasClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(CuotaActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    private fun btnMyInvoicesClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(InvoicesActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    private fun btnMyBondsClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(PassesListActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    /**
     * Franchise builds reset the app state and restart from the splash screen; other builds open
     * the welcome screen directly with true.
     */
    private fun openWelcome() {
        if (isFranchise()) {
            resetApp(false, true)
            openSplashActivity()
        } else {
            openWelcomeActivity(true)
        }
    }
    /**
     * An authenticated user must confirm changing member number first, while a visitor goes
     * straight to the welcome flow.
     */
    private fun btnLogoutClicked() {
        if (isAuthenticated()) {
            showDialogConfirm(AppUtils.getString("desea_cambiar_numero_socio")) { d, w ->
                openWelcome()
            }
        } else {
            openWelcome()
        }
    }
    private fun btnPendingPaymentsClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(PendingPaymentActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    private fun btnWeightControlClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(WeightListActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    private fun btnNutritionClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(MealsListActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    private fun btnAgendaClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(AgendaListActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    private fun btnReadDocumentsClicked() {
        if (AppUtils.testConnection(this)) {
            openIntent(DocumentsListActivity::class.java)
        } else {
            showDialogMessage(
                AppUtils.getString("sin_conexion_a_internet"),
                AppUtils.getString("no_connection")
            )
        }
    }

    /**
     * After confirmation, the app state is reset through resetApp with both flags true, and the
     * splash screen is reopened to choose a center again.
     */
    private fun btnResetCenterClicked() {
        showDialogConfirm(AppUtils.getString("desea_cambiar_centro")) { d, w ->
            resetApp(true, true)
            openSplashActivity()
        }
    }

    private fun onCancelSuscriptionCliked() {
        showDialogConfirm(AppUtils.getString("cancelar_suscripcion_confirm")) { _, _ ->
            cancelActiveSubscription()
        }
    }

    private fun onLeaveCenterCliked() {
        openIntent(LeaveCenterSimpleActivity::class.java)
    }

    /**
     * Returns a fixed string for the version row instead of reading the package information at
     * runtime.
     */
    private fun getVersionText(): String {
        return "v4.10.62(41062)"
    }

    /**
     * Returns true for the parent's hideSettingsButton query on this screen.
     */
    override fun hideSettingsButton(): Boolean {
        return true
    }

    // Adapters ------------------------------------------------

    private inner class SettingsAdapter(val context: Context, var data: List<RowType>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View types are layout resource IDs, so each ID returned by getItemViewType selects the
         * binding to inflate here. Any other value throws IllegalArgumentException.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            return when (viewType) {
                R.layout.view_holder_settings_header -> {
                    val view = ViewHolderSettingsHeaderBinding.inflate(inflater, parent, false)
                    SettingsHeaderViewHolder(view)
                }
                R.layout.view_holder_settings_normal_row -> {
                    val view = ViewHolderSettingsNormalRowBinding.inflate(inflater, parent, false)
                    SettingsNormalRowViewHolder(view)
                }
                R.layout.view_holder_settings_separator -> {
                    val view = ViewHolderSettingsSeparatorBinding.inflate(inflater, parent, false)
                    SettingsSeparatorViewHolder(view)
                }
                R.layout.view_holder_settings_app_version -> {
                    val view = ViewHolderSettingsAppVersionBinding.inflate(inflater, parent, false)
                    SettingsAppVersionViewHolder(view)
                }
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Each cast relies on getItemViewType having produced the holder type that matches the
         * row. The version row binds nothing because its holder sets its text once in init.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            when (item) {
                is RowType.Header -> {
                    val vh = holder as SettingsHeaderViewHolder
                    vh.setupUser(item.user)
                }
                is RowType.Separator -> {
                    val vh = holder as SettingsSeparatorViewHolder
                    vh.binding.subtitleNotificaciones.setText(item.title)
                }
                is RowType.NormalRow -> {
                    val vh = holder as SettingsNormalRowViewHolder
                    vh.setupType(item)
                }
                is RowType.AppVersion -> {}
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Reads the same data list as onBindViewHolder, so the type and the bound content always
         * come from the same position.
         */
        override fun getItemViewType(position: Int): Int {
            val type = data[position]
            return when (type) {
                is RowType.Header -> R.layout.view_holder_settings_header
                is RowType.Separator -> R.layout.view_holder_settings_separator
                is RowType.NormalRow -> R.layout.view_holder_settings_normal_row
                is RowType.AppVersion -> R.layout.view_holder_settings_app_version
            }
        }
    }

    // View holders --------------------------------------------
    private inner class SettingsHeaderViewHolder(val binding: ViewHolderSettingsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * AQuery wraps the row's root view and is used to find and update child views by ID
         * alongside the binding.
         */
        private val aq = AQuery(binding.root)

        /**
         * Fills the header from the user: name, reservation code, remaining reservations, current
         * fee, invitations, avatar and the QR image.
         */
        fun setupUser(user: UsuarioDto) {
            val url = user.avatarUrl
            aq.id(R.id.layoutPerfil)
                .visible()

            aq.id(R.id.textName)
                .text(user.name)

            // Code
            setupReservationCode(user)

            // The available-reservations value and the current period are passed on together; a
            // negative value hides that line.
            val currentAvailable = user.reservationsAvailablePeriod
            val period = user.currentPeriod
            setupAvailableReservations(currentAvailable, period)

            // The fee label is hidden when the fee name is blank, but its text is still formatted
            // in either case.
            binding.labelUserFee.visibility = if (user.currentFeeName.isBlank()) View.GONE else View.VISIBLE
            binding.labelUserFee.text = String.format(
                AppUtils.getString("mi_tarifa_actual"),
                user.currentFeeName,
            )

            binding.labelAvailableInvitations.text = String.format(
                AppUtils.getString("invitaciones_disponibles"),
                user.availableInvitations
            )
            // Guests never see the invitations line, and other users see it only when
            // totalInvitations is above zero, the same test setupCells uses for the invitations
            // row.
            binding.labelAvailableInvitations.visibility = if (!user.isGuest && user.totalInvitations > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The avatar loads with a placeholder, and becomes tappable, only when an avatar URL
            // exists.
            if (url != null) {
                val placeholder = RequestOptions().placeholder(R.drawable.person_placeholder)
                Glide.with(this@SettingsActivity)
                    .load(url)
                    .apply(placeholder)
                    .into(aq.id(R.id.imageAvatar).imageView)
                setAvatarClickListener(url, user.name)
            }

            // The QR image view and a circular background drawable are handed to
            // setupQRCodeImageView to draw the QR code.
            setupQRCodeImageView(
                aq.id(R.id.imageViewQR).imageView,
                ContextCompat.getDrawable(binding.root.context, R.drawable.circle_background40),
            )
        }

        /**
         * Each tap creates a new AvatarDialog and shows it before setting its URL and name.
         */
        private fun setAvatarClickListener(avatarUrl: String, name: String) {
            binding.imageAvatar.setOnClickListener {
                val dialog = AvatarDialog(this@SettingsActivity)
                dialog.show()
                dialog.setAvatarUrl(avatarUrl)
                dialog.setUserName(name)
            }
        }

        /**
         * Guests and members get different format strings, but both are filled with the same
         * reservation code.
         */
        private fun setupReservationCode(user: UsuarioDto) {
            val format = AppUtils.getString(
                if (user.isGuest) "cod_reserva_invitado" else "cod_reserva_usuario"
            )
            aq.id(R.id.text_cod_reserva)
                .text(String.format(format, user.reservationCode))
        }

        /**
         * Any value from zero up is shown. For example, 0 with a period string still shows the
         * line, while -1 hides it with gone().
         */
        private fun setupAvailableReservations(availableReservations: Int, currentPeriod: String) {
            if (availableReservations >= 0) {
                aq.id(R.id.text_available_reservations)
                    .visible()
                    .text(
                        String.format(
                            AppUtils.getString("info_cuota_socio"),
                            availableReservations,
                            currentPeriod
                        )
                    )
            } else {
                aq.id(R.id.text_available_reservations).gone()
            }
        }
    }

    private inner class SettingsNormalRowViewHolder(val binding: ViewHolderSettingsNormalRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind, so a recycled holder always carries the row it currently displays.
         */
        lateinit var type: RowType.NormalRow

        /**
         * The listener is registered once per holder and reads type at tap time, so the dispatch
         * always uses the row last bound rather than the one present when the holder was created.
         */
        init {
            binding.root.setOnClickListener {
                onNormalRowClicked(type.type)
            }
        }

        fun setupType(type: RowType.NormalRow) {
            this.type = type
            binding.labelTitle.text = type.title
        }
    }

    /**
     * Holds only the binding; onBindViewHolder writes the separator title into it.
     */
    private class SettingsSeparatorViewHolder(val binding: ViewHolderSettingsSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * The version text never changes, so it is set once when the holder is created. A tap on the
     * label calls clearCenterClicked.
     */
    private inner class SettingsAppVersionViewHolder(
        val binding: ViewHolderSettingsAppVersionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.labelAppVersion.text = getVersionText()
            binding.labelAppVersion.setOnClickListener {
                clearCenterClicked()
            }
        }
    }
}
