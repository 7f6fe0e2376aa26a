/*
 * Pairs the feedback received and the feedback left on a trade; either side may be null.
 */
package feedback

import app.core3.DomainModel

data class TradeFeedbackDomainModel(
    val received: TradeFeedbackDataDomainModel?,
    val left: TradeFeedbackDataDomainModel?
) : DomainModel
