/*
 * Describes what a verification step asks for: two flags for choosing a document type and giving
 * name information, and untyped lists of id types, document types and examples.
 */
package app.verification.domain

import app.core3.DomainModel

data class VerificationDomainModel(
    val documentTypeRequired: Boolean,
    val personalNameInformationRequired: Boolean,
    val idTypes: List<Any>,
    val documentTypes: List<Any>,
    val idExamples: List<Any>,
    val documentExamples: List<Any>
) : DomainModel {
    /** The two flags and the document lists under the names the sample mapper reads. */
    val isDocumentToChoose: Boolean get() = documentTypeRequired
    val requireNamePresentation: Boolean get() = personalNameInformationRequired
    /**
     * Keeps only DomainModel document entries of idTypes, dropping other elements.
     */
    val listOfIdentityTypes: List<DocumentDomainModel> get() = idTypes.filterIsInstance<DocumentDomainModel>()
    /**
     * Same filtering for documentTypes; a new list is built on each read.
     */
    val listOfDocumentTypes: List<DocumentDomainModel> get() = documentTypes.filterIsInstance<DocumentDomainModel>()
}
