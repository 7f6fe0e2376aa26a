package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.UserProfileDomainModel
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodGroup
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The screen's top bar: [title] inset by [padding], a back arrow when [onNavigationClick] is
 * given, and the [actions] at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: @Composable () -> Unit,
    padding: PaddingValues,
    onNavigationClick: (() -> Unit)?,
    actions: @Composable RowScope.() -> Unit
) {
    val colors = LocalAppColors.current
    TopAppBar(
        title = { Box(Modifier.padding(padding)) { title() } },
        navigationIcon = {
            if (onNavigationClick != null) {
                IconButton(onClick = onNavigationClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.text.primary)
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.background.primary)
    )
}

/** While [isLoading], a scrim with a spinner covers [modifier]'s area and takes its touches. */
@Composable
fun LoadingOverlay(isLoading: Boolean, modifier: Modifier = Modifier) {
    if (!isLoading) return
    Box(
        modifier.background(LocalAppColors.current.background.scrim).clickable(enabled = false) {},
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = LocalAppColors.current.content.accent)
    }
}

/** A card or bar title: one line, ellipsized. */
@Composable
fun ContentCardText(text: String) {
    Text(
        text = text,
        color = LocalAppColors.current.text.primary,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/** The user's name as a title (their username when no name is set); a tap calls [onClick]. */
@Composable
fun UserTitle(user: UserProfileDomainModel?, onClick: () -> Unit) {
    val name = user?.let { "${it.firstName} ${it.lastName}".trim().ifEmpty { it.username } }.orEmpty()
    Box(Modifier.clickable(onClick = onClick)) { ContentCardText(name) }
}

/** The remove and cancel actions of a bar; each is shown only when its callback is given. */
@Composable
fun ActionButtons(onRemove: (() -> Unit)?, onCancel: (() -> Unit)?) {
    val tint = LocalAppColors.current.text.primary
    Row {
        if (onRemove != null) {
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Delete, contentDescription = null, tint = tint) }
        }
        if (onCancel != null) {
            IconButton(onClick = onCancel) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel_text), tint = tint)
            }
        }
    }
}

/**
 * The chosen payment method, or when [isSelected] is false the prompt to choose one; a tap on
 * either calls [onClick].
 */
@Composable
fun PaymentMethodSelection(isSelected: Boolean, data: PaymentMethodData?, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val label = when (data) {
        is PaymentMethod -> data.name
        is PaymentMethodGroup -> data.name
        else -> null
    }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .background(colors.background.secondary, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isSelected && label != null) label else stringResource(R.string.label_payment_method),
            color = if (isSelected) colors.text.primary else colors.text.secondary,
            fontSize = 15.sp
        )
    }
}

/** A thin full-width rule between a card's sections. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    androidx.compose.material3.HorizontalDivider(modifier.fillMaxWidth(), color = LocalAppColors.current.content.divider)
}

/** A section title, muted while the section has nothing to show ([isEmpty]). */
@Composable
fun CheckableTitle(title: String, isEmpty: Boolean, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Text(
        text = title,
        modifier = modifier,
        color = if (isEmpty) colors.text.secondary else colors.text.primary,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/** A borderless button that shows [text] in [textStyle]. */
@Composable
fun LabeledButton(text: String, onClick: () -> Unit, modifier: Modifier, textStyle: androidx.compose.ui.text.TextStyle) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) { Text(text = text, style = textStyle) }
}

/** [content], blurred while [isEnabled] (a hidden balance stays in place but unreadable). */
@Composable
fun BlurredImageSection(modifier: Modifier = Modifier, isEnabled: Boolean, content: @Composable () -> Unit) {
    Box(if (isEnabled) modifier.blur(8.dp) else modifier) { content() }
}
