package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.DialogSheet

/**
 * The bottom sheet as the compiled callers reach it, with the Composer in hand: title, optional
 * modifier, dismiss, optional header action and the content lambda; `defaults` marks the
 * arguments left at their default (bit 1 the modifier, bit 3 the header action). Draws
 * [DialogSheet].
 */
object BottomSheetLayout {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bottomSheet(
        title: String,
        modifier: Modifier?,
        onDismiss: () -> Unit,
        headerAction: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            DialogSheet(
                body = title,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                onDismiss = onDismiss,
                headerAction = if (defaults and 8 != 0) null else headerAction,
            ) {
                (content as Function3<ColumnScope, Composer, Int, Unit>)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The same sheet for callers that may leave the dismiss action at its default (bit 2 of
     * `defaults`): then only the content's own actions close it.
     */
    @JvmStatic
    fun show(
        title: String,
        modifier: Modifier?,
        onDismiss: (() -> Unit)?,
        headerAction: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = bottomSheet(title, modifier, if (defaults and 4 != 0 || onDismiss == null) ({}) else onDismiss, headerAction,
        content, composer, changed, defaults)
}
