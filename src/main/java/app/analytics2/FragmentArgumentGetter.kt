package app.analytics2

import com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment

/**
 * Supplies either the fragment's arguments or the fragment itself, depending on [kind].
 */
public class FragmentArgumentGetter(
  private val `fragment`: TradeAttachmentPreviewFragment,
  private val kind: Int,
) : () -> Any {
  /**
   * Any kind other than 0 returns the fragment itself; kind 0 throws rather than returning null
   * arguments.
   */
  override fun invoke(): Any = when (kind) {
    // The fragment's arguments
    0 -> `fragment`.arguments
        ?: throw IllegalStateException("Fragment ${`fragment`} has null arguments")
    // The fragment itself
    else -> `fragment`
  }
}
