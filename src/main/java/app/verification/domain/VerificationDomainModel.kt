package app.verification.domain

import app.core3.DomainModel

/**
 * The list fields are untyped, so equality relies on their elements' equals.
 */
data class VerificationDomainModel(
    val documentTypeRequired: Boolean,
    val personalNameInformationRequired: Boolean,
    val idTypes: List<Any>,
    val documentTypes: List<Any>,
    val idExamples: List<Any>,
    val documentExamples: List<Any>
) : DomainModel
