// Stand-in for the maker's library com.zalribex.ismygymutils (not available): MessengerListener, written from its callers.
package com.zalribex.ismygymutils.messenger

import com.zalribex.ismygymutils.messenger.data.Message

interface MessengerListener {
    fun onMessageReceived(message: Message)
}
