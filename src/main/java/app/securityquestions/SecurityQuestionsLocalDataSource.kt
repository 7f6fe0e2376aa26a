package app.securityquestions

import app.security.SecurityQuestionsAnswerDomainModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wrappers.WalletHolder

/** The account's two chosen questions, as the answers screen asks them. */
class SecurityQuestionsLocalDataSource(private val api: WalletHolder) {

    fun questions(): Flow<SecurityQuestionsAnswerDomainModel> = flow {
        val entity = api.value.model.getSecurityQuestionsAnswers()
        if (!entity.isStatus()) throw VelravikApiException(1, null, entity.errorCode)
        val data = entity.data
        emit(SecurityQuestionsAnswerDomainModel(data?.question1.orEmpty(), data?.question2.orEmpty()))
    }
}
