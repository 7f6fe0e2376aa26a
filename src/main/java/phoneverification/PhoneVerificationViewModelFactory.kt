package phoneverification

import app.phoneverification.PhoneVerificationHolder
import signupverification.VerificationModule

/** The sign-up phone verification screen's dependencies, as its fragment injector builds them. */
class PhoneVerificationViewModelFactory(module: VerificationModule) : PhoneVerificationHolder(module.dependencies)
