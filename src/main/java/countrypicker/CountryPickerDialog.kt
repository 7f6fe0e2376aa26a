package countrypicker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/** What a country is picked for; the phone picker shows each country's calling code. */
enum class PickerType { PHONE, COUNTRY }

/**
 * Lists the countries of the device's locale data; the picked country, with its calling code, goes
 * to onPicked. Arguments: "arg.selected_code" (the preselected ISO code) and "arg.picker_type".
 */
class CountryPickerDialog : DialogFragment() {

    var onPicked: ((CountryCodeDomainModel) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val phoneNumbers = PhoneNumberUtil.createInstance(requireContext())
        val countries = Locale.getISOCountries()
            .map { iso ->
                CountryCodeDomainModel(Locale("", iso).displayCountry, iso, "+" + phoneNumbers.getCountryCodeForRegion(iso), null)
            }
            .sortedBy { it.countryName }
        val phone = arguments?.getSerializable("arg.picker_type") == PickerType.PHONE
        val labels = countries.map { if (phone) "${it.countryName} (${it.phoneCode})" else it.countryName }.toTypedArray()
        val selected = countries.indexOfFirst { it.countryCode == arguments?.getString("arg.selected_code") }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, selected) { dialog, which ->
                onPicked?.invoke(countries[which])
                dialog.dismiss()
            }
            .create()
    }
}
