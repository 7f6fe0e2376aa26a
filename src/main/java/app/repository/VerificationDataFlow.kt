/*
 * Fetches the document requirements for one verification type and emits them as one
 * VerificationDomainModel. On success every nullable field of the reply is replaced by a default:
 * flags become false, strings become empty and lists become empty. A missing body yields a model
 * made only of these defaults, while a failed status throws VelravikApiException and emits
 * nothing.
 */
package app.repository

import app.verification.domain.DocumentDomainModel
import app.verification.domain.TypeExampleDomainModel
import app.verification.domain.VerificationDomainModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class VerificationDataFlow(
    private val source: RemoteResultRepository,
    private val verificationType: String
) {
    suspend fun FlowCollector<VerificationDomainModel>.invoke() {
        val entity = source.api.getDocumentData(verificationType)
        if (entity.isStatus()) {
            // Within a present body each field is defaulted on its own, so one missing list does
            // not clear the others.
            val domain = entity.data?.let {
                // Id types and document types share the same element mapping, and so do the id and
                // document examples. Each element's own missing fields default separately from its
                // siblings.
                VerificationDomainModel(
                    documentTypeRequired = it.documentTypeRequired ?: false,
                    personalNameInformationRequired = it.personalNameInformationRequired ?: false,
                    idTypes = it.idTypes?.map { dto ->
                        DocumentDomainModel(
                            code = dto.code.orEmpty(),
                            title = dto.title.orEmpty(),
                            formats = dto.formats ?: emptyList()
                        )
                    } ?: emptyList(),
                    documentTypes = it.docTypes?.map { dto ->
                        DocumentDomainModel(
                            code = dto.code.orEmpty(),
                            title = dto.title.orEmpty(),
                            formats = dto.formats ?: emptyList()
                        )
                    } ?: emptyList(),
                    idExamples = it.idExamples?.map { dto ->
                        TypeExampleDomainModel(
                            url = dto.url.orEmpty(),
                            type = dto.type.orEmpty(),
                            message = dto.message.orEmpty()
                        )
                    } ?: emptyList(),
                    documentExamples = it.docExamples?.map { dto ->
                        TypeExampleDomainModel(
                            url = dto.url.orEmpty(),
                            type = dto.type.orEmpty(),
                            message = dto.message.orEmpty()
                        )
                    } ?: emptyList()
                )
            } ?: VerificationDomainModel(
                documentTypeRequired = false,
                personalNameInformationRequired = false,
                idTypes = emptyList(),
                documentTypes = emptyList(),
                idExamples = emptyList(),
                documentExamples = emptyList()
            )
            // Both branches build a model whose flags and lists are all non-null, so the emitted
            // value never holds null for them.
            emit(domain)
        } else {
            // Both the error code and the body's error, which may be null, go into the exception.
            throw VelravikApiException(entity.errorCode, entity.data?.error)
        }
    }
}
