/*
 * Compose pieces for a password screen: a checklist showing which password rules are met, and a
 * tappable row shown inside an info dialog sheet. PasswordRuleList turns a list of
 * PasswordCriterion into four PasswordRuleItem rows, and each row animates its icon and text
 * colours when its condition changes. PasswordInfoButton opens a DialogSheet whose content is
 * PasswordInfoSheetContent, which draws a PasswordActionRow and forwards its tap as
 * openDefaultAccount(true). All colours are read from LocalAppColors during composition.
 */
@file:JvmName("PasswordRules")

package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import password.PasswordCriterion
import theme.LocalAppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle

@Composable
fun PasswordActionRow(
    @DrawableRes leadingIcon: Int,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The background and clickable are applied before the Row's padding, so the tinted area and
    // the touch target both cover the full padded row.
    val mod = modifier
        .background(LocalAppColors.current.background.secondary)
        .clickable { onClick() }
    // The title has weight 1f, so it takes the width left after the icon and its 8dp end padding.
    // Because of that, a long title wraps instead of pushing the icon out.
    Row(
        mod.padding(
            vertical = 24.dp,
            horizontal = 12.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        content = {

            Icon(
                painterResource(leadingIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp),
                tint = LocalAppColors.current.content.primary
            )

            // Title text
            val textColor = LocalAppColors.current.content.primary
            Text(
                title,
                modifier = Modifier.weight(weight = 1f),
                style = TextStyle(
                    color = textColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = AppPlatformTextStyle
                ).copy(color = LocalAppColors.current.content.primary)
            )

        }
    )

}


/**
 * An item shows as met only when its criterion is present in rules. The list's order and any
 * duplicates have no effect, since each check is a membership test.
 */
@Composable
fun PasswordRuleList(
    rules: List<PasswordCriterion>,
    modifier: Modifier
) {
    // The list is remembered so it is built once rather than on every recomposition. Mixed case
    // ticks only when both values are present: a rules list of [UPPERCASE] alone leaves that row
    // grey.
    val letterRules = remember {
        listOf(PasswordCriterion.UPPERCASE, PasswordCriterion.LOWERCASE)
    }

    // Each of the four items has weight 1f, so they split the column's height equally. The 12dp
    // top padding on the last three items spaces them apart.
    Column(
        modifier = modifier
    ) {
        PasswordRuleItem(
            stringResource(R.string.el_password_requireCharacter),
            rules.contains(PasswordCriterion.CHARACTERS),
            Modifier.weight(1f)
        )
        PasswordRuleItem(
            stringResource(R.string.el_password_requireNumber),
            rules.contains(PasswordCriterion.NUMBER),
            Modifier
                .padding(top = 12.dp)
                .weight(1f)
        )
        PasswordRuleItem(
            stringResource(R.string.el_password_requireSymbol),
            rules.contains(PasswordCriterion.SYMBOLS),
            Modifier
                .padding(top = 12.dp)
                .weight(1f)
        )
        PasswordRuleItem(
            stringResource(R.string.el_password_requireMixedCase),
            rules.containsAll(letterRules),
            Modifier
                .padding(top = 12.dp)
                .weight(1f)
        )
    }
}


@Composable
fun PasswordRuleItem(
    text: String,
    condition: Boolean,
    modifier: Modifier
) {
    // The icon turns positive when the rule is met and falls back to tertiary when it is not.
    val categoryColor = if (condition) LocalAppColors.current.content.positive else LocalAppColors.current.content.tertiary
    // animateColorAsState fades between the two colours when condition flips rather than snapping.
    // The label only names the animation for tooling.
    val rememberedColor = animateColorAsState(categoryColor, label = "PasswordRuleIconTint")

    // The text uses primary rather than positive when the rule is met, so only the tick carries
    // the success colour.
    val rememberedColorWinner = if (condition) LocalAppColors.current.content.primary else LocalAppColors.current.content.tertiary
    val remoteDerived = animateColorAsState(rememberedColorWinner, label = "PasswordRuleTextColor")
    Row(modifier = modifier) {
        Icon(
            painterResource(R.drawable.el_tick),
            contentDescription = null,
            tint = rememberedColor.value
        )
        // The explicit color argument overrides the primary colour inside style, so the animated
        // value is what is drawn.
        Text(
            text,
            modifier = Modifier
                .padding(start = 4.dp),
            color = remoteDerived.value,
            style = TextStyle(
                color = LocalAppColors.current.content.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp,
                platformStyle = AppPlatformTextStyle
            )
        )
    }
}



@Composable
fun PasswordInfoButton(openDefaultAccount: (Boolean) -> Unit, onDismiss: () -> Unit) {
    // onDismiss is passed straight through to the sheet, while openDefaultAccount reaches only the
    // row inside it.
    DialogSheet(
        body = stringResource(R.string.spend_authPassword_buttonAfpicotaddres),
        onDismiss = onDismiss,
        content = { PasswordInfoSheetContent(openDefaultAccount) }
    )
}

/** The password info sheet's body: one row that hands the tap on as openDefaultAccount(true). */
@Composable
fun PasswordInfoSheetContent(openDefaultAccount: (Boolean) -> Unit) {
    PasswordActionRow(
        leadingIcon = R.drawable.el_tick,
        title = stringResource(R.string.password_info_action),
        onClick = { openDefaultAccount(true) },
        modifier = Modifier
    )
}

/** PasswordInfoButton in the compiled form that ComposableUpdateLambda kind 1 restarts it by, with the Composer in hand. */
@Suppress("UNUSED_PARAMETER")
fun PasswordInfoButton(changed: Int, composer: androidx.compose.runtime.Composer, onDismiss: () -> Unit, openDefaultAccount: (Boolean) -> Unit) =
    composeIn(composer) { PasswordInfoButton(openDefaultAccount, onDismiss) }
