package listeners

import app.phone.signup.CountryCodeSelected
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.features.createaccount.input.phone.PhoneInputFragment

/** Hands a country picked in the phone step's picker (kind 19) to the phone input's view model. */
class FragmentListener(private val kind: Int, private val fragment: PhoneInputFragment) : (CountryCodeDomainModel) -> Unit {
    override fun invoke(country: CountryCodeDomainModel) {
        fragment.viewModel.sendIntent(CountryCodeSelected(country))
    }
}
