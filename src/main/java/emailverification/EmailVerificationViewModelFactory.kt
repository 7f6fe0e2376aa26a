package emailverification

import signupverification.VerificationModule

/** The sign-up email verification screen's dependencies, as its fragment injector builds them. */
class EmailVerificationViewModelFactory(module: VerificationModule) {
    @JvmField
    val dependencies = module.dependencies
}
