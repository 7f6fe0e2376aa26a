/*
 * Holds the phone signup form and turns user actions into state changes and one-off effects. The
 * number text and the chosen country live in SavedStateHandle. The request status and the finished
 * flag live only in memory. All four are combined into stateFlow. reduce dispatches each action.
 * The submit action validates the number with libphonenumber, formats it as E.164 and sends it to
 * the repository, then emits VerifyPhone on success or an error effect on failure.
 */
package app.phone.signup

import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.convert.state.BaseParcelable
import app.convert.state.StepStatus.Idle as IdleState
import app.convert.state.StepStatus.Verifying as LoadingState
import errors.ErrorHandler
import mvi.MviAction
import mvi.MviEffect
import mvi.UiState
import app.phone.repository.PhoneFormRepository
import app.phone.validation.PhoneValidator
import app.progress.ProgressController
import app.session.BaseFlowHolder
import app.viewmodel.EventViewModel
import app.wallet2.WalletFlowLambda
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl
import country.CountryCodeProvider
import app.uistate.CryptoAddress as Form
import form.errors.InvalidError
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import util2.DeviceInfo
import app.phone.repository.startChangePhone
import app.progress.hideProgress
import app.progress.showProgress
import app.uistate.CryptoAddress
import app.wallet2.asSuspend4
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel

