package app.kyc

import app.config.SDKConfig
import identity.document.CountryReferenceArgs
import identity.document.LoadDocumentFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class FetchDocumentsSuspend(
    private val refresher: AccessTokenRefresher,
) {
    suspend fun run(): Any? {
        val sdkConfig: SDKConfig = refresher.sdkConfig
        val verificationData: VerificationData = refresher.tokenSource
        // The document lookup uses the country and internal reference from the refresher's current
        // verification data.
        val args = CountryReferenceArgs()
        args.countryIso3 = verificationData.countryIso3
        args.internalReference = verificationData.internalReference
        val loadFlow = LoadDocumentFlow(sdkConfig, args)
        val flowBuilder = flow(loadFlow)
        return flowBuilder.first()
    }
}
