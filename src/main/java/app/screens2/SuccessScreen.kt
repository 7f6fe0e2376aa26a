/*
 * Builds a ConvertSuccessFragment2 and copies the currency code, selected code and amount onto its
 * properties; fragmentClassName returns SuccessScreen's class name, not the fragment's.
 */
package app.screens2

import app.navigation.FragmentSpec

import androidx.fragment.app.Fragment

import convert.ConvertSuccessFragment2

data class SuccessScreen(val currencyCode: String, val amount: String, val selectedCode: String) : FragmentSpec {
    override fun createFragment(): Fragment {
        val fragment = ConvertSuccessFragment2()

        fragment.currencyCode = currencyCode
        fragment.selectedCode = selectedCode
        fragment.amount = amount

        return fragment
    }

    override fun fragmentClassName(): String = SuccessScreen::class.java.name
}