class PhoneInputViewModel(
    private val progressController: ProgressController,
    private val phoneFormRepository: PhoneFormRepository,
    private val phoneValidator: PhoneValidator,
    private val savedStateHandle: SavedStateHandle,
    deviceInfo: DeviceInfo,
    countryCodeProvider: CountryCodeProvider,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<UiState, MviAction, MviEffect>(authErrorHandler, errorHandler) {

    /**
     * Initial state: an empty form, the country derived from the device, both flags false and
     * Idle. It is returned by getConfig and seeds the saved-state flows below.
     */
    private val uiState = CountryCodeState(
        Form(),
        countryCodeProvider.buildCountryCodeModel(deviceCountryIso(deviceInfo)),
        false,
        IdleState,
        false
    )

    /**
     * Keyed flow: reduce writes the same "phoneNumberField" key, and that write is what makes new
     * values reach stateFlow, so the two key strings must stay identical.
     */
    private val phoneNumberFlow = savedStateHandle.getStateFlow("phoneNumberField", uiState.phoneInput)

    private val phoneCodeFlow = savedStateHandle.getStateFlow("phoneCodeField", uiState.countryCode)

    /**
     * Kept only in memory, so a restored view model always starts Idle. Submit checks it to block
     * a second request.
     */
    private val requestStateFlow = MutableStateFlow<BaseParcelable>(IdleState)

    private val finishedFlow = MutableStateFlow(false)

    /**
     * Any change in one of the four sources yields a new CountryCodeState, exposed as a StateFlow
     * tied to this view model.
     */
    val stateFlow = EventViewModel.toStateFlow(
        combine(
            phoneNumberFlow,
            phoneCodeFlow,
            requestStateFlow,
            finishedFlow,
            WalletFlowLambda(5, 2, null).asSuspend4<CryptoAddress, CountryCodeDomainModel, BaseParcelable, Boolean, CountryCodeState>()
        ),
        this
    )

    // Network country on non-CDMA telephony devices, otherwise the locale's country.
    private fun deviceCountryIso(deviceInfo: DeviceInfo): String {
        val context = deviceInfo.context
        return if (context.packageManager.hasSystemFeature("android.hardware.telephony") &&
            deviceInfo.telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA
        ) {
            deviceInfo.telephonyManager.networkCountryIso
        } else {
            // Configuration.locales exists only from API 24, so older devices read the single
            // locale field.
            val locale = if (Build.VERSION.SDK_INT >= 24) {
                context.resources.configuration.locales[0]
            } else {
                context.resources.configuration.locale
            }
            locale.country
        }
    }

    override fun getConfig(): UiState {
        return uiState
    }

    override suspend fun reduce(action: MviAction) {
        // Every action must be a PhoneSection; any other action fails this cast.
        when (val section = action as PhoneSection) {
            is PhoneNumberInput -> {
                // A new Form is built from the text alone, so err takes its default and a previous
                // validation error is dropped as the user types.
                savedStateHandle["phoneNumberField"] = Form(section.phone)
            }
            is CountryCodeSelected -> {
                savedStateHandle["phoneCodeField"] = section.code
            }
            PhoneOptionSet.optionThree -> {
                // The picker receives the current country so it can show it as selected.
                handleEffect(CountryCodePicker(phoneCodeFlow.value))
            }
            PhoneOptionSet.optionFive -> {
                // Submits while a request is Verifying are ignored.
                if (requestStateFlow.value !is LoadingState) {
                    val phone = phoneNumberFlow.value.text.trim()
                    val selectedCountry = phoneCodeFlow.value
                    val countryCode = selectedCountry.countryCode
                    // The number is parsed relative to this region. For example, with "US" the
                    // national digits 2125550123 parse as country code 1.
                    phoneValidator.regionCode = countryCode
                    val numberUtil = phoneValidator.numberUtil
                    var isValid = false
                    try {
                        // Unparsable input makes parse throw NumberParseException, which leaves
                        // isValid false.
                        isValid = numberUtil.isValidNumber(numberUtil.parse(phone, countryCode))
                    } catch (e: NumberParseException) {
                        // An unparsable number counts as invalid.
                    }
                    if (!isValid) {
                        // The typed text is kept and the error is attached. Writing to saved state
                        // re-emits the field to the UI.
                        savedStateHandle["phoneNumberField"] =
                            phoneNumberFlow.value.copy(err = InvalidError(R.string.error_invalid_phone))
                    } else {
                        // E.164 is "+" followed by the country code and the national digits. In
                        // the example above this gives "+12125550123".
                        val newPhoneNumber = numberUtil.format(numberUtil.parse(phone, countryCode), PhoneNumberUtil.PhoneNumberFormat.E164)
                        // Drops the leading plus, so the repository receives "12125550123" while
                        // VerifyPhone still gets the full "+12125550123".
                        val rawNumber = newPhoneNumber.drop(1)
                        // Set before launching, so a submit that arrives before the coroutine runs
                        // is already blocked.
                        requestStateFlow.value = LoadingState
                        viewModelScope.launch {
                            try {
                                handleEffect(KycFragmentCompanion)
                                progressController.showProgress(true)
                                // The request flow is collected to completion, so VerifyPhone
                                // below is emitted only if it finishes without throwing.
                                requestHandler.handle(phoneFormRepository.startChangePhone(rawNumber)).collect()
                                handleEffect(VerifyPhone(newPhoneNumber))
                            } catch (e: Throwable) {
                                handleSubmitError(e)
                            } finally {
                                // Runs on success and on failure, so the spinner always goes away
                                // and submission reopens.
                                progressController.hideProgress()
                                requestStateFlow.value = IdleState
                            }
                        }
                    }
                }
            }
            PhoneOptionSet.optionFour -> {
                // A flag that only the combined state reads; optionOne clears it.
                finishedFlow.value = true
            }
            PhoneOptionSet.optionOne -> {
                finishedFlow.value = false
            }
            PhoneOptionSet.optionTwo -> {
                handleEffect(FingerprintStatus)
            }
        }
    }

    /**
     * Maps a failed submit to an effect. The four phone exceptions are checked before
     * VelravikApiException and get their own messages; a network failure offers a retry. Any other
     * throwable produces no effect.
     */
    private suspend fun handleSubmitError(throwable: Throwable) {
        when (throwable) {
            is PhoneRepositoryImpl.PhoneIncorrectException -> handleEffect(
                ApiMessage(R.string.error_incorrect_phone_number_length_or_format)
            )
            is PhoneRepositoryImpl.PhoneAlreadyExistsException -> handleEffect(
                ApiMessage(R.string.error_phone_already_exists)
            )
            is PhoneRepositoryImpl.PhoneLandLineException -> handleEffect(
                ApiMessage(R.string.error_landline_phone_number)
            )
            is PhoneRepositoryImpl.PhoneVoipException -> handleEffect(
                ApiMessage(R.string.error_voip_number_disabled)
            )
            is VelravikNetworkException -> handleEffect(RetryAction.INSTANCE)
            is VelravikApiException -> handleEffect(CancelAction.INSTANCE)
        }
    }
}
