// Stand-in for the maker's library com.zalribex.ismygymutils (not available): Message, written from its callers.
package com.zalribex.ismygymutils.messenger.data

/**
 * A message from the watch: its path (a CompanionPath key) and its JSON payload.
 */
data class Message(val path: String, val data: String = "")
