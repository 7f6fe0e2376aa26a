package app.onboarding

import app.constants.Defaults
import app.offer.bankaccounts.UseCaseHolder
import app.preferences.PreferenceStore
import app.wallet.holder.TransactionModelHolder
import coroutine.suspend.OfferLoader

/**
 * Which trade onboarding screens (buyer's, seller's) were shown and which trades' success screens,
 * kept in the store.
 */
class OnboardingPreferences(@JvmField val store: PreferenceStore) {

    val preferences get() = store.preferences

    /**
     * The marketplace tutorial's sample offers. OfferLoader builds them in place and reads none of
     * its sources, so it gets empty holders.
     */
    suspend fun fetchOffers() = OfferLoader(Defaults.INSTANCE, TransactionModelHolder(null), UseCaseHolder(null)).fetchOffers()
}
