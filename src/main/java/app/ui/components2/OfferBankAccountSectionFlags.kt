@file:JvmMultifileClass
@file:JvmName("OfferBankAccountSection")

package app.ui.components2

import kyc.KycFlowState

/** The stored switch of [key] in the app's settings (false when unset): the debug flag filter reads its overrides so. */
fun isOfferVisible(state: KycFlowState, key: String): Boolean = state.preferences.getBoolean(key, false)
