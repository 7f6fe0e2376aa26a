package app.addressdetails

import app.kyc.VerificationData

/** Emitted after the address was submitted, carrying the data for the document verification step. */
internal data class DocumentVerification(val verificationData: VerificationData) : VerificationUiState()
