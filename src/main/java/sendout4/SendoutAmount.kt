/*
 * Holds the amount input's state: the two toggle button texts, the source symbol and codes, the
 * typed amount, its converted value and a message. SendoutViewModel mutates one instance in place.
 */
package sendout4

import components.ActivityContentRenderer
import app.ui.components2.SiteNavigator as ExpandableSectionKt
import app.wallet.events.ConvertedValue

data class SendoutAmount(
    var fiatButtonText: String,
    var cryptoButtonText: String,
    var fromSymbol: String,
    var fromCode: String,
    var toCode: String,
    var state: ExpandableSectionKt,
    var amount: String,
    var convertedValue: ConvertedValue,
    var message: String
)
    : ActivityContentRenderer()
