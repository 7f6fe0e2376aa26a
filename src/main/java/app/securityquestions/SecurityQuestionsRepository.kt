package app.securityquestions

import app.core3.DomainModel
import app.core3.EmptyRouteHandler
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsAnswersRequestEntity
import com.velravik.data.features.securityquestions.repository.SecurityQuestionsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wrappers.WalletHolder

/** Checks the answers to the account's questions; refused answers are wrong answers. */
class SecurityQuestionsRepository(private val api: WalletHolder) {

    fun checkAnswers(answer1: String, answer2: String): Flow<DomainModel> = flow {
        val entity = api.value.model.checkSecurityQuestionsAnswers(SecurityQuestionsAnswersRequestEntity(answer1, answer2))
        if (!entity.isStatus()) throw SecurityQuestionsRepositoryImpl.WrongAnswersException()
        emit(EmptyRouteHandler())
    }
}
