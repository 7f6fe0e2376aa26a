package hedging.convert

import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import android.view.View
import app.bindings.FragmentChangePreferredCurrencyBinding
import app.bindings.PhoneNumberSetupBinding
import app.bindings.UpdateEmailBinding
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.RadioFieldBinding
import app.ui.binding2.FragmentHedgingConvertBinding
import com.velravik.designsystem.widget.VelravikEditText
import com.airbnb.lottie.LottieAnimationView
import com.velravik.featurewallet.hedging.SlideButton

/* The screens' views, under the names their observers give them. */

internal val FragmentHedgingConvertBinding.fromCurrency: TextView get() = tvCode

internal val FragmentHedgingConvertBinding.toCurrency: TextView get() = tvCode2

internal val FragmentHedgingConvertBinding.loadingAnimation: LottieAnimationView get() = lottieFile

internal val FragmentHedgingConvertBinding.limitMessage: TextView get() = tvMinBtc

internal val FragmentHedgingConvertBinding.rateText: TextView get() = tvEstimatedRate

internal val FragmentHedgingConvertBinding.slideButton: SlideButton get() = convertButton

internal val FragmentHedgingConvertBinding.quickAmountGroup: RadioGroup get() = rgReserve

internal val UpdateEmailBinding.emailInput: VelravikEditText get() = edEmail as VelravikEditText

internal val UpdateEmailBinding.continueButton: AppCompatButton get() = btnSave

/* The slide button's views: the label on the thumb, the text shown once the slide is done, the shimmering track. */

internal val RadioFieldBinding.label: View get() = titleView

internal val RadioFieldBinding.doneIcon: TextView get() = subtitle

internal val RadioFieldBinding.shimmerLayout: View get() = inputField

/* Tapping a currency row saves it: the list stands for the screen's save control. */
internal val FragmentChangePreferredCurrencyBinding.saveButton: View get() = currenciesList

/* The phone setup screen's views: its submit button, the number's field and text, the country button showing flag and dial code. */

internal val PhoneNumberSetupBinding.continueButton: AppCompatButton get() = btnSubmit

internal val PhoneNumberSetupBinding.phoneNumberLayout: TextInputLayout get() = tvPhoneNumberPrefixTitle

internal val PhoneNumberSetupBinding.phoneNumberInput: TextView get() = tvPhoneNumber

internal val PhoneNumberSetupBinding.countryCodeText: TextView get() = btnChooseCountry

internal val PhoneNumberSetupBinding.progressView: View get() = rootView.findViewById(com.velravik.wallet.R.id.progressView)
