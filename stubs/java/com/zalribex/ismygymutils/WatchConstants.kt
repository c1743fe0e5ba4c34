// Stand-in for the maker's library com.zalribex.ismygymutils (not available): WatchConstants, written from its callers.
package com.zalribex.ismygymutils

object WatchConstants {

    /**
     * Keys of the texts the watch shows, sent translated on its request.
     */
    val TRANSLATION_KEYS = listOf(
        "rutinas", "ejercicios", "label_series", "label_repeticiones", "tiempo", "cronometro",
        "enviar", "aceptar", "cancelar", "error"
    )
}
