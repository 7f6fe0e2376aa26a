/*
 * Renders a payment status as one line of text and computes constraints for text layout.
 * PaymentStatusLabel picks a fixed string for PaymentStatusNone or a relative time for a
 * LightningDate. boundedConstraints takes incoming constraints, wrapping and overflow settings and
 * a float width, and turns them into new Constraints. It caps the width at 262142 and builds the
 * result through ConstraintUtils.
 */
@file:JvmName("PaymentStatusComposables")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.lightning2.PaymentStatus
import app.lightning2.PaymentStatusNone
import app.lightning2.LightningDate
import theme.ThemeLocals as ThemeDefaults
import app.style.AppFonts
import app.typography.AppTextStyles
import app.ui4.LoadingAndDateUtils
import app.ui4.ConstraintUtils
import app.ui.support.DensityUtils

/**
 * The when has no else branch, so these two cases must cover every PaymentStatus.
 */
@Composable
fun PaymentStatusLabel(
    offerLastSeenAt: PaymentStatus
) {
    val context = LocalContext.current
    val string: String = when (offerLastSeenAt) {
        PaymentStatusNone -> stringResource(2132018089)
        is LightningDate -> LoadingAndDateUtils.formatRelativeTime(
            offerLastSeenAt.date,
            context,
            false
        )
    }
    val anchor = 15.sp
    val anchor2 = 24.sp
    val colorScheme = ThemeDefaults.defaultShapes.current
    // Fills the width on the primary background, with 16 dp side insets and a 12 dp bottom inset.
    androidx.compose.material3.Text(
        text = string,
        modifier = Modifier
            .fillMaxWidth()
            .background(colorScheme.background.primary)
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        color = colorScheme.text.secondary,
        style = TextStyle(
            color = colorScheme.text.primary,
            fontSize = anchor,
            fontWeight = FontWeight.W600,
            fontFamily = AppFonts.fontFamily,
            lineHeight = anchor2,
            platformStyle = AppTextStyles.platformStyle
        )
    )
}

/**
 * Despite its name, maxHeight here holds the width limit. Trace: for minWidth 0, a bounded
 * maxWidth of 300, softWrap true and addressIn 120.4, the limit is 300, ceil gives 121 and
 * clamping keeps 121.
 */
fun boundedConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    addressIn: Float
): Constraints {
    // The incoming width limit only applies when the text wraps or is ellipsized
    var maxHeight = Integer.MAX_VALUE
    if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        maxHeight = constraints.maxWidth
    }
    // When minWidth equals the limit, as with a fixed 300/300 width, addressIn is ignored.
    if (constraints.minWidth != maxHeight) {
        maxHeight = DensityUtils.ceilToIntPx(addressIn).coerceIn(
            constraints.minWidth,
            maxHeight
        )
    }
    val constraintBounds = constraints.maxHeight
    // This is always 0 and serves as the minimum width.
    val min1 = kotlin.math.min(
        a = 0,
        b = 262142
    )
    // An unbounded width stays MAX_VALUE; a bounded one is capped at 262142.
    val kotlinMin1 = if (maxHeight == Integer.MAX_VALUE) {
        Integer.MAX_VALUE
    } else {
        kotlin.math.min(
            a = maxHeight,
            b = 262142
        )
    }
    // Sized from the width cap, or from 0 when the width is unbounded.
    val maxAllowed = ConstraintUtils.maxSizeFor(
        constraintSize = if (kotlinMin1 == Integer.MAX_VALUE) min1 else kotlinMin1
    )
    // An unbounded incoming height stays unbounded; otherwise the height is the smaller of
    // maxAllowed and the incoming maxHeight.
    val min2 = if (constraintBounds != Integer.MAX_VALUE) {
        kotlin.math.min(
            a = maxAllowed,
            b = constraintBounds
        )
    } else {
        Integer.MAX_VALUE
    }
    return ConstraintUtils.createConstraints(
        minWidth = min1,
        maxWidth = kotlinMin1,
        minHeight = kotlin.math.min(
            a = maxAllowed,
            b = 0
        ),
        maxHeight = min2
    )
}
