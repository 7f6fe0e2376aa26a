/*
 * Draws one of two camera-screen pieces, chosen by receiver when the object is invoked inside
 * composition. Receiver 0 lays out a square camera preview with a confirm caption, and any other
 * value draws a single 56dp icon button. The field type is held as Any and cast to a different
 * callback shape in each branch, so the caller must match it to receiver.
 */
package app.ui.camera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.flowui.ListSizeLambda
import app.ui.components2.CameraPreview
import app.ui.scan.ScanIcons
import theme.LocalAppColors as LocalAppTheme
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults

class ContentLambda(
    val checked: Boolean,
    val type: Any,
    val receiver: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the preview layout, and every other value, negatives included, falls
        // through to the icon button.
        when (receiver) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The spacers split the leftover height 0.4 to 0.5, so the content sits a
                    // little above centre; for example, 900px of free space leaves 400px above and
                    // 500px below.
                    Spacer(Modifier.weight(0.4f))
                    // With receiver 0, type must be a one-argument String callback. The preview
                    // gets 32dp side padding and an aspect ratio of 1, so it is a square as wide
                    // as the column minus 64dp.
                    CameraPreview(
                        checked,
                        type as (String) -> Unit,
                        Modifier.padding(horizontal = 32.dp).fillMaxWidth().aspectRatio(1f)
                    )
                    // Material3 Text uses the explicit color argument over the style's color, so
                    // this caption is drawn in textSecondary.
                    Text(
                        text = stringResource(R.string.confirm_qr),
                        modifier = Modifier.padding(top = 32.dp),
                        color = LocalAppTheme.current.colors.textSecondary,
                        style = TextStyle(
                            color = LocalAppTheme.current.colors.textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.family,
                            lineHeight = 24.sp,
                            platformStyle = AppTextDefaults.platformStyle
                        )
                    )
                    Spacer(Modifier.weight(0.5f))
                }
            }
            else -> {
                // Here type must be a no-argument callback. The wrapper is rebuilt only when
                // checked or type changes, and otherwise the same instance survives recomposition.
                val onClick = remember(checked, type) { ListSizeLambda(checked, 1, type as () -> Unit) }
                IconButton(
                    onClick = { onClick() },
                    modifier = Modifier.size(56.dp),
                    content = ScanIcons.iconContent
                )
            }
        }
    }
}
