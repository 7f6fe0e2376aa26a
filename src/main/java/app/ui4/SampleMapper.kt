/*
 * Converts a VerificationDomainModel into VerificationViewData. Each document entry becomes a
 * DocumentTypeData with a resolved type and card materials, and each example becomes a SampleData
 * tagged with a scan number. toVerificationSample drives the two other helpers, using scan 1 for
 * identity examples and 2 for document examples.
 */
package app.ui4

import com.velravik.wallet.feature.newverification.id.samples.SampleData
import app.kyc.DocumentTypeData
import app.kyc.IdDocumentType
import app.kyc.CardMaterial
import app.kyc.VerificationViewData
import app.verification.domain.DocumentDomainModel
import app.verification.domain.TypeExampleDomainModel
import app.verification.domain.VerificationDomainModel

abstract class SampleMapper {
    abstract val isVerified: Boolean
    abstract val sampleCount: Int

    companion object {
        @JvmStatic
        fun toPaymentMethod(doc: DocumentDomainModel): DocumentTypeData {
            // A code that matches no IdDocumentType falls back to PASSPORT instead of failing.
            val type = IdDocumentType.values().find { it.code == doc.code } ?: IdDocumentType.PASSPORT
            // Only "plastic" and "paper" are recognised and other format strings are dropped, so
            // ["paper", "metal"] becomes [OTHER].
            val formats = doc.formats.mapNotNull {
                when (it) {
                    "plastic" -> CardMaterial.PLASTIC
                    "paper" -> CardMaterial.OTHER
                    else -> null
                }
            }.ifEmpty { emptyList() }
            return DocumentTypeData(type, doc.title, formats)
        }

        /**
         * An example counts as good only when its type is exactly "good", and every sample carries
         * the scan number it was given.
         */
        @JvmStatic
        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
        fun toSampleList(scan: Int, examples: List<TypeExampleDomainModel>): List<SampleData> =
            examples.map { SampleData(it.url, it.type == "good", it.message, scan) }

        @JvmStatic
        fun toVerificationSample(model: VerificationDomainModel): VerificationViewData {
            val idTypes = model.listOfIdentityTypes.map { toPaymentMethod(it) }
            val docTypes = model.listOfDocumentTypes.map { toPaymentMethod(it) }
            // filterIsInstance keeps only TypeExampleDomainModel entries and drops any other
            // element.
            val idSamples = toSampleList(1, model.idExamples.filterIsInstance<TypeExampleDomainModel>())
            val docSamples = toSampleList(2, model.documentExamples.filterIsInstance<TypeExampleDomainModel>())
            return VerificationViewData(
                isDocumentToChoose = model.isDocumentToChoose,
                requireNamePresentation = model.requireNamePresentation,
                listOfIdentityTypes = idTypes,
                listOfDocumentTypes = docTypes,
                idExamples = idSamples,
                documentExamples = docSamples
            )
        }
    }
}
