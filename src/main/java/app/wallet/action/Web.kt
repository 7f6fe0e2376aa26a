/*
 * Effect asking the screen to open the URL held in OpenUrlData.
 */
package app.wallet.action

import com.velravik.core.common.OpenUrlData

data class Web(
    val data: OpenUrlData,
) : EffectAction
