package app.kyc2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.params.TrackerHolder
import app.repository.RemoteResultRepository
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType
import kotlinx.coroutines.launch

/**
 * The KYC level sheet's view model: a tapped level is looked up in the account's verification
 * status and answered with the event that KycLevelCheckFragment turns into a dialog or a step of
 * the verification flow.
 */
class KycLevelCheckViewModel(
    @JvmField val analytics: TrackerHolder,
    private val repository: RemoteResultRepository,
) : ViewModel() {

    /** The sheet's events; post delivers one on the main thread. */
    class Events : MutableLiveData<KycEvent>() {
        fun post(event: KycEvent) {
            value = event
        }
    }

    @JvmField
    val uiEvents = Events()

    fun open(type: KycLevelType) {
        viewModelScope.launch {
            // Without a status (the call failed) the level opens as if it had never been tried.
            val level = runCatching { repository.remoteSource.getVerificationStatus().data }.getOrNull()
                ?.let { listOfNotNull(it.passed, it.allowed, it.next).flatten() }
                ?.map { it.toDomainModel() }
                ?.firstOrNull { it.type == type }
            uiEvents.post(
                when {
                    level?.status == KycLevelStatus.PENDING -> VerificationPending(type)
                    level?.status == KycLevelStatus.REJECTED -> VerificationRejected(type, level.rejectReasons, level.attempts)
                    level?.status == KycLevelStatus.VERIFIED -> KycSimpleEvent.retry
                    type == KycLevelType.Phone -> VerifyPhone(true)
                    type == KycLevelType.ID -> KycSimpleEvent.close
                    type == KycLevelType.Address -> KycSimpleEvent.skip
                    type == KycLevelType.Video -> KycSimpleEvent.done
                    else -> KycSimpleEvent.retry
                }
            )
        }
    }
}
