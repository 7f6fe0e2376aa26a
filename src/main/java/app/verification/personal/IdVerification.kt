/*
 * A PersonalInfoEvent subtype that wraps a VerificationData value for whoever handles these
 * events.
 */
package app.verification.personal

import app.kyc.VerificationData

data class IdVerification(val idVerificationData: VerificationData) : PersonalInfoEvent()
