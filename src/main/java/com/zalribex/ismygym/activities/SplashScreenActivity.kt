/*
 * Splash screen that paints the variant's colour and logos, waits a fixed delay, then loads the
 * franchise and the translations before opening the next screen. loadData enters a DispatchGroup,
 * registers onDataLoaded with notifyDispatch and leaves the group in a post delayed by DURATION on
 * the main thread; onDataLoaded then goes on through loadFranchise, setFranchise,
 * requestTranslations and openNextScreen. closeActivity makes the screen just finish after the
 * delay. skipInitialization skips all loading when a view intent arrives for an authenticated user
 * while MainActivity is already the base of one of the app's tasks.
 */
package com.zalribex.ismygym.activities

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zalribex.ismygym.R
import com.zalribex.ismygym.custom.CustomDialog
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.FranchiseDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.DispatchGroup
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.Observable
import org.json.JSONObject

class SplashScreenActivity : ParentActivity() {
    /**
     * Read from the intent extra; when true, onCreate schedules finish and onResume starts no
     * loading.
     */
    private var closeActivity: Boolean = false
    private var skipWelcome: Boolean = false
    private var skipInitialization: Boolean = false
    private var franchise: FranchiseDto? = null
    /**
     * One group per activity instance, entered again by loadData on each resume that loads.
     */
    private val group = DispatchGroup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)
        closeActivity = intent.getBooleanExtra("extraCloseActivity", false)

        this.aq.id(R.id.rootView).view.setBackgroundColor(AppUtils.variantCustomValuesWrapper.getMainColor())
        this.aq.id(R.id.imageLogo).image(AppUtils.variantCustomValuesWrapper.getLogo())
        this.aq.id(R.id.imageLogoText).image(AppUtils.variantCustomValuesWrapper.getLogoText())

        if (closeActivity) {
            closeActivity()
        }
        else if (intent.action == Intent.ACTION_VIEW && isAuthenticated()) {
            // Gathers the base activity of each of the app's tasks; if one is MainActivity, the
            // app is already running, so it is reopened directly and onResume will skip loading.
            var baseActivities : MutableList<ComponentName> = mutableListOf()
            val activityManager = applicationContext.getSystemService(ActivityManager::class.java)
            for (task in activityManager.appTasks){
                task.taskInfo.baseActivity?.let { baseActivities.add(it) }
            }
            if (baseActivities.isNotEmpty() && baseActivities.find { c -> c.className.equals(MainActivity::class.java.canonicalName) } != null){
                skipInitialization = true
                openMainActivity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!closeActivity && !skipInitialization) {
            ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)

            // Set before loading starts, so when openNextScreen later runs it takes the
            // configuration-splash branch.
            skipWelcome = true

            loadData()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with addObserver in onResume, so no-internet notifications are only handled while
        // this screen is in the foreground.
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)

        val notificacion = data as ZSNotification
        if ("notificationNoInternetConnection" == notificacion.notification) {
            openNoInternetConnection();
        }
    }

    private fun setFranchise(franchise: FranchiseDto?){
        this.franchise = franchise;
        // With exactly one center it is selected at once; with zero or several centers, or a null
        // franchise, nothing is selected.
        if (franchise != null && franchise.centers.size == 1){
            this.selectCenter(franchise.centers[0])
            skipWelcome = true
        }
        // A null franchise is saved too, which replaces whatever franchise was stored before.
        PreferenceUtils.saveFranchise(franchise)

        // Translations are requested whether or not a franchise was found.
        this.requestTranslations()
    }


    //region Data loading

    private fun loadData() {
        // The delayed leave below holds the group open for DURATION (2000 ms), so the franchise
        // request only starts once that post has run.
        group.enter()
        group.notifyDispatch { onDataLoaded() }

        Handler(Looper.getMainLooper()).postDelayed({
            group.leave()
        }, DURATION)
    }

    private fun loadFranchise() {
        val id = getFranchiseId()
        // A non-positive id means no franchise: the stored one is cleared and the flow goes
        // straight on to translations.
        if (id <= 0) {
            PreferenceUtils.saveFranchise(null)
            requestTranslations()
            group.leave()
        } else{
            val endPoint = String.format("franquicia/detalle?id=%d", id)
            EmptyDto().get(endPoint, FranchiseDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(
                    data: List<Any?>,
                    responseCode: Int,
                    responseInfo: String,
                    endpoint: String,
                    resultJson: JSONObject
                ) {
                    var franchise: FranchiseDto? = null
                    // An empty response leaves franchise null, which setFranchise then saves as
                    // null.
                    if (data.size > 0){
                        franchise = data[0] as FranchiseDto
                    }
                    setFranchise(franchise)
                }

                override fun remoteDtoServerError(
                    endpoint: String,
                    responseCode: Int,
                    responseInfo: String
                ) {
                    // On failure the stored franchise is left as it was, and the flow still goes
                    // on to the translations.
                    requestTranslations()
                }
            })
        }
    }

    private fun onDataLoaded() {
        loadFranchise()
    }

    //endregion

    //region Helpers

    private fun closeActivity() {
        // Handler() takes the looper of the calling thread, here the main thread since onCreate
        // calls it; finish runs DURATION ms later.
        Handler().postDelayed({
            finish()
        }, DURATION)
    }

    private fun requestTranslations() {
        this.requestTranslations(object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any?>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                // Only a successful response stores the translations and moves on; a failure shows
                // the retry dialog instead.
                PreferenceUtils.storeTranslations(resultJson)
                openNextScreen()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                showRetryDialog()
            }
        })
    }

    private fun openNextScreen() {
        // finish only marks this activity to close, so the screen opened below still starts and
        // the splash is not left on the back stack.
        finish()
        if (skipWelcome) {
            openConfigurationSplash()
        }
        else {
            var intent = Intent(this, WelcomeActivity::class.java)
            // Passes the incoming URI parameters on to the welcome screen.
            this.addUriParamsToIntent(intent)
            openIntent(intent)
        }


    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must choose: cancel
     * finishes the splash, and retry repeats only the translation request, not the franchise load.
     */
    private fun showRetryDialog() {
        val dialog = CustomDialog(this)
        dialog.show()
        dialog.setDialogTitle(AppUtils.getString("aviso"))
        dialog.setDialogMessage(AppUtils.getString("reintentar_traducciones"))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setNegativeButton(AppUtils.getString("cancelar")) { dialog, _ ->
            dialog.cancel()
            finish()
        }
        dialog.setPositiveButton(AppUtils.getString("reintentar")) { dialogInterface, _ ->
            //try getting the translations once again
            dialogInterface.dismiss()
            this.requestTranslations()
        }
    }

    //endregion

    companion object {
        /**
         * In milliseconds; used both for the minimum splash wait in loadData and for the delayed
         * finish in closeActivity.
         */
        private const val DURATION: Long = 2000
    }
}
