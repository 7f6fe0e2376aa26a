package app.securityquestions

import app.security.SecurityQuestionsSetup
import app.security.SecurityQuestionsSetupDataDomainModel
import app.security.SecurityQuestionsSetupItem
import app.security.SecurityQuestionsSetupMeta
import app.security.SecurityQuestionsSetupQuestions
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wrappers.OfferHolder
import wrappers.WalletHolder
import app.core3.DomainModel
import app.core3.EmptyRouteHandler
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsSetupQuestionRequestEntity
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsSetupQuestionsRequestEntity
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsSetupRequestEntity

/**
 * The questions to choose from, as one value per collection: a refused response is raised as an
 * API exception carrying its error code.
 */
fun WalletHolder.get(): Flow<SecurityQuestionsSetup> = flow {
    val entity = value.model.getSecurityQuestions()
    if (!entity.isStatus()) throw VelravikApiException(1, null, entity.errorCode)
    val questions = entity.data?.questions
    val meta = questions?.meta
    emit(
        SecurityQuestionsSetup(
            SecurityQuestionsSetupDataDomainModel(
                SecurityQuestionsSetupQuestions(
                    SecurityQuestionsSetupMeta(meta?.count ?: 0, meta?.offset ?: 0, meta?.limit ?: 0),
                    questions?.items?.map { group -> group.map { SecurityQuestionsSetupItem(it.id.orEmpty(), it.text.orEmpty()) } },
                ),
            ),
        ),
    )
}

/**
 * Saves the chosen questions: [answers] maps each question's id to its answer, sent in the map's
 * order as questions 1, 2 and 3. A saved setup gives the empty domain model.
 */
fun OfferHolder.get(answers: Map<String, String>): Flow<DomainModel> = flow {
    val picked = answers.entries.map { SecurityQuestionsSetupQuestionRequestEntity(it.key, it.value) }
    val request = SecurityQuestionsSetupRequestEntity(
        SecurityQuestionsSetupQuestionsRequestEntity(picked.getOrNull(0), picked.getOrNull(1), picked.getOrNull(2)),
    )
    val entity = value.model.setupSecurityQuestions(request)
    if (!entity.isStatus()) throw VelravikApiException(1, null, entity.errorCode)
    emit(EmptyRouteHandler())
}
