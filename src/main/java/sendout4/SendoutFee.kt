/*
 * Holds optional fee data for ethereum, tron and internal sends; each one starts null.
 */
package sendout4

import components.ActivityContentRenderer

data class SendoutFee(
    var ethereum: SendFeeData? = null,
    var tron: SendFeeData? = null,
    var internal: SendFeeData? = null
): ActivityContentRenderer()
