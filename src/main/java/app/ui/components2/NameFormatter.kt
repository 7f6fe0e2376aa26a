/*
 * Holds an outlined button wrapper and helpers that print Kotlin names and compare type name
 * strings. LabeledButton only forwards to PrimaryTextButton, with transparent colors and a themed
 * outline as defaults. joinQualifiedName quotes each segment through quoteIdentifier, and
 * diffTypeName uses isNullableVariant to accept a nullable form of the same type.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shapes.ButtonShape
import theme.LocalAppColors as LocalAppTheme

/**
 * minWidth, minHeight and contentPadding have no defaults and must be given; the disabled content
 * color comes from the theme's buttonDisabled text color.
 */
@Composable
fun LabeledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke = BorderStroke(1.dp, LocalAppTheme.current.colors.outline),
    minWidth: Dp,
    minHeight: Dp,
    shape: Shape = ButtonShape,
    buttonColors: ButtonColors = ButtonColors(
        containerColor = Color.Transparent,
        contentColor = LocalAppTheme.current.textColors.button,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = LocalAppTheme.current.textColors.buttonDisabled
    ),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues
) {
    PrimaryTextButton(
        value = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        minWidth = minWidth,
        minHeight = minHeight,
        shape = shape,
        colors = buttonColors,
        interactionSource = interactionSource,
        contentPadding = contentPadding
    )
}

// Wraps keywords and names with characters other than letters, digits and '_' in backticks
fun quoteIdentifier(field: kotlin.reflect.jvm.internal.impl.name.Name): String {
    val name = field.asString()
    // A name stays plain only if it is not a keyword and is made of letters, digits and '_'. For
    // example, foo stays foo, while class or my-name come back in backticks.
    if (name !in kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated.KEYWORDS && name.all { it.isLetterOrDigit() || it == '_' }) {
        return field.asString()
    }
    return "`" + field.asString() + "`"
}

/**
 * For example, the segments app, object and x give app.`object`.x.
 */
fun joinQualifiedName(name: List<kotlin.reflect.jvm.internal.impl.name.Name>): String =
    name.joinToString(separator = ".") { quoteIdentifier(it) }

// Strips both prefixes; if the rest matches, or differs only in nullability, it is returned after the given prefix
fun diffTypeName(
    base: String,
    baseSuffix: String,
    other: String,
    otherSuffix: String,
    quote: String,
): String? {
    // Returns null unless both strings start with their given prefix.
    if (!base.startsWith(baseSuffix) || !other.startsWith(otherSuffix)) return null

    val baseType = base.substring(baseSuffix.length)
    val otherType = other.substring(otherSuffix.length)

    // quote goes in front of the base type, so base kotlin.String with prefix kotlin. and quote q
    // gives qString.
    val result = quote + baseType

    if (baseType == otherType) return result

    // For example, base type String and other type String? give qString!; any other difference
    // returns null.
    val baseNullable = isNullableVariant(baseType, otherType)
    if (baseNullable) {
        return result + "!"
    }

    return null
}

/**
 * True when other equals base once every '?' is removed, or when other is base or (base) followed
 * by '?'. For example, base (A) -> B and other ((A) -> B)? pass by the last check.
 */
fun isNullableVariant(base: String, other: String): Boolean {
    // Removing every '?' also accepts a '?' inside type arguments, as with List<String> against
    // List<String?>.
    if (base == other.replace("?", "")) return true
    if (!other.endsWith("?")) return false

    return base + "?" == other || "($base)?" == other
}
