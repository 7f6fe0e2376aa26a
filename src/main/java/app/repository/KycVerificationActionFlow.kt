/*
 * Sends a verification action request for one action id and emits one
 * KycVerificationActionDomainModel built from the reply. The type, value and code are wrapped
 * together into one request entity. On success the reply's allowed flag and rule lists are copied
 * over with null-tolerant defaults, and on failure VelravikApiException is thrown and nothing is
 * emitted.
 */
package app.repository

import app.verification.domain.KycVerificationActionDomainModel
import app.verification.domain.KycVerificationActionRulesDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.KycVerificationActionRequestEntity
import kotlinx.coroutines.flow.FlowCollector

class KycVerificationActionFlow(
    private val source: RemoteResultRepository,
    private val actionId: String,
    private val verificationType: String,
    private val verificationValue: String,
    private val verificationCode: String
) {
    suspend fun FlowCollector<KycVerificationActionDomainModel>.invoke() {
        // The three verification strings are passed positionally, in the order the request
        // entity's constructor takes them.
        val entity = source.api.performVerificationAction(actionId, KycVerificationActionRequestEntity(verificationType, verificationValue, verificationCode))
        if (entity.isStatus()) {
            // When the rules object is present, each of its missing lists becomes an empty list
            // instead, so empty lists and null lists mean different cases.
            val result = entity.data
            // An absent body or absent allowed flag counts as not allowed, so the default is
            // false.
            val allowed = result?.allowed ?: false
            // Missing rules fall back to a rules model with all lists unset
            val rules = result?.verificationRules?.let { r ->
                KycVerificationActionRulesDomainModel(
                    passedKycType = r.passed?.map { it.toDomainModel() } ?: emptyList(),
                    allowedKycType = r.allowed?.map { it.toDomainModel() } ?: emptyList(),
                    nextKycType = r.next?.map { it.toDomainModel() } ?: emptyList()
                )
            } ?: KycVerificationActionRulesDomainModel(null, null, null)
            val domain = KycVerificationActionDomainModel(
                allowed = allowed,
                verificationActionRules = rules
            )
            emit(domain)
        } else {
            // The exception carries the error code together with the body's error, which may be
            // null.
            throw VelravikApiException(entity.errorCode, entity.data?.error)
        }
    }
}
