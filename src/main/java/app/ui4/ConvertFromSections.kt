/*
 * Renders the receiving side of a conversion form as a rounded card: an amount field for the
 * target currency above a line with the user's balance in that currency. Tapping anywhere on the
 * card focuses the amount field through one remembered FocusRequester. The field reports focus
 * changes back through a callback into isFocused. That flag picks the card's background colour,
 * and the change is animated.
 */
package app.ui4

import android.graphics.Typeface
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.convert.ConvertFieldType
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.convert.convert.ToData

/**
 * Subclasses supply the display mode and typeface handling, while the composable sits in the
 * companion object and needs no instance.
 */
abstract class ConvertFromSections {
    abstract fun setDisplayMode(mode: Int)
    abstract fun applyTypeface(typeface: Typeface?, bold: Boolean)

    companion object {

    @Composable
    fun ConvertFromSection(
        toData: ToData,
        onClick: () -> Unit,
        onChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier
    ){
        val context = LocalContext.current
        // Remembered so the card's click handler and AmountField share the same requester across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        var isFocused by remember { mutableStateOf(false) }
        val crypto = toData.toCrypto
        val balance = toData.toBalance
        // Rebuilt only when context, crypto or balance change, for example the balance label, a
        // space, 0.5, a space and the currency's value; toData.toCrypto here is the same object as
        // crypto.
        val balances = remember(context, crypto, balance) {
            context.getString(R.string.balance) + " " + balance.balance + " " + toData.toCrypto.value
        }
        // The section is highlighted while its amount field has focus
        val targetColor = if (isFocused) {
            LocalAppColors.current.background.tertiary
        } else {
            LocalAppColors.current.background.secondary
        }
        // Animates between the two theme colours instead of switching at once when focus changes;
        // the label only names the animation for tooling.
        val backgroundColor by animateColorAsState(targetColor, label = "ConvertFromSectionBackground")
        // Clip comes before background and clickable so both the fill and the touch ripple stay
        // inside the rounded corners, and padding comes after clickable so the padded area is also
        // tappable.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor, RoundedCornerShape(16.dp))
                .clickable { focusRequester.requestFocus() }
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .animateContentSize()
        ) {
            // The lambda passed here is the only writer of isFocused, so the field's focus events
            // drive the card's highlight.
            AmountField(
                ConvertFieldType.RECEIVE,
                toData.toCrypto,
                toData.toAmount,
                focusRequester,
                onClick,
                onChange,
                { isFocused = it },
                null
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Built on each recomposition; its primary colour is overridden below by the
                // secondary text colour passed to Text.
                val textStyle = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    lineHeight = 20.sp,
                    platformStyle = AppPlatformTextStyle
                )
                // Resizes smoothly when the balance string changes length.
                Text(
                    text = balances,
                    modifier = Modifier.animateContentSize(),
                    color = LocalAppColors.current.text.secondary,
                    style = textStyle
                )
            }
        }
    }
    }
}
