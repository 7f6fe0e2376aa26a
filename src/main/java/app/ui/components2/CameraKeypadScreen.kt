/*
 * Lays out a Compose numeric keypad with three rows of digits 1–9 and a bottom row holding a flash
 * icon button, 0, and backspace. Each press goes through a remembered wrapper (HapticCharAction,
 * HapticClickAction or HapticAction) that receives the current view and the caller's callback.
 * Every wrapper is cast to () -> Unit before it is handed to the click modifiers. A separate
 * helper, findCameraIdForFacing, queries camera characteristics and picks between the ids "0" and
 * "1" for a requested lens facing.
 */
package app.ui.components2

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.camera.camera2.internal.compat.CameraManagerCompat as CameraManagerWrapper
import app.ui.compose3.HapticCharAction
import app.ui.compose3.HapticClickAction
import app.ui.components.HapticAction
import theme.LocalAppColors as LocalAppTheme
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.painter.Painter

object CameraKeypadScreen {
    @JvmStatic
    @Composable
    fun KeypadContent(
        onKey: (Char) -> Unit,
        onBackspace: () -> Unit,
        onSubmit: () -> Unit,
        modifier: Modifier = Modifier,
        hapticEnabled: Boolean,
        onFlashToggle: () -> Unit,
    ) {
        // Read once and shared by the bottom row's remembered actions, so a new view recreates
        // those actions through their remember keys.
        val view = LocalView.current
        Column(
            modifier = modifier,
        ) {
            // The top row has no top padding but 8dp at the bottom, while the middle rows use 8dp
            // on both sides, so row gaps add to 16dp everywhere.
            Row {
                // Int.digitToChar maps 1..3 to '1'..'3'; it only accepts 0..9, which these ranges
                // satisfy.
                for (i in 1..3) {
                    KeypadDigitKey(
                        digit = i.digitToChar(),
                        onKey = onKey,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp).aspectRatio(1.5f)
                            .weight(1f)
                    )
                }
            }

            Row {
                for (i in 4..6) {
                    KeypadDigitKey(
                        digit = i.digitToChar(),
                        onKey = onKey,
                        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp).aspectRatio(1.5f).weight(1f)
                    )
                }
            }

            Row {
                for (i in 7..9) {
                    KeypadDigitKey(
                        digit = i.digitToChar(),
                        onKey = onKey,
                        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp).aspectRatio(1.5f).weight(1f)
                    )
                }
            }

            // Bottom row: icon button (hidden unless hapticEnabled), 0, backspace
            Row {
                val flashIcon = painterResource(R.drawable.ic_flash)
                // Alpha 0 hides the icon but keeps its weighted slot, so 0 and backspace stay in
                // the middle and right columns; the hidden box still has its click handler.
                val flashModifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp).aspectRatio(1.5f)
                    .weight(1f).alpha(if (hapticEnabled) 1f else 0f)
                // Rebuilt only when hapticEnabled, the view or the callback changes, so
                // recompositions otherwise reuse one instance and the clickable modifier is not
                // reset.
                val flashAction = remember(hapticEnabled, view, onFlashToggle) {
                    HapticClickAction(
                        hapticEnabled,
                        view,
                        onFlashToggle
                    )
                }
                // The cast needs HapticClickAction to implement () -> Unit; any other type fails
                // at runtime with ClassCastException.
                KeypadIconButton(
                    modifier = flashModifier,
                    onClick = flashAction as () -> Unit,
                    painter = flashIcon,
                )

                KeypadDigitKey(
                    digit = '0',
                    onKey = onKey,
                    modifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp).aspectRatio(1.5f).weight(1f)
                )
                val backspaceIcon = painterResource(R.drawable.ic_baseline_backspace_24)
                val backspaceModifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp).aspectRatio(1.5f)
                    .weight(1f)
                // A short press runs backspace and a long press runs submit, with each action
                // remembered against its own callback.
                val backspaceAction = remember(view, onBackspace) { HapticAction(view, onBackspace, 5) }
                val onClick = remember(view, onSubmit) { HapticAction(view, onSubmit, 6) }
                KeypadIconButton(
                    modifier = backspaceModifier,
                    onClick = backspaceAction as () -> Unit,
                    painter = backspaceIcon,
                    onLongClick = onClick as () -> Unit
                )
            }
        }
    }

    /**
     * clip(CircleShape) comes before combinedClickable so the press indication is drawn inside the
     * circle; the default empty onLongClick makes long presses on the flash button do nothing.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun KeypadIconButton(
        modifier: Modifier,
        onClick: () -> Unit,
        onLongClick: () -> Unit = {},
        painter: Painter,
    ) {
        Box(
            modifier = modifier.clip(CircleShape).combinedClickable(
                onLongClick = { onLongClick() },
                onClick = { onClick() },
            ),
        ) {
            Icon(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = LocalAppTheme.current.colors.content,
            )
        }
    }

    @JvmStatic
    @Composable
    fun KeypadDigitKey(
        digit: Char,
        onKey: (Char) -> Unit,
        modifier: Modifier,
    ) {
        val view = LocalView.current
        // Keyed on digit as well as the callback, so each key keeps its own action that passes its
        // character to onKey.
        val onClick = remember(digit, onKey, view) { HapticCharAction(view, onKey, digit) }
        Box(
            modifier = modifier.clip(CircleShape).clickable(onClick = onClick as () -> Unit),
        ) {
            // Theme color is read from the composition, so the digits restyle when LocalAppColors
            // changes.
            Text(
                text = digit.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = LocalAppTheme.current.colors.content,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 40.sp,
                    platformStyle = AppPlatformTextStyle,
                ),
            )
        }
    }

    /**
     * When both camera ids "0" and "1" are available, returns the other camera's id if the camera
     * checked for the requested lens facing already has it: "1" when a back lens is requested and
     * camera "0" faces back, "0" when a front lens is requested and camera "1" faces front.
     *
     * @param cameraManager Camera manager wrapper to query characteristics
     * @param lensFacing Requested lens facing (CameraCharacteristics.LENS_FACING_FRONT or BACK)
     * @param availableCameraIds List of available camera IDs
     * @return The other camera id as described, or null otherwise
     */
    @JvmStatic
    @Throws(CameraAccessExceptionCompat::class)
    fun findCameraIdForFacing(
        cameraManager: CameraManagerWrapper,
        lensFacing: Int?,
        availableCameraIds: List<String>
    ): String? {
        // A null facing returns null before any camera is queried, so no
        // CameraAccessExceptionCompat can come from that path.
        lensFacing ?: return null
        // Only the pair "0"/"1" is considered; with ids ["0","2"] the result is null no matter
        // which facing is requested.
        if (availableCameraIds.contains("0") && availableCameraIds.contains("1")) {
            return when (lensFacing) {
                CameraCharacteristics.LENS_FACING_BACK -> {
                    // Any access failure propagates to the caller, as declared by @Throws.
                    val characteristics = cameraManager.getCameraCharacteristicsCompat("0")
                    // Example: a request for BACK with ids ["0","1"], where camera "0" reports
                    // LENS_FACING_BACK, returns "1"; if camera "0" reports FRONT, the result is
                    // null.
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_BACK) {
                        "1"
                    } else null
                }
                // This mirrors the back case by checking camera "1" for a front lens and returning
                // "0" when it matches.
                CameraCharacteristics.LENS_FACING_FRONT -> {
                    val characteristics = cameraManager.getCameraCharacteristicsCompat("1")
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_FRONT) {
                        "0"
                    } else null
                }
                else -> null
            }
        } else {
            // Reached when either "0" or "1" is missing from availableCameraIds.
            return null
        }
    }
}
