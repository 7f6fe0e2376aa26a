package settings

import kyc.KycFlowState

/**
 * The app-wide settings that screens get from the application component: the key-value store the
 * app keeps its preferences in.
 */
class AppSettings(val store: KycFlowState)
