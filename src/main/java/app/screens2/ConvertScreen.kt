/*
 * Builds a HedgingConvertFragment for navigation and sets its data only when present;
 * fragmentClassName reports ConvertScreen's own class name, not the fragment's.
 */
package app.screens2

import app.navigation.FragmentSpec

import androidx.fragment.app.Fragment

import com.velravik.featurewallet.hedging.convert.HedgingArgsData

import hedging.convert.HedgingConvertFragment

data class ConvertScreen(val data: HedgingArgsData?) : FragmentSpec {
    override fun createFragment(): Fragment {
        val fragment = HedgingConvertFragment()

        data?.let { fragment.data = it }

        return fragment
    }

    override fun fragmentClassName(): String = ConvertScreen::class.java.name
}
