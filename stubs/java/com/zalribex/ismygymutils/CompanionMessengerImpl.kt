// Stand-in for the maker's library com.zalribex.ismygymutils (not available): CompanionMessengerImpl.
// The watch is a device that is not here: this link finds no watch (findNode answers null) and sends nothing.
package com.zalribex.ismygymutils

import android.content.Context
import android.util.Log
import com.google.android.gms.wearable.Node
import com.zalribex.ismygymutils.messenger.CompanionMessenger
import com.zalribex.ismygymutils.messenger.MessengerListener
import java.util.Date

class CompanionMessengerImpl(context: Context, listener: MessengerListener?) : CompanionMessenger {

    override fun findNode(callback: (Node?) -> Unit) {
        callback(null)
    }

    override fun sendStateInfo(state: StateInfo) {
        Log.d(TAG, "No watch: state ${state.state} not sent")
    }

    override fun sendTranslations(translations: Map<String, String>) {
        Log.d(TAG, "No watch: ${translations.size} translations not sent")
    }

    override fun sendErrorMessage(message: String) {
        Log.d(TAG, "No watch: error message not sent")
    }

    override fun requestHealthData(intervals: List<Pair<Date, Date>>) {
        Log.d(TAG, "No watch: health data not requested")
    }

    companion object {
        private const val TAG = "CompanionMessenger"
    }
}
