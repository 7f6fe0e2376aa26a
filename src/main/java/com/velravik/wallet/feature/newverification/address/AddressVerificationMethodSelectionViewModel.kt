package com.velravik.wallet.feature.newverification.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth4.AuthErrorHandler
import app.session.SessionViewModel
import feature.verification.VerificationOutcome
import resources.ResourceProvider

/**
 * The choice between automated and manual address verification (feature.verification.
 * VerificationStepViewModel holds the same fields untyped). Each choice is kept as two flags
 * (automated in mutableLoading, manual in mutableError) and enables continue
 * (mutableNavigation); continue posts where the choice leads (mutableStatus). The changes are
 * made by feature.verification.AddressSelectionActions, the screen's click handlers.
 */
class AddressVerificationMethodSelectionViewModel(
    @JvmField val repository: ResourceProvider,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    val mutableError = MutableLiveData<Boolean>()
    val mutableLoading = MutableLiveData<Boolean>()
    val mutableNavigation = MutableLiveData<Boolean>()
    val mutableStatus = MutableLiveData<VerificationOutcome>()

    /** Where continue leads: WebAddressVerification or ProcessingOutcome. */
    val navigation: LiveData<VerificationOutcome> get() = mutableStatus

    /** Whether continue is enabled: true once a method is chosen. */
    val status: LiveData<Boolean> get() = mutableNavigation

    /** Whether the manual (web) verification is chosen. */
    val error: LiveData<Boolean> get() = mutableError
}
