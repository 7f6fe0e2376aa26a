package phone.number.setup

import android.telephony.TelephonyManager
import androidx.lifecycle.W_2
import androidx.lifecycle.X_2
import app.auth4.AuthErrorHandler
import app.context.ContextProvider
import app.countrycode.picker.CountryListProvider
import app.session.SessionViewModel
import app.verification.domain.CountryDomainModel
import app.wrappers.ProviderHolder
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * Holds region and number state for phone setup. Each private state has a read-only public alias.
 */
public class PhoneNumberSetupViewModel(
    val repository: ProviderHolder,
    val phoneNumberUtil: PhoneNumberUtil,
    countryListProvider: CountryListProvider,
    val regionState: PhoneParseConfig,
    val contextProvider: ContextProvider,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {
    private val _countries: W_2 = W_2(1)
    val countries: W_2 = _countries

    private val _regionCode: W_2 = W_2(1)
    val regionCode: W_2 = _regionCode

    private val _phoneNumber: X_2 = X_2()
    val phoneNumber: X_2 = _phoneNumber

    private val _formattedNumber: X_2 = X_2()
    val formattedNumber: X_2 = _formattedNumber

    private val _valid: X_2 = X_2()
    val valid: X_2 = _valid

    private val _selectedRegion: X_2 = X_2()
    val selectedRegion: X_2 = _selectedRegion

    private val _formattedPrefix: X_2 = X_2()
    val formattedPrefix: X_2 = _formattedPrefix

    /**
     * The number as typed, without the country code, which is added only at submit.
     */
    var phoneInput: String = ""

    init {
        // Prefer the country matching the mobile network, otherwise the first one
        val networkRegion = countryListProvider.countries().firstOrNull { country ->
            val networkCountryIso = (contextProvider.context.getSystemService("phone") as TelephonyManager).networkCountryIso
            // The country code is lowercased before comparing it with the network ISO code. The
            // system service is fetched again for every country checked.
            country.code.lowercase(Locale.getDefault()) == networkCountryIso
        }
        // first() throws NoSuchElementException if the country list is empty.
        selectRegion(networkRegion ?: countryListProvider.countries().first())
    }

    fun selectRegion(region: CountryDomainModel) {
        _selectedRegion.k(region)
        val code = region.code
        // Keeps regionState in step with the selection.
        regionState.regionCode = code
        // Returns null for an unknown region code, which makes the next line throw.
        val exampleNumber = phoneNumberUtil.getExampleNumberForType(code, PhoneNumberUtil.PhoneNumberType.MOBILE)
        // Country code 1 and national number 2015550123 give "+1 2015550123".
        val prefix = "+" + exampleNumber.countryCode.toString() + " " + exampleNumber.nationalNumber.toString()
        _formattedPrefix.k(prefix)
    }
}
