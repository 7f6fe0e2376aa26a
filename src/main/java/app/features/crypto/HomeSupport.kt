package app.features.crypto

import android.content.SharedPreferences
import app.constants.Defaults
import app.flow.builders.KycVerificationViewModel
import com.velravik.domain.features.verification.models.KycLevelType
import kotlinx.coroutines.flow.MutableStateFlow
import kyc.KycFlowState
import spotlight.ArgsFactory
import spotlight.SpotlightData

/** A tapped card's analytics properties: one click event that carries the notification's type. */
internal val Notification.properties: Map<String, String>?
    get() = mapOf("event_name" to "home_notification_click", "type" to eventName)

/** A KYC level handed back to home starts that level's check, as a tapped level does. */
internal fun KycVerificationViewModel.handleResult(result: KycLevelType) = selectKycLevel(result)

internal val KycFlowState.sharedPreferences: SharedPreferences
    get() = preferences

/** An unset flag reads false. */
internal fun SharedPreferences.readBoolean(key: String): Boolean = getBoolean(key, false)

/** The walkthrough on screen, which the screens' spotlight overlay (Poll2) shows: Defaults' state. */
internal object SpotlightManager {
    @Suppress("UNCHECKED_CAST")
    val activeTutorial: MutableStateFlow<Any?>
        get() = Defaults.emptyResult as MutableStateFlow<Any?>
}

/** A walkthrough named group, one step for each target. */
internal fun TutorialState(group: String, targets: List<ArgsFactory>): SpotlightData =
    SpotlightData(group, targets.map { (it.targetId ?: "") to it })
