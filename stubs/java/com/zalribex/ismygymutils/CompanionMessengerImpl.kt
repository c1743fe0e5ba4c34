// Stand-in for the maker's library com.zalribex.ismygymutils (not available): CompanionMessengerImpl.
// The watch is a device that is not here: this link finds no watch (findNode answers null) and sends nothing; it
// logs what it would send (tag CompanionMessenger), and the watch's messages come in through receive, which the
// phone stand-in's `watch` command calls.
package com.zalribex.ismygymutils

import android.content.Context
import android.util.Log
import com.google.android.gms.wearable.Node
import com.zalribex.ismygymutils.messenger.CompanionMessenger
import com.zalribex.ismygymutils.messenger.MessengerListener
import com.zalribex.ismygymutils.messenger.data.Message
import java.util.Date

class CompanionMessengerImpl(context: Context, override var listener: MessengerListener?) : CompanionMessenger {

    /** A message from the watch, handed to the listener. */
    fun receive(path: String, data: String) {
        listener?.onMessageReceived(Message(path, data))
    }

    override fun findNode(callback: (Node?) -> Unit) {
        callback(null)
    }

    override fun sendStateInfo(state: StateInfo) {
        Log.d(TAG, "state $state")
    }

    override fun sendTranslations(translations: Map<String, String>) {
        Log.d(TAG, "translations $translations")
    }

    override fun sendErrorMessage(message: String) {
        Log.d(TAG, "error $message")
    }

    override fun requestHealthData(intervals: List<Pair<Date, Date>>) {
        Log.d(TAG, "health data asked for $intervals")
    }

    companion object {
        private const val TAG = "CompanionMessenger"
    }
}
