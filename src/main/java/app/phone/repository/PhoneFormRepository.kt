package app.phone.repository

import app.wrappers.ProviderHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import phone.verification.ChangePhoneFlow

/** The sign-up phone step's requests, over the phone verification service. */
typealias PhoneFormRepository = ProviderHolder

/** Sends the SMS code to [phone] (digits with the country code, no plus sign). */
fun PhoneFormRepository.startChangePhone(phone: String): Flow<Any?> = flow(ChangePhoneFlow(provider, phone))
