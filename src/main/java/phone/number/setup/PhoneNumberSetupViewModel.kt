package phone.number.setup

import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.context2.ContextHolder as ContextProvider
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
    @JvmField
    val regionState: PhoneParseConfig,
    val contextProvider: ContextProvider,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {
    private val _countries: MutableLiveData<List<CountryDomainModel>> = MutableLiveData()
    val countries: MutableLiveData<List<CountryDomainModel>> = _countries

    private val _regionCode: MutableLiveData<String> = MutableLiveData()
    val regionCode: MutableLiveData<String> = _regionCode

    private val _phoneNumber: MutableLiveData<String> = MutableLiveData()
    val phoneNumber: MutableLiveData<String> = _phoneNumber

    private val _formattedNumber: MutableLiveData<String> = MutableLiveData()
    val formattedNumber: MutableLiveData<String> = _formattedNumber

    private val _valid: MutableLiveData<Boolean> = MutableLiveData()
    val valid: MutableLiveData<Boolean> = _valid

    private val _selectedRegion: MutableLiveData<CountryDomainModel> = MutableLiveData()
    val selectedRegion: MutableLiveData<CountryDomainModel> = _selectedRegion

    private val _formattedPrefix: MutableLiveData<String> = MutableLiveData()
    val formattedPrefix: MutableLiveData<String> = _formattedPrefix

    /**
     * The number as typed, without the country code, which is added only at submit.
     */
    @JvmField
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
        _selectedRegion.setValue(region)
        val code = region.code
        // Keeps regionState in step with the selection.
        regionState.regionCode = code
        // Returns null for an unknown region code, which makes the next line throw.
        val exampleNumber = phoneNumberUtil.getExampleNumberForType(code, PhoneNumberUtil.PhoneNumberType.MOBILE)
        // Country code 1 and national number 2015550123 give "+1 2015550123".
        val prefix = "+" + exampleNumber.countryCode.toString() + " " + exampleNumber.nationalNumber.toString()
        _formattedPrefix.setValue(prefix)
    }
}
