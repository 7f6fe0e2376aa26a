package app.sendout.state

import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData

/**
 * State when user requested to confirm sendout.
 */
internal data class Confirmed(

    /** View data from a previous step needed to be shown on confirmation screen. */
    val data: SendoutConfirmationViewData,
) : SendoutState
