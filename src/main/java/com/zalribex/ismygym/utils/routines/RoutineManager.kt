/*
 * Routes companion messages by path: sync requests get a state snapshot, translation requests get
 * a translation map, and any other known path goes to the current training session, but only when
 * the selected center has health data enabled. startSession rejects empty exercise lists, finishes
 * any existing session, then creates and stores a new one under the lock.
 */
package com.zalribex.ismygym.utils.routines

import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.dto.RoutineDto
import com.zalribex.ismygym.dto.RoutineExerciseDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.CompanionPath
import com.zalribex.ismygymutils.StateInfo
import com.zalribex.ismygymutils.WatchConstants
import com.zalribex.ismygymutils.messenger.CompanionMessenger
import com.zalribex.ismygymutils.messenger.MessengerListener
import com.zalribex.ismygymutils.messenger.data.Message

object RoutineManager : MessengerListener {
    /**
     * getSession, isSessionStarted and message forwarding read this without the lock, while the
     * writes in this object hold it.
     */
    internal var session: TrainingSession? = null
    private val lock = Object()
    val messenger:CompanionMessenger = MainApplication.getMessenger()


    fun getSession(): TrainingSession? {
        return session
    }

    fun isSessionStarted(): Boolean {
        return session != null
    }

    override fun onMessageReceived(message: Message) {
        // A path key with no matching CompanionPath drops the message.
        val path = CompanionPath.getPathByKey(message.path) ?: return
        val center = PreferenceUtils.getSelectedCenter()
        when(path){
            CompanionPath.REQUEST_SYNC ->{
                syncStateToWatch(center)
            }
            CompanionPath.REQUEST_TRANSLATIONS ->{
                sendTranslations()
            }else -> {
                // With no selected center, or with health data disabled, session messages are
                // ignored.
                if(center?.isHealthDataEnabled() == true){
                    session?.onMessageReceived(message)
                }
            }
        }


    }

    fun startSession(routine: RoutineDto, exercises: List<RoutineExerciseDto>) : TrainingSession {
        if (exercises.isEmpty()) {
            throw IllegalArgumentException("Routine exercises cannot be empty")
        }
        // The old session is cleared before its replacement is built, and clearing and assigning
        // each take the lock on their own.
        finishSession()

        return synchronized(lock) {
            TrainingSession(routine, exercises, messenger).also { session = it }
        }
    }

    fun finishSession() {
        synchronized(lock) {
            // Detaches the listener so the dropped session stops calling back into it.
            session?.setListener(null)
            session = null
        }
        
    }

    fun syncStateToWatch(center: CenterDto?) {
        // Health data enabled with no session sends the unsynchronized state, while a null center
        // or disabled health data sends the unavailable state.
        val state = if(center?.isHealthDataEnabled() == true) session?.getCurrentWatchStateInfo() ?: StateInfo.unSynchronizedState() else StateInfo.unAvailableState()
        messenger.sendStateInfo(state)
    }

    private fun sendTranslations() {
        messenger.sendTranslations(getWearableTranslations())
    }

    private fun getWearableTranslations(): Map<String, String> {
        val translations: MutableMap<String, String> = HashMap()
        for (key in WatchConstants.TRANSLATION_KEYS) {
            val translated = AppUtils.getString(key)
            // Keys that AppUtils.getString returns unchanged are left out of the map.
            if (key != translated) {
                translations[key] = translated
            }
        }

        // These entries are written after the loop, so they overwrite any translation stored under
        // the same keys.
        val version = PreferenceUtils.getTranslationsVersion()
        translations["version_traducciones"] = version

        val langVersion = PreferenceUtils.getLanguageVersion()
        translations["idioma"] = langVersion

        return translations
    }
}
