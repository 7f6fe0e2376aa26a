package upload.model

/**
 * The primary constructor is private, so callers can supply only the eTag.
 */
data class UploadedFilePart private constructor(
        val partNumber: Int,
        val eTag: String
) {
    // The part number is always 1
    constructor(eTag: String) : this(1, eTag)
}
