/*
 * Builds a HedgingErrorFragment and copies selectedCode and errorMessage onto it;
 * fragmentClassName reports ErrorScreen's class name rather than the fragment's.
 */
package app.screens2

import app.navigation.FragmentSpec

import androidx.fragment.app.Fragment

import app.convert.HedgingErrorFragment

data class ErrorScreen(val selectedCode: String, val errorMessage: String) : FragmentSpec {
    override fun createFragment(): Fragment {
        val fragment = HedgingErrorFragment()

        fragment.selectedCode = selectedCode
        fragment.errorMessage = errorMessage

        return fragment
    }

    override fun fragmentClassName(): String = ErrorScreen::class.java.name
}
