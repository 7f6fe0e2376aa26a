/*
 * Holds the navigation arguments of the attachment preview screen and rebuilds them from a Bundle.
 * fromBundle requires an "args" entry and rejects a null value for it, throwing
 * IllegalArgumentException in both cases. It also throws UnsupportedOperationException unless
 * TradeAttachmentPreviewArgs is Parcelable or Serializable.
 */
package app.analytics2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velravik.features.solronix.attachment.preview.model.TradeAttachmentPreviewArgs
import java.io.Serializable

public data class PreviewFragmentArgs(
  public val args: TradeAttachmentPreviewArgs,
) : NavArgs {
  override fun toString(): String = "TradeAttachmentPreviewFragmentArgs(args=$args)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
      // The class loader is set before any read so that a Parcelable value of an app class can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(PreviewFragmentArgs::class.java.classLoader)
      val __args : TradeAttachmentPreviewArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(TradeAttachmentPreviewArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(TradeAttachmentPreviewArgs::class.java)) {
          __args = bundle.get("args") as TradeAttachmentPreviewArgs?
          if (__args == null) {
            throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException("${TradeAttachmentPreviewArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return PreviewFragmentArgs(__args)
    }
  }
}
