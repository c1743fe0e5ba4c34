package com.zalribex.ismygym.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the letters A-Z and digits of what is typed or pasted, in capitals: "ab-12" becomes
 * "AB12".
 */
class AlphanumericAllCapsInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end).toString()
        val filtered = typed.uppercase().filter { it in 'A'..'Z' || it in '0'..'9' }
        // Null keeps the input untouched, spans included.
        return if (filtered == typed) null else filtered
    }
}
