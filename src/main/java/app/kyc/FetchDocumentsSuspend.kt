package app.kyc

import app.repository.RemoteResultRepository
import identity.document.CountryReferenceArgs
import identity.document.LoadDocumentFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * The block that AccessTokenRefresher runs blocking: a fresh verification token for the
 * refresher's current country and internal reference.
 */
class FetchDocumentsSuspend(
    private val refresher: AccessTokenRefresher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun run(): Any? {
        // The refresher's wrapper holds the verification repository (its kind 19).
        val repository = refresher.sdkConfig.value as RemoteResultRepository
        val verificationData: VerificationData = refresher.tokenSource
        // The document lookup uses the country and internal reference from the refresher's current
        // verification data.
        val args = CountryReferenceArgs(verificationData.countryIso3, verificationData.internalReference)
        val loadFlow = LoadDocumentFlow(repository, args)
        return loadFlow.load().first()
    }
}
