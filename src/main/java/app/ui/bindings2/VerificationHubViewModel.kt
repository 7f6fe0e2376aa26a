package app.ui.bindings2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.draw.ToStringFormatter
import app.error.ErrorMessage
import app.error.ResultStateKind
import app.features.crypto.SwitchCallback
import app.flow.builders.KycRefreshAction
import app.flow.builders.KycViewModel
import app.session.SessionViewModel
import app.session2.SessionHolder
import app.ui.components2.Strings
import app.verification.domain.VerificationType
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.R
import coroutines.CoroutineLauncher
import kyc.KycRepository
import toolbar.ToolbarState

class VerificationHubViewModel (val interactor: KycViewModel, val provider: KycRepository, val tracker: SessionHolder, errorNotifier: AuthErrorHandler) : SessionViewModel(errorNotifier) {

    val status: MutableLiveData<Any> = MutableLiveData()

    val email: MutableLiveData<Any> = MutableLiveData()

    val phone: MutableLiveData<Any> = MutableLiveData()

    val identity: MutableLiveData<VerificationSectionViewData> =
            MutableLiveData()

    val video: MutableLiveData<VerificationSectionViewData> = MutableLiveData()

    val address: MutableLiveData<VerificationSectionViewData> =
            MutableLiveData()

    val sectionsLoaded: MutableLiveData<Boolean> = MutableLiveData()

    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasVideoCheck: MutableLiveData<Boolean> = MutableLiveData(false)
    val videoEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getCurrentSession(): ToolbarState {
        return provider.toolbarState
    }

    /**
     * Email and Phone checks return early and change nothing. Video and Address pass z as the
     * grouping flag, while ID always passes true.
     */
    fun updateKycLevelSection(kycLevelCheck: KycLevelCheckModel, z: Boolean) {
        val type = kycLevelCheck.type
        if (type == KycLevelType.Email) return
        if (type == KycLevelType.Phone) return
        when (type) {
            KycLevelType.Video -> {
                val sectionData =
                    buildSectionViewData(
                        isActionRequired(
                            kycLevelCheck.type,
                            kycLevelCheck.status,
                            kycLevelCheck.attempts,
                            z
                        ), kycLevelCheck.status
                    )
                // The when yields a string resource for the description, or -1 to leave
                // description null.
                when (kycLevelCheck.status) {
                    KycLevelStatus.NOT_VERIFIED -> {
                        // Reads videoEnabled at call time; an unset value counts as false.
                        if (videoEnabled.value == true) {
                            2132017963
                        } else {
                            2132017932
                        }
                    }
                    KycLevelStatus.PENDING -> {
                        2132017961
                    }
                    KycLevelStatus.REJECTED -> {
                        // isRejected and attemptsLeft are set even when attempts is null or zero.
                        sectionData.isRejected = true
                        sectionData.attemptsLeft = kycLevelCheck.attempts
                        val attempts = kycLevelCheck.attempts
                        // Null attempts counts as 0. If attempts remain, the rejection reasons are
                        // shown and no description is set. Otherwise a fixed description is used.
                        if ((attempts?.let{ i -> i} ?: 0) > 0) {
                            sectionData.rejectionReasonMessage = formatRejectReasons(kycLevelCheck.rejectReasons)
                            -1
                        } else {
                            2132018010
                        }
                    }
                    KycLevelStatus.NOT_AVAILABLE -> {
                        2132017932
                    }
                    else -> {
                        -1
                    }
                }.takeIf { i -> i != -1}?.let{ i -> sectionData.description = i}
                // All changes to sectionData must happen before this call, since this same
                // instance is handed over.
                video.setValue(sectionData)
            }
            KycLevelType.Address -> {
                val sectionData =
                    buildSectionViewData(
                        isActionRequired(
                            kycLevelCheck.type,
                            kycLevelCheck.status,
                            kycLevelCheck.attempts,
                            z
                        ), kycLevelCheck.status
                    )
                // Same mapping as Video, except NOT_VERIFIED does not depend on videoEnabled and
                // shares NOT_AVAILABLE's description.
                when (kycLevelCheck.status) {
                    KycLevelStatus.NOT_VERIFIED -> {
                        2132017932
                    }
                    KycLevelStatus.PENDING -> {
                        2132017931
                    }
                    KycLevelStatus.REJECTED -> {
                        sectionData.isRejected = true
                        sectionData.attemptsLeft = kycLevelCheck.attempts
                        val attempts = kycLevelCheck.attempts
                        if ((attempts?.let{ i -> i} ?: 0) > 0) {
                            sectionData.rejectionReasonMessage = formatRejectReasons(kycLevelCheck.rejectReasons)
                            -1
                        } else {
                            2132018010
                        }
                    }
                    KycLevelStatus.NOT_AVAILABLE -> {
                        2132017932
                    }
                    else -> {
                        -1
                    }
                }
                    .takeIf { i -> i != -1 }?.let
                { i ->
                    sectionData.description = i
                }
                address.setValue(sectionData)
            }
            KycLevelType.ID -> {
                val sectionData =
                    buildSectionViewData(
                        isActionRequired(
                            kycLevelCheck.type,
                            kycLevelCheck.status,
                            kycLevelCheck.attempts,
                            true
                        ), kycLevelCheck.status
                    )
                // NOT_VERIFIED and NOT_AVAILABLE leave the ID description null. A rejection with
                // no attempts left shows fragment_kyc_output_error.
                when (kycLevelCheck.status) {
                    KycLevelStatus.PENDING -> {
                        2132017940
                    }
                    KycLevelStatus.REJECTED -> {
                        sectionData.isRejected = true
                        sectionData.attemptsLeft = kycLevelCheck.attempts
                        val attempts = kycLevelCheck.attempts
                        if ((attempts?.let{
                                i -> i
                            } ?: 0) > 0) {
                            sectionData.rejectionReasonMessage = formatRejectReasons(kycLevelCheck.rejectReasons)
                            -1
                        } else {
                            R.string.fragment_kyc_output_error
                        }
                    }
                    else -> {
                        -1
                    }
                }
                    .takeIf { i -> i != -1
                    }?.let { i ->
                        sectionData.description = i
                    }
                identity.setValue(sectionData)
            }
            else -> {
            }
        }
    }

