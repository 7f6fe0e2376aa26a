/*
 * Keeps the verification hub's screen state: LiveData for each section, verified flags and a load
 * status, plus buffered channels exposed as flows for one-shot effects, navigation and
 * verifications ready to start. updateKycLevelSection turns one KycLevelCheckModel into a
 * VerificationSectionViewData through isActionRequired and buildSectionViewData, then posts it to
 * the video, address or identity LiveData. The phone flow runs onPhoneChecked first. A verified
 * phone sends the type to the startVerification flow. Otherwise the type waits in
 * pendingVerification while the phone step is emitted, and onPhoneStepFinished later navigates to
 * the waiting type's step.
 */
package app.ui.bindings2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.draw.ToStringFormatter
import app.error.ErrorMessage
import app.error.ErrorKinds
import handlers.PhoneResultHandler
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
import kyc.HubLoadingState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.state.Session as ToolbarState

class VerificationHubViewModel (val interactor: KycViewModel, @JvmField val provider: HubLoadingState, @JvmField val tracker: SessionHolder, errorNotifier: AuthErrorHandler) : SessionViewModel(errorNotifier) {

    /**
     * Written only by updateEmailState, which sends the same value through viewEffects.
     */
    val status: MutableLiveData<Any> = MutableLiveData()

    val email: MutableLiveData<Any> = MutableLiveData()

    val phone: MutableLiveData<Any> = MutableLiveData()

    /**
     * updateKycLevelSection replaces these three values with freshly built objects rather than
     * mutating the old ones, so each update reaches observers and the asFlow views below.
     */
    val identity: MutableLiveData<VerificationSectionViewData> =
            MutableLiveData()

    val video: MutableLiveData<VerificationSectionViewData> = MutableLiveData()

    val address: MutableLiveData<VerificationSectionViewData> =
            MutableLiveData()

    @JvmField val sectionsLoaded: MutableLiveData<VerificationType> = MutableLiveData()

    /** The step that the phone check leads to, as the hub's Java callbacks set it (SwitchCallback kinds 22 and 23). */
    @JvmField val phoneSection: MutableLiveData<KycStep> = MutableLiveData()

    /** The document verification that the hub's Java callbacks select (SwitchCallback kind 23). */
    @JvmField val documentSection: MutableLiveData<VerificationType> = MutableLiveData()

    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasVideoCheck: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only an explicit true counts, in isActionRequired and in the video NOT_VERIFIED description,
     * so the initial false keeps video actions disabled.
     */
    val videoEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    // Raised by the status load (KycLevelsCoroutine) for the levels already passed.
    @JvmField
    val idVerified: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val emailVerified: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val phoneVerified: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The loader that the screen starts on each resume; its result comes back through its stateHolder. */
    val stateLoader: KycViewModel get() = interactor

    // What the screen collects while its view is started. Sections are state, so a new collector
    // gets the last one; effects and navigation are delivered once, also when they were sent
    // before anyone collected them.
    val idSectionState: Flow<VerificationSectionViewData> = identity.asFlow()
    val addressSectionState: Flow<VerificationSectionViewData> = address.asFlow()
    val videoSectionState: Flow<VerificationSectionViewData> = video.asFlow()

    /**
     * trySend never suspends and its result is ignored, so a value is dropped if the buffer is
     * full. With several collectors of a receiveAsFlow, each element reaches only one of them. The
     * same holds for the navigation and start channels.
     */
    private val viewEffects = Channel<VerificationState>(Channel.BUFFERED)
    val viewEffect: Flow<VerificationState> = viewEffects.receiveAsFlow()

    private val destinations = Channel<VerificationDestination>(Channel.BUFFERED)
    val navigation: Flow<VerificationDestination> = destinations.receiveAsFlow()

    /** Where the screen asks to go next; it goes when [navigation] delivers it. */
    val stepSelector = StepSelector(destinations)

    private val verificationsToStart = Channel<VerificationType>(Channel.BUFFERED)
    /** A verification whose steps may start now that the phone is verified (see [startVerification]). */
    val startVerification: Flow<VerificationType> = verificationsToStart.receiveAsFlow()

    /** The verification waiting for the phone step to finish; null when none waits. */
    var pendingVerification: VerificationType? = null

    /**
     * Lets callers queue a destination from plain, non-suspending code without exposing the
     * channel itself.
     */
    class StepSelector(private val destinations: Channel<VerificationDestination>) {
        fun emit(destination: VerificationDestination) {
            destinations.trySend(destination)
        }
    }

    /** The phone check's answer for [type]: a verified phone starts it, else the phone step comes first. */
    fun onPhoneChecked(phoneVerified: Boolean, type: VerificationType) {
        if (phoneVerified) {
            verificationsToStart.trySend(type)
        } else {
            // The type is stored before the phone step is emitted, so onPhoneStepFinished finds
            // it. A later unverified check overwrites it, keeping only the latest type.
            pendingVerification = type
            stepSelector.emit(KycStep.phoneStep)
        }
    }

