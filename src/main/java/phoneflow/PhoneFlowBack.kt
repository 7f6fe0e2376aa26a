package phoneflow

import mvi.MviEffect

/** The phone step was left backwards; the sign-up flow stays where it is. */
object PhoneFlowBack : MviEffect
