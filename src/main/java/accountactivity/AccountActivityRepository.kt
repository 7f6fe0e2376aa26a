package accountactivity

import account.api.AccountApi
import app.domain.AccountActivityDomainModel
import app.domain.AccountActivityLogDomainModel
import app.domain.AccountActivityLogItemDomainModel
import app.domain.AccountActivityLogMetaDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.account.entities.AccountActivityResponseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** How many log entries one request asks for. */
private const val ACTIVITY_LOG_LIMIT = 20

/** Reads the account's activity log (sign-ins and account changes) from the API. */
class AccountActivityRepository(private val api: AccountApi) {

    /** Emits one log; a response without success status ends the flow with VelravikApiException. */
    fun getAccountActivity(): Flow<AccountActivityDomainModel> = flow {
        val response = api.getActivityLogs(ACTIVITY_LOG_LIMIT)
        if (!response.isStatus()) {
            throw VelravikApiException(response.errorCode, null)
        }
        emit(response.toDomain())
    }
}

/** The screen's way to the activity log. */
class GetAccountActivityUseCase(@JvmField val repository: AccountActivityRepository)

/** Missing text fields become empty and missing numbers zero; a response without a log keeps it null. */
fun AccountActivityResponseEntity.toDomain(): AccountActivityDomainModel {
    val log = data?.activityLog ?: return AccountActivityDomainModel(null)
    val items = log.items.orEmpty().map {
        AccountActivityLogItemDomainModel(
            action = it.action.orEmpty(),
            message = it.message.orEmpty(),
            browser = it.browser.orEmpty(),
            ipAddress = it.ipAddress.orEmpty(),
            location = it.location.orEmpty(),
            datetime = it.datetime ?: 0L,
            timestamp = it.timestamp.orEmpty(),
        )
    }
    val meta = log.meta
    return AccountActivityDomainModel(
        AccountActivityLogDomainModel(
            items,
            AccountActivityLogMetaDomainModel(meta?.count ?: items.size, meta?.limit ?: ACTIVITY_LOG_LIMIT, meta?.offset ?: 0),
        )
    )
}
