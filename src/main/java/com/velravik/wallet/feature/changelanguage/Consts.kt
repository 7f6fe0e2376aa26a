package com.velravik.wallet.feature.changelanguage

/** Keys under which the language screen hands its choice back. */
object Consts {
    object FragmentResult {
        const val LANGUAGE_SELECT = "LANGUAGE_SELECT"
    }

    object Bundle {
        const val LANGUAGE = "LANGUAGE"
    }
}
