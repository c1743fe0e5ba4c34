// Stand-in for the maker's library com.zalribex.ismygymutils (not available): BpmData, written from its callers.
package com.zalribex.ismygymutils.messenger.data

/**
 * Heart rate over an exercise, in beats per minute.
 */
data class BpmData(val average: Int, val min: Int, val max: Int)
