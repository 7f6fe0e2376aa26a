/*
 * Describes a gift card choice and carries the unused gift card data entity as it is.
 */
package app.marketplace.offer

import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity

internal data class SelectUnusedGiftCard(
    val unusedGiftCards: UnusedGiftCardDataEntity,
) : FragmentComponent
