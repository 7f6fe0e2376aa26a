package app.phoneverification

import app.events.LazyViewModel

/** The dependencies that ViewModelFactory's case 23 builds the phone verification view model from. */
open class PhoneVerificationHolder(@JvmField val dependencies: LazyViewModel)
