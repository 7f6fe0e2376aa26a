/*
 * Navigation direction to the trade attachment preview screen, carrying the preview args. Its
 * arguments getter packs args into a new Bundle under "args" on every read, and equals and
 * hashCode look only at args.
 */
package app.elredex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velravik.features.solronix.attachment.preview.model.TradeAttachmentPreviewArgs
import java.io.Serializable

class ToTradeAttachmentPreviewAction(
    val args: TradeAttachmentPreviewArgs
) : NavDirections {
    override val actionId: Int
        get() = R.id.toTradeAttachmentPreviewFragment

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            // Parcelable is tried first, so a class that is both Parcelable and Serializable is
            // stored as Parcelable. If it is neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TradeAttachmentPreviewArgs::class.java)) {
                __result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TradeAttachmentPreviewArgs::class.java)) {
                __result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(TradeAttachmentPreviewArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + args.hashCode()
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching runtime classes are required, so a subclass instance with equal args is never
        // equal.
        if (other == null || this::class != other::class) return false

        other as ToTradeAttachmentPreviewAction

        if (args != other.args) return false

        return true
    }

    override fun toString(): String {
        return "ToTradeAttachmentPreviewFragment(args=$args)"
    }
}
