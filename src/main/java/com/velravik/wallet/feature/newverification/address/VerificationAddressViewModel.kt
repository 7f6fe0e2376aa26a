package com.velravik.wallet.feature.newverification.address

/** The address step's view model, under the name its screen uses. */
typealias VerificationAddressViewModel = feature.verification.DocumentVerificationViewModel
