/*
 * Immutable value holding a token, code, hash, center URL and center id.
 */
package com.zalribex.ismygym.utils

data class DelegateUserToken(
    val token: String,
    val code: String,
    val hash: String,
    val centerUrl: String,
    val centerId: Long
)
