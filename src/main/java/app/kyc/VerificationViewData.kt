package app.kyc

import java.util.ArrayList

data class VerificationViewData(
    val documentTypeRequired: Boolean,
    val personalNameInformationRequired: Boolean,
    val idTypes: ArrayList<DocumentTypeData>,
    val documentTypes: ArrayList<DocumentTypeData>,
    val idSamples: ArrayList<*>,
    @JvmField
    val documentSamples: ArrayList<*>,
) {

    /** The same data under the names the sample mapper passes. */
    constructor(
        isDocumentToChoose: Boolean,
        requireNamePresentation: Boolean,
        listOfIdentityTypes: List<DocumentTypeData>,
        listOfDocumentTypes: List<DocumentTypeData>,
        idExamples: List<*>,
        documentExamples: List<*>,
    ) : this(
        isDocumentToChoose, requireNamePresentation, ArrayList(listOfIdentityTypes),
        ArrayList(listOfDocumentTypes), ArrayList(idExamples), ArrayList(documentExamples)
    )

    /**
     * Whether [idTypes] contains an entry of the given type.
     */
    fun containsIdType(type: IdDocumentType): Boolean {
        // This matches on type alone and ignores title and formats. An empty list returns false.
        return idTypes.isNotEmpty() && idTypes.any { it.type == type }
    }

    /**
     * Whether [documentTypes] contains an entry of the given type.
     */
    fun containsDocumentType(type: IdDocumentType): Boolean {
        // This uses the same rule as containsIdType, applied to documentTypes.
        return documentTypes.isNotEmpty() && documentTypes.any { it.type == type }
    }
}
