package app.util2

/**
 * The gift card's images to upload: the purchase receipt's upload URL (frontImage) and the card's
 * own (backImage), each null when the card needs no such image; isCompleted once both are sent.
 */
data class CardImagesState(
    val frontImage: String?,
    val backImage: String?,
    val isCompleted: Boolean,
)
