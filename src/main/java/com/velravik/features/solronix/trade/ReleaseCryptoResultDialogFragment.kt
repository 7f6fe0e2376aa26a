package com.velravik.features.solronix.trade

/**
 * The result that the release-crypto result dialog hands back to the trade screen: under
 * RELEASE_CRYPTO_EVENT_RESULT, a bundle whose IS_BUYER flag says the buyer got the crypto and whose
 * RESULT holds the trade's TradeSuccessArgs.
 */
class ReleaseCryptoResultDialogFragment {
    companion object {
        const val RELEASE_CRYPTO_EVENT_RESULT = "RELEASE_CRYPTO_EVENT_RESULT"
        const val IS_BUYER = "IS_BUYER"
        const val RESULT = "RESULT"
    }
}
