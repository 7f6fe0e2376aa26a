package com.velravik.domain.features.mandatorykyccheck

import androidx.annotation.Keep

/**
 * Description: Class that specifies the state of the KYC option.
 */
@Keep
enum class KycLevelOptionState {
    /**
     * None is the default optionState when a KycLevelCheckModel is built without one.
     */
    Required, Next, Passed, None
}
