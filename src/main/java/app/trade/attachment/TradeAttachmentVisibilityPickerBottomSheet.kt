/*
 * Shows a visibility picker in a modal bottom sheet. A chosen visibility goes to visibilityOptions
 * before the sheet dismisses, and closing without a choice only dismisses. visibilityOptions is
 * lateinit, so it must be set before the user picks, or the callback throws
 * UninitializedPropertyAccessException.
 */
package app.trade.attachment

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.features.crypto.SwitchCallback
import app.trade.attachment.ui.TradeAttachmentComposables
import ui.base.BaseComposeFragment

class TradeAttachmentVisibilityPickerBottomSheet : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    override val screenName = "trade_attachment_visibility_picker"

    lateinit var visibilityOptions: SwitchCallback

    @Composable
    override fun initContent() {
        TradeAttachmentComposables.showVisibilityPicker(
            onClose = { dismiss() },
            onVisibilitySelected = { visibility ->
                visibilityOptions.invoke(visibility)
                dismiss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetDialog)
    }
}
