/*
 * Shows a four-slot PIN indicator whose dots fade between colours as digits are entered. The row's
 * horizontal offset is state written by a callback to ImeInsetsEffect, and that effect restarts
 * whenever masked changes. A camera helper reports whether a camera lists the backward-compatible
 * capability. The overloads taking Long colours rebuild Color values from their packed bits and
 * draw the composables inside the supplied Composer.
 */
@file:JvmName("PinInputComponents")

package app.ui.components2

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.InitializationException
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.camera.camera2.internal.compat.CameraManagerCompat as CameraInfoProvider
import app.event.Insets
import theme.LocalAppColors as defaultShapes

@Composable
fun PinDotsRow(
    pin: String,
    masked: Boolean,
    modifier: Modifier,
    activeColor: Color = defaultShapes.current.surface.accent,
    inactiveColor: Color = Color.Transparent,
) {
    val view = LocalView.current
    // Starts at 0, so the row is not shifted until the effect reports a value.
    var paddingValue by remember { mutableFloatStateOf(0f) }
    // Remembered so the same no-op instance is passed on every recomposition.
    val onInsetsChange: (Float) -> Unit = remember { {} }
    val paddingInsets = Insets.wrap(onInsetsChange)

    // Keyed on masked: changing it cancels the running coroutine and starts a new one.
    LaunchedEffect(masked) {
        app.event.ImeInsetsEffect(masked, view, paddingInsets) { paddingValue = it }
    }

    Row(
        modifier = modifier.offset(x = paddingValue.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // There are always four dots, whatever the length of pin. A dot is filled when pin.length
        // > index, so "12" fills dots 0 and 1, and a pin longer than four fills all four.
        repeat(4) { index ->
            PinDot(
                filled = pin.length > index,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                modifier = Modifier.padding(end = if (index == 3) 0.dp else 8.dp),
            )
        }
    }
}

@Composable
fun PinDot(
    filled: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier,
) {
    val palette = defaultShapes.current
    // The colour animates toward the new target each time filled flips, instead of switching
    // instantly.
    val animatedColor by animateColorAsState(
        targetValue =
            if (filled) {
                activeColor
            } else {
                inactiveColor
            },
        label = "PinDotColorAnimator",
    )

    Box(
        modifier = modifier
            .size(width = 44.dp, height = 56.dp)
            .background(palette.surface.container, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.size(12.dp)) {
            // With no radius given, the circle fills the 12 dp canvas, giving a 6 dp radius.
            drawCircle(animatedColor)
        }
    }
}

@Throws(InitializationException::class)
fun isBackwardCompatibleCamera(cameraInfoProvider: CameraInfoProvider, cameraId: String): Boolean {
    // This device fingerprint skips the query and always answers true.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    } else {
        val available =
            try {
                // The capabilities array may be null, which is handled below.
                cameraInfoProvider.getCameraCharacteristicsCompat(cameraId).get(
                    CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                )
            } catch (e: CameraAccessExceptionCompat) {
                // The access failure is rethrown as the InitializationException declared on the
                // function.
                throw InitializationException(androidx.camera.camera2.internal.CameraUnavailableExceptionHelper.createFrom(e))
            }
        if (available != null) {
            // Any single match returns true; a null or unmatched array falls through to false.
            for (capability in available) {
                if (capability == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                    return true
                }
            }
        }
        return false
    }
}

/** PinDotsRow as the compiled restart lambdas call it: packed colours, the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun PinDotsRow(
    pin: String, masked: Boolean, modifier: Modifier, activeColor: Long, inactiveColor: Long,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeIn(composer) { PinDotsRow(pin, masked, modifier, Color(activeColor.toULong()), Color(inactiveColor.toULong())) }

/** PinDot as the compiled restart lambdas call it: packed colours, the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun PinDot(
    filled: Boolean, activeColor: Long, inactiveColor: Long, modifier: Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeIn(composer) { PinDot(filled, Color(activeColor.toULong()), Color(inactiveColor.toULong()), modifier) }
