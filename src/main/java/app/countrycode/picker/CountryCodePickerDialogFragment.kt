package app.countrycode.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import app.verification.domain.CountryDomainModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import navigation.ActivityNavHost
import ui.base.InjectableDialogFragment
import viewmodel.ViewModelFactory

/**
 * Lists the countries with their calling codes; a tapped country goes to onCountrySelected and
 * the sheet closes.
 */
class CountryCodePickerDialogFragment : InjectableDialogFragment() {

    @JvmField
    var activityNavHost: ActivityNavHost? = null

    @JvmField
    var navigator: ViewModelFactory? = null

    /** The phone number library the list is built from, set by the injector. */
    @JvmField
    var resultHandler: PhoneNumberUtil? = null

    /** Receives the chosen country. */
    @JvmField
    var onCountrySelected: ((CountryDomainModel) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val provider = CountryListProvider(resultHandler ?: PhoneNumberUtil.createInstance(requireContext()))
        val countries = provider.countries()
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                countries.map { "${it.name} (${provider.callingCode(it)})" },
            )
            setOnItemClickListener { _, _, position, _ ->
                onCountrySelected?.invoke(countries[position])
                dismiss()
            }
        }
    }
}
