package model

import com.velravik.data.features.securityquestions.entites.SecurityQuestionsSetupResponseEntity
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsEmptyResponseEntity
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsSetupRequestEntity
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsAnswersRequestEntity
import com.velravik.data.features.securityquestions.entites.SecurityQuestionsAnswersResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Retrofit endpoints for the account's security questions. Routes written from their callers. */
interface Model {

    @GET("/mobile/v2/account/security-questions")
    suspend fun getSecurityQuestions(): SecurityQuestionsSetupResponseEntity

    /** Saves the chosen questions with their answers. */
    @POST("/mobile/v2/account/security-questions")
    suspend fun setupSecurityQuestions(@Body request: SecurityQuestionsSetupRequestEntity): SecurityQuestionsEmptyResponseEntity

    /** The account's two chosen questions, to be answered. */
    @GET("/mobile/v2/account/security-questions/answers")
    suspend fun getSecurityQuestionsAnswers(): SecurityQuestionsAnswersResponseEntity

    /** Checks the answers to the account's two questions; a refusal means they are wrong. */
    @POST("/mobile/v2/account/security-questions/answers")
    suspend fun checkSecurityQuestionsAnswers(@Body request: SecurityQuestionsAnswersRequestEntity): SecurityQuestionsEmptyResponseEntity
}