    /** The phone step has finished: the verification that waited for it starts (ID when none did). */
    fun onPhoneStepFinished() {
        // For example, with VIDEO waiting, this emits videoStep and clears the field. A second
        // finish then has nothing waiting and falls back to idStep.
        val type = pendingVerification ?: VerificationType.ID
        pendingVerification = null
        stepSelector.emit(destinationOf(type))
    }

    /**
     * SessionViewModel's current session is the toolbar state held by provider.
     */
    override fun getCurrentSession(): ToolbarState {
        return provider.toolbarState
    }

    /**
     * Email and Phone levels return early, and any other unlisted type is ignored. Video and
     * Address pass z to isActionRequired as isGrouped, while ID passes true. Each status branch
     * yields a number that becomes description, where -1 means none. For example, Video REJECTED
     * with 2 attempts and reasons ["a", "b"] gives isRejected true, attemptsLeft 2, the formatted
     * reasons as the message and no description. It is enabled only if videoEnabled and z are both
     * true.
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
                when (kycLevelCheck.status) {
                    KycLevelStatus.NOT_VERIFIED -> {
                        // Only the NOT_VERIFIED video description depends on videoEnabled.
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
                        // isRejected and attemptsLeft are set for every rejection, even when
                        // attempts is null.
                        sectionData.isRejected = true
                        sectionData.attemptsLeft = kycLevelCheck.attempts
                        val attempts = kycLevelCheck.attempts
                        // A null attempts count counts as 0. Only a positive count shows the
                        // reasons instead of a fixed description.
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
                // LiveData.setValue throws off the main thread, so this method must run on the
                // main thread.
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
                // Unlike video, address's NOT_VERIFIED value is the same as its NOT_AVAILABLE one,
                // and videoEnabled plays no part.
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
                    .takeIf { i -> i != -1 }?.let { i ->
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
                // Only PENDING and REJECTED get a description here. NOT_VERIFIED, VERIFIED and the
                // rest leave it null.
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

    /**
     * Generic and Network each set status and also send the same state once through viewEffects.
     * An ErrorMessage changes nothing, and any other value throws NoWhenBranchMatchedException.
     */
    fun updateEmailState(state: Strings) {
        when (state) {
            ErrorKinds.Generic -> {
                status.setValue(FailedState.failed)
                viewEffects.trySend(FailedState.failed)
            }
            ErrorKinds.Network -> {
                status.setValue(LoadingState.loading)
                viewEffects.trySend(LoadingState.loading)
            }
            is ErrorMessage -> {
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * ID is actionable when NOT_VERIFIED or NOT_AVAILABLE, or when REJECTED with attempts above 0;
     * it ignores isGrouped. Address is actionable when NOT_VERIFIED, or REJECTED with attempts
     * above 0, and then only if isGrouped; NOT_AVAILABLE gives false. Video adds videoEnabled ==
     * true on top of Address's rule. Every other type is false. For example, Address REJECTED with
     * 0 attempts gives false, and Video NOT_VERIFIED with videoEnabled true but isGrouped false
     * also gives false.
     */
    fun isActionRequired(
        type: KycLevelType,
        status: KycLevelStatus,
        attempts: Int?,
        isGrouped: Boolean
    ): Boolean {
        return when (type) {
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

    /**
     * The job runs in the interactor's viewModelScope, so it is cancelled when the interactor is
     * cleared, not when this view model is.
     */
    fun startVerification(type: VerificationType) {
        val kycRefresh = PhoneResultHandler(23, this, type)
        CoroutineLauncher.launch(interactor.viewModelScope, null, null, KycRefreshAction(interactor, type, kycRefresh, null), 3)
    }

    companion object {

        /** The screen that runs [type]'s steps. */
        @JvmStatic
        fun destinationOf(type: VerificationType): KycStep = when (type) {
            // The when has no else, so it compiles only while these three cases cover every
            // VerificationType. Note that DOCUMENT leads to the address step.
            VerificationType.ID -> KycStep.idStep
            VerificationType.DOCUMENT -> KycStep.addressStep
            VerificationType.VIDEO -> KycStep.videoStep
        }

        @JvmStatic
        fun formatRejectReasons(list: List<String>?): String {
            // Null or empty gives "". A single reason comes back unchanged, with no bullet.
            // Several reasons are each passed with "· " to ToStringFormatter.concat, with a
            // newline after every reason but the last.
            var str = ""
            if (!list.isNullOrEmpty()) {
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

        @JvmStatic
        fun buildSectionViewData(onAction: Boolean, status: KycLevelStatus): VerificationSectionViewData {
            // The icon follows the status: PENDING, VERIFIED and REJECTED always get their own
            // icon. Any other status gets an arrow only when actionable, and otherwise no icon. A
            // tint is always chosen, even with no icon. For example, NOT_VERIFIED and not
            // actionable gives a null icon with the on_neutral_icon_1 tint.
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