    fun updateEmailState(state: Strings) {
        // Only failed and loading update status. ErrorMessage is ignored, and any other value
        // throws NoWhenBranchMatchedException.
        when (state) {
            ResultStateKind.failed -> {
                status.setValue(FailedState.failed)
            }
            ResultStateKind.loading -> {
                status.setValue(LoadingState.loading)
            }
            is ErrorMessage -> {
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Decides whether a section is enabled. Other types are never actionable.
     */
    fun isActionRequired(
        type: KycLevelType,
        status: KycLevelStatus,
        attempts: Int?,
        isGrouped: Boolean
    ): Boolean {
        return when (type) {
            // ID is actionable when NOT_VERIFIED or NOT_AVAILABLE, or when REJECTED with attempts
            // above 0.
            KycLevelType.ID -> {
                if (status != KycLevelStatus.NOT_VERIFIED && status != KycLevelStatus.NOT_AVAILABLE) {
                    if (status != KycLevelStatus.REJECTED) {
                        false
                    } else if ((attempts?.let {
                            i -> i
                        } ?: 0) > 0) {
                        true
                    }else {
                        false
                    }
                } else {
                    true
                }
            }
            // Address also needs isGrouped, and NOT_AVAILABLE does not count. For example,
            // REJECTED with 2 attempts and isGrouped false gives false.
            KycLevelType.Address -> {
                val statusAllowsAction = if (status != KycLevelStatus.NOT_VERIFIED) {
                    if (status != KycLevelStatus.REJECTED) {
                        false
                    } else if ((attempts?.let{
                            i -> i
                        } ?: 0) > 0) {
                        true
                    }else {
                        false
                    }
                } else {
                    true
                }

                if (!statusAllowsAction || !isGrouped) {
                    false
                } else {
                    true
                }
            }
            // Video has Address's rules and also needs videoEnabled to be true; null counts as
            // false.
            KycLevelType.Video -> {
                val statusAllowsAction = if (status != KycLevelStatus.NOT_VERIFIED) {
                    if (status != KycLevelStatus.REJECTED) {
                        false
                    } else if ((attempts?.let{
                            i -> i
                        } ?: 0) > 0) {
                        true
                    }else {
                        false
                    }
                } else {
                    true
                }

                if (!statusAllowsAction || videoEnabled.value !=true
                    ) {
                    false
                } else {
                    if (!isGrouped) {
                        false
                    } else {
                        true
                    }
                }
            }
            else -> {
                false
            }
        }
    }

    fun startVerification(type: VerificationType) {
        // The callback carries this view model and the requested type into KycRefreshAction.
        val kycRefresh = SwitchCallback(23, this, type)
        CoroutineLauncher.launch(interactor.viewModelScope, null, null, KycRefreshAction(interactor, type, kycRefresh, null), 3)
    }

    companion object {

        /**
         * Null or empty input gives "". A single reason is returned unchanged.
         */
        @JvmStatic
        fun formatRejectReasons(list: List<String>?): String {
            var str = ""
            if (!list.isNullOrEmpty()) {
                // Each of several reasons is joined with the "· " marker. A newline follows every
                // reason except the last, so the result never ends with a newline.
                if (list.size > 1) {
                    list.forEachIndexed { i, next ->
                        str = ToStringFormatter.concat(str, "· ", next)
                        if (i != list.size - 1) {
                            str = "$str\n"
                        }
                    }
                } else {
                    str = "" + list[0]
                }
            }
            return str
        }

        /**
         * The icon follows status: PENDING shows more, VERIFIED a check, REJECTED an alert. Any
         * other status shows the forward arrow only when actionable, else no icon.
         */
        @JvmStatic
        fun buildSectionViewData(onAction: Boolean, status: KycLevelStatus): VerificationSectionViewData {
            return VerificationSectionViewData(
                isEnabled = onAction,
                endImageResource = when (status) {
                    KycLevelStatus.PENDING -> R.drawable.ic_more
                    KycLevelStatus.VERIFIED -> R.drawable.ic_check
                    KycLevelStatus.REJECTED -> R.drawable.ic_alert_circle
                    else -> if (onAction) R.drawable.ic_arrow_forward else null
                },
                endDrawableTintColor = when (status) {
                    KycLevelStatus.PENDING -> R.color.on_primary_yellow_1
                    KycLevelStatus.REJECTED -> R.color.negative

                    KycLevelStatus.VERIFIED -> R.color.positive
                    else -> R.color.on_neutral_icon_1
                }
            )
        }
    }
}
