package com.velravik.wallet.feature.changelanguage

import com.google.android.material.snackbar.Snackbar
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentChangeLanguageBinding

/** How the language screen shows a failed load of the languages over its layout. */
object ChangeLanguageBinding {

    @JvmStatic
    fun ApiError(binding: FragmentChangeLanguageBinding) {
        Snackbar.make(binding.root, R.string.error_generic_error_show_message, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun ShowNoNetworkConnectionLayout(binding: FragmentChangeLanguageBinding, effect: Any) {
        Snackbar.make(binding.root, R.string.internet_connection_error, Snackbar.LENGTH_LONG).show()
    }
}
