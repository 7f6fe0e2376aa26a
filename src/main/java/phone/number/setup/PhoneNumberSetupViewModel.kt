package phone.number.setup

import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.context2.ContextHolder as ContextProvider
import app.countrycode.picker.CountryListProvider
import app.session.SessionViewModel
import app.verification.domain.CountryDomainModel
import app.wrappers.ProviderHolder
import com.velravik.wallet.feature.phonenumber.setup.PhoneInputState
import com.velravik.wallet.feature.phonenumber.setup.SecurityQuestionsData
import com.velravik.wallet.R
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import io.michaelrocks.libphonenumber.android.NumberParseException
import kotlinx.coroutines.launch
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
    @JvmField val countriesMutable: MutableLiveData<ViewEffect> = MutableLiveData()
    val countries: MutableLiveData<ViewEffect> = countriesMutable

    @JvmField val regionCodeMutable: MutableLiveData<ActiveTradesViewModel> = MutableLiveData()
    val regionCode: MutableLiveData<ActiveTradesViewModel> = regionCodeMutable

    private val _phoneNumber: MutableLiveData<String> = MutableLiveData()
    val phoneNumber: MutableLiveData<String> = _phoneNumber

    private val _formattedNumber: MutableLiveData<Boolean> = MutableLiveData()
    val formattedNumber: MutableLiveData<Boolean> = _formattedNumber

    /** The same live data, under the field name that the screen's Java callbacks set it by. */
    @JvmField val formattedNumberMutable: MutableLiveData<Boolean> = _formattedNumber

    /** The typed number's check as the screen's Java input callback reports it: NONE, or ERROR for a refused number. */
    @JvmField val validMutable: MutableLiveData<PhoneValidationState> = MutableLiveData()

    private val _valid: MutableLiveData<PhoneInputState> = MutableLiveData()
    val valid: MutableLiveData<PhoneInputState> = _valid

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
        // Else the device's own country; first() throws NoSuchElementException if the country list is empty.
        selectRegion(networkRegion ?: countryListProvider.countries().let { all -> all.firstOrNull { it.code == Locale.getDefault().country } ?: all.first() })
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

    /** The country picked in the country picker: its region becomes the selected one. */
    fun selectCountry(country: CountryDomainModel) = selectRegion(country)

    /** True while the number is being sent; the start and completion steps of the request set it. */
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    var requestInProgress: Boolean = false

    /** The screen's arguments, handed in with the add and verify actions. */
    private var flowAction: PhoneNumberSetupFragmentArgs? = null

    /** Direct navigation, and the request's events on [regionCodeMutable] turned into navigation. */
    // Each navigation is delivered once, as the first commit's single-event type did: the screen's
    // view made again on coming back (from the code's check) does not open the check again.
    val navigation: MediatorLiveData<Navigation> = object : MediatorLiveData<Navigation>() {
        val pending = java.util.concurrent.atomic.AtomicBoolean(false)
        override fun setValue(value: Navigation?) = pending.set(true).also { super.setValue(value) }
        override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in Navigation>) =
            super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }.apply {
        addSource(regionCodeMutable) { event -> toNavigation(event)?.let { setValue(it) } }
    }

    fun emitAction(action: Action) {
        when (action) {
            is Action.OnBackNavigationClicked -> navigation.setValue(Navigation.NavigateUp)
            // Answered security questions unblock the number that was refused for want of them.
            is Action.SecurityDataChanged -> if (action.securityQuestionsData) submit()
            is Action.OnPhoneChange -> onPhoneChange(action.newPhoneNumber)
            is Action.OnAddPhoneNumberClicked -> {
                flowAction = action.flowAction
                submit()
            }
            is Action.OnSkipClicked ->
                navigation.setValue(Navigation.NavigateToAddressSetup(Directions(R.id.residentialAddressFragment, Bundle())))
            is Action.OnVerifyClicked -> {
                flowAction = action.flowAction
                navigation.setValue(Navigation.NavigateToSecurityQuestions(securityQuestions(action.navigationResultKey)))
            }
        }
    }

    /** Empty input shows no error; otherwise the number is checked for the selected region. */
    private fun onPhoneChange(text: String) {
        phoneInput = text
        if (text.isEmpty()) {
            _valid.setValue(PhoneInputState.Empty)
            _formattedNumber.setValue(false)
            return
        }
        val phoneUtil = regionState.phoneUtil
        val valid = try {
            phoneUtil.isValidNumber(phoneUtil.parse(text, regionState.regionCode))
        } catch (e: NumberParseException) {
            false
        }
        _valid.setValue(if (valid) PhoneInputState.Valid else PhoneInputState.InvalidPhoneNumber(R.string.error_invalid_phone))
        _formattedNumber.setValue(valid)
    }

    private fun submit() {
        if (requestInProgress) return
        requestInProgress = true
        viewModelScope.launch { PhoneNumberSetupCoroutine(this@PhoneNumberSetupViewModel).invoke(this) }
    }

    private fun toNavigation(event: ActiveTradesViewModel): Navigation? = when (event) {
        is PhoneNumberChangedEvent -> Navigation.NavigateToOtpVerification(
            ToPhoneNumberVerify(flowAction?.isRegistrationFlow ?: false, event.phoneNumber, flowAction?.twofactor)
        )
        is SecurityQuestionRequiredEvent ->
            Navigation.NavigateToSecurityQuestions(securityQuestions("SECURITY_QUESTIONS_ANSWERS_RESULT_KEY"))
        else -> null
    }

    private fun securityQuestions(resultKey: String): NavDirections =
        Directions(R.id.securityQuestionsFragment, Bundle().apply { putString("navigationResultKey", resultKey) })

    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    sealed class Action {
        object OnBackNavigationClicked : Action()
        data class SecurityDataChanged(val securityQuestionsData: SecurityQuestionsData) : Action()
        data class OnPhoneChange(val newPhoneNumber: String) : Action()
        data class OnAddPhoneNumberClicked(
            val flowAction: PhoneNumberSetupFragmentArgs,
            val navigationResult: SecurityQuestionsData,
        ) : Action()
        object OnSkipClicked : Action()
        data class OnVerifyClicked(val flowAction: PhoneNumberSetupFragmentArgs, val navigationResultKey: String) : Action()
    }

    /** One-off effects; the request's errors arrive as [PhoneErrorEvent]s. */
    abstract class ViewEffect {
        open class ShowToastMessage(open val messageResId: Int) : ViewEffect()
    }

    /** Where the screen goes next; each carries the destination's arguments. */
    sealed class Navigation {
        object NavigateUp : Navigation()
        class NavigateToOtpVerification(val args: NavDirections) : Navigation()
        class NavigateToTwoFactorSetup(val args: NavDirections) : Navigation()
        class NavigateToAddressSetup(val args: NavDirections) : Navigation()
        class NavigateToSecurityQuestions(val args: NavDirections) : Navigation()
        object NavigateToAddPhoneNumber : Navigation()
    }
}
