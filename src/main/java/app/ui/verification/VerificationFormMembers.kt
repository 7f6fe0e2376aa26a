package app.ui.verification

import account.flow.SignupViewModel
import android.os.Bundle
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import com.velravik.features.verification.email.EmailVerificationFragment

/* The screens' members under the names the form event collector (FlowEventCollector) reads. */

/** The email verification's navigation arguments; missing ones throw. */
internal val EmailVerificationFragment.args: Bundle
    get() = requireArguments()

/** The sign-up flow's shared view model, which the email step moves on. */
internal val SignUpEmailVerificationFragment.sharedViewModel: SignupViewModel
    get() = accountViewModelNewAccountWay

/** The sign-up flow's shared view model, which the phone step moves on. */
internal val PhoneVerificationFragment.sharedViewModel: SignupViewModel
    get() = accountVerificationViewModel
