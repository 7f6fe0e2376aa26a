/*
 * Holds the URI of the image being previewed; toString labels it Preview.
 */
package app.giftcard

import android.net.Uri

data class PreviewState(
        val imageUri: Uri
) {
    override fun toString(): String = "Preview(imageUri=$imageUri)"
}
