package phone.usecase

import app.wrappers.ProviderHolder
import app.wrappers.SecondaryProviderHolder
import phone.verification.PhoneRepository

/** The graph hands the phone service to the verification screen in these two holders. */
typealias ChangePhoneUseCase = ProviderHolder
typealias VerifyPhoneUseCase = SecondaryProviderHolder

val ChangePhoneUseCase.repository: PhoneRepository get() = provider
val VerifyPhoneUseCase.repository: PhoneRepository get() = provider
