package com.velravik.wallet.feature.newverification.id.samples

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the document samples that the samples sheet lists, and where the sheet goes when it is
 * closed. Built by [Factory] from the samples passed as the sheet's navigation argument.
 */
internal class VerificationSamplesViewModel(samples: Array<SampleData>) : ViewModel() {

    val samplesData = MutableLiveData(samples)

    val state = MutableLiveData<Navigation>()

    fun onCloseClicked() {
        state.value = Navigation.DismissSamples
    }

    sealed class Navigation {
        object DismissSamples : Navigation()
        object DismissSamplesOnBoardingFirstTime : Navigation()
    }

    fun interface Factory {
        fun create(data: Array<SampleData>): VerificationSamplesViewModel
    }
}
