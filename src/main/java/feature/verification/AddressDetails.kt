/*
 * Navigation event that asks to open address details for the given verification data.
 */
package feature.verification

import com.velravik.wallet.feature.newverification.DocumentVerificationData

data class AddressDetails(
    val documentVerificationData: DocumentVerificationData
) : NavigationEvent()
