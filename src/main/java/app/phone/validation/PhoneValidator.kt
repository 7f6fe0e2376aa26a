package app.phone.validation

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** Checks typed numbers against the numbering rules of [regionCode] (an ISO country code). */
class PhoneValidator(context: Context) {
    var regionCode: String = ""
    val numberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
}
