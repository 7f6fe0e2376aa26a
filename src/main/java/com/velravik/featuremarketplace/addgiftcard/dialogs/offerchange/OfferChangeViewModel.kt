package com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange

/** The offer change dialog's view model, which the dialog imports under this name. */
typealias OfferChangeViewModel = addgiftcard.agreement.OfferViewModel
