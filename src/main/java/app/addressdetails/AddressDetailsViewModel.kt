package app.addressdetails

import app.auth4.AuthErrorHandler
import app.session.SessionViewModel
import com.velravik.wallet.feature.newverification.DocumentVerificationData
import identity.document.IdentityDocumentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The proof-of-address form: region, city and first address line are required, the second line
 * and the zip code are not. AddressDetailsCallback keeps the fields and submits them; the result
 * goes out through [navigation].
 */
class AddressDetailsViewModel(
    @JvmField val repository: IdentityDocumentRepository,
    authErrorHandler: AuthErrorHandler,
    @JvmField val documentVerificationData: DocumentVerificationData,
) : SessionViewModel(authErrorHandler) {

    var _region: String? = documentVerificationData.region
    var _city: String? = documentVerificationData.city
    var _addressLine1: String? = documentVerificationData.addressLine1
    var _addressLine2: String? = documentVerificationData.addressLine2
    var _zipCode: String? = documentVerificationData.zipCode

    val _isLoading = MutableStateFlow(false)
    val _isFormValid = MutableStateFlow(isFormValid())

    /** OpenUrlEvent (back, nothing to capture) or DocumentVerification (start the SDK). */
    val _events = MutableStateFlow<Any?>(null)
    internal val _viewEffect = MutableStateFlow<VerificationUiEvent?>(null)

    val navigation: Flow<Any?> get() = _events
    val proceedButtonState: Flow<Boolean> get() = _isFormValid
    val loading: Flow<Boolean> get() = _isLoading
    internal val viewEffect: Flow<VerificationUiEvent?> get() = _viewEffect

    fun isFormValid(): Boolean = !_region.isNullOrBlank() && !_city.isNullOrBlank() && !_addressLine1.isNullOrBlank()
}

/** Where the address details screen goes without starting the SDK. */
internal sealed class OpenUrlEvent {
    /** The address was accepted and there is nothing to capture. */
    object EmptyResult : OpenUrlEvent()
    object Back : OpenUrlEvent()
}

/** A failed submit: loading ends and the error's message is shown. */
internal class ErrorCollectorAction(private val viewModel: AddressDetailsViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel._isLoading.value = false
        viewModel._viewEffect.value = ErrorMessage(error.message.orEmpty())
    }
}

/** The screen's dependencies: the repository's provider (b) and the auth error handler's (c). */
class AddressDetailsHolder(@JvmField val dependencies: com.google.android.gms.internal.measurement.y1_2)
