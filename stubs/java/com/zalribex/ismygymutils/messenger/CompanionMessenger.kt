// Stand-in for the maker's library com.zalribex.ismygymutils (not available): CompanionMessenger, written from its callers.
package com.zalribex.ismygymutils.messenger

import com.google.android.gms.wearable.Node
import com.zalribex.ismygymutils.StateInfo
import java.util.Date

/**
 * The phone's side of the link with the watch app.
 */
interface CompanionMessenger {

    /** Hears the watch's messages. */
    var listener: MessengerListener?

    /** Answers the connected watch, or null when there is none. */
    fun findNode(callback: (Node?) -> Unit)

    fun sendStateInfo(state: StateInfo)

    fun sendTranslations(translations: Map<String, String>)

    fun sendErrorMessage(message: String)

    /** Asks the watch for heart rate and calories over each (start, end) interval. */
    fun requestHealthData(intervals: List<Pair<Date, Date>>)
}
