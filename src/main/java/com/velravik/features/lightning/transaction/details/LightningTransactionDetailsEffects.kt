package com.velravik.features.lightning.transaction.details

import androidx.navigation.fragment.findNavController
import app.dependency.DefaultAction
import mvi.MviEffect

/** The details screen's one effect, DefaultAction: back to the screen it was opened from. */
fun MviEffect.handle(fragment: LightningTransactionDetailsFragment) {
    if (this === DefaultAction.instance) fragment.findNavController().popBackStack()
}
