package com.velravik.wallet.feature.newverification.id.samples

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/**
 * The two exits of the samples sheet; both close the sheet's own stack.
 */
public class VerificationSamplesFragmentDirections private constructor() {
    public companion object {
        public fun sampleClose(): NavDirections = ActionOnlyNavDirections(R.id.sampleClose)

        public fun sampleCloseWithOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.sampleCloseWithOnboarding)
    }
}
