package app.features.crypto

import app.error.ErrorMessage
import app.kyc.KycError
import app.kyc.KycSuccess
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import kotlinx.coroutines.CoroutineScope

class KycErrorEffect(
    private val state: ErrorMessage,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            KycError.GENERIC -> {
                val e = VelravikApiException(2, "KycManager Generic Error", null)
                viewModel.handleError(e)
            }
            KycError.NETWORK -> {
                viewModel.handleError(VelravikNetworkException())
            }
            is KycSuccess -> {}
        }
    }
}
