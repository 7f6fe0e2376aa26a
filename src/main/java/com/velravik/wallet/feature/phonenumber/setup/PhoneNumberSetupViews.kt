package com.velravik.wallet.feature.phonenumber.setup

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.NavDirections
import app.bindings.PhoneNumberSetupBinding
import app.verification.domain.CountryDomainModel
import com.google.android.material.textfield.TextInputLayout
import com.velravik.wallet.R
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import phone.number.setup.PhoneNumberSetupFragmentArgs

/**
 * What the security questions screen hands back under SECURITY_QUESTIONS_ANSWERS_RESULT_KEY:
 * true once the answers are saved.
 */
typealias SecurityQuestionsData = Boolean

/** No answers handed back yet. */
val Boolean.Companion.DEFAULT_EMPTY: Boolean get() = false

/** The phone field's state: nothing typed, a valid number, or a number refused with its message. */
sealed class PhoneInputState {
    object Empty : PhoneInputState()
    object Valid : PhoneInputState()
    data class InvalidPhoneNumber(val errorResId: Int) : PhoneInputState()
}

/** The setup's arguments travel with the screen's actions. */
val PhoneNumberSetupFragmentArgs.flowAction: PhoneNumberSetupFragmentArgs get() = this

val CountryDomainModel.label: String get() = name

fun NavDirections.toBundle(): Bundle = arguments

/** A region's international dialling code, such as 44 for GB. */
class DialCodeProvider(private val phoneNumberUtil: PhoneNumberUtil) {
    fun getDialCode(code: String): Int = phoneNumberUtil.getCountryCodeForRegion(code)
}

/* The screen's views, under the names the fragment gives them. */

internal val PhoneNumberSetupBinding.btnAddPhoneNumber: AppCompatButton get() = btnSubmit

internal val PhoneNumberSetupBinding.etPhoneNumber: EditText get() = tvPhoneNumber as EditText

internal val PhoneNumberSetupBinding.inputLayoutPhoneNumber: TextInputLayout get() = tvPhoneNumberPrefixTitle

internal val PhoneNumberSetupBinding.tvCountryCode: TextView get() = btnChooseCountry

internal val PhoneNumberSetupBinding.tvCountryLabel: TextView get() = tvCountryName

internal val PhoneNumberSetupBinding.tvSkipForNow: TextView get() = rootView.findViewById(R.id.tvSkipForNow)

internal val PhoneNumberSetupBinding.tvVerifyAddress: TextView get() = rootView.findViewById(R.id.tvVerifyAddress)
