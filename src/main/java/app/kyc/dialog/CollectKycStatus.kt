package app.kyc.dialog

import app.ui.channel.KycCheckResult
import com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection.KycRejectionData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ui.channel.KycRejected as KycCheckRejected
import app.ui.channel.KycVerified as KycCheckVerified

class CollectKycStatus(
    private val viewModel: VerificationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each KYC check result of the shared repository becomes the dialog's state: a verified
        // level shows its info, a rejected one the rejection dialog.
        viewModel.repository.events.collect { result ->
            when (val checked = result as KycCheckResult?) {
                is KycCheckVerified -> viewModel.events.value = KycVerified(checked.data.type)
                is KycCheckRejected -> viewModel.events.value = checked.data.let {
                    KycRejected(KycRejectionData(it.type, it.rejectReasons, it.attempts ?: 0))
                }
                else -> Unit
            }
        }
    }
}
