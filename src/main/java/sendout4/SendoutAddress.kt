/*
 * Holds the recipient address together with its display state and its optional address kind.
 */
package sendout4

import components.ActivityContentRenderer
import app.ui.components2.TitledSection

data class SendoutAddress(
    var address: String,
    var state: TitledSection,
    var type: AddressKind?
): ActivityContentRenderer()
