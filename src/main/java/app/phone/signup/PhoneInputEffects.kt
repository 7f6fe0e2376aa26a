package app.phone.signup

import mvi.MviEffect

/** The number was accepted and its SMS code is being requested. */
object KycFragmentCompanion : MviEffect

/** The secondary button asked to leave the phone step. */
object FingerprintStatus : MviEffect
