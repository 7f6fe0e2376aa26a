package identity.document

import app.kyc.DocumentTypeData
import app.kyc.IdDocumentType
import app.kyc.VerificationViewData
import app.verification.VerificationApi
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.IdDocTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.withErrorHandling

/**
 * A country's verification requirements over the verification API: which ID and proof-of-address
 * documents it accepts, whether names are asked for, and the sample pictures of each.
 */
class VerificationRepository internal constructor(private val api: VerificationApi) {

    /** Emits once; a failure reaches the collector as the app's typed exception. */
    fun getVerificationData(countryCode: String): Flow<VerificationViewData> = flow {
        val response = api.getDocumentData(countryCode)
        if (!response.isStatus()) throw VelravikApiException(response.errorCode, response.data?.error)
        val data = response.data
        emit(
            VerificationViewData(
                documentTypeRequired = data?.documentTypeRequired == true,
                personalNameInformationRequired = data?.personalNameInformationRequired == true,
                idTypes = toDocumentTypes(data?.idTypes),
                documentTypes = toDocumentTypes(data?.docTypes),
                idSamples = ArrayList(data?.idExamples.orEmpty()),
                documentSamples = ArrayList(data?.docExamples.orEmpty()),
            )
        )
    }.withErrorHandling()

    /** Entries whose code is not a known document type are left out. */
    private fun toDocumentTypes(entities: List<IdDocTypeEntity>?): ArrayList<DocumentTypeData> {
        val types = ArrayList<DocumentTypeData>()
        entities.orEmpty().forEach { entity ->
            val type = IdDocumentType.values().firstOrNull { it.code == entity.code } ?: return@forEach
            types.add(DocumentTypeData(type, entity.title.orEmpty(), entity.formats.orEmpty()))
        }
        return types
    }
}
