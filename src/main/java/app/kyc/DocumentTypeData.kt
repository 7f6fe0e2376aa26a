package app.kyc

/**
 * Type of document
 */
data class DocumentTypeData(
    //actual doc type
    val type: IdDocumentType,
    //string for display of doc type
    val title: String,
    //possible formats for this doc
    val formats: List<*>
)
