/*
 * Holds two composable pieces and a reflection helper. ContentScaffold lays out the success state
 * as a titled scaffold. Its back icon and footer button report navigation and transaction events
 * through onEvent, and the balance row sits between them. ErrorMessage draws a rounded card with
 * an icon, a bold heading, a message chosen by the error's type, and a retry button that calls
 * onRetry. getRawClass strips generic wrappers from a reflected Type until it reaches a plain
 * Class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:JvmName("TypeUtilsKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.flow.suspend.Advice
import app.flow.suspend.CryptoNavigation
import app.flow.suspend.CryptoTransaction
import app.flow.suspend.CryptoUiEvent
import app.flow.suspend.ErrorState
import app.flow.suspend.GenericError
import app.flow.suspend.SelriRoSuccessState
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import theme.LocalAppColors
import app.ui.components.ActionButton
import app.ui.components.BackButton
import app.ui4.ButtonLayout
import app.ui.components.ScreenScaffold
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Holds no state of its own: every piece of content is read from state, and every user action
 * leaves through onEvent.
 */
@Composable
fun ContentScaffold(
    state: SelriRoSuccessState,
    onEvent: (CryptoUiEvent) -> Unit
) {
    // remember keeps a single no-op lambda instance across recompositions, so BackPressHandler
    // receives the same callback object each time.
    val onBack = remember { {} }
    BackPressHandler(false, onBack)

    // The back icon sends CryptoNavigation.GoBack and the footer button sends
    // CryptoTransaction.Finish. The content padding is applied only on the start side.
    ScreenScaffold(
        title = { Text(text = state.title) },
        contentPadding = PaddingValues(start = 16.dp),
        navigationIcon = { BackButton(onClick = { onEvent(CryptoNavigation.GoBack) }) },
        content = {
            // Balance content
            CryptoBalanceRow(balance = state.balance, selected = state.isSelected)

            // Footer action
            ActionButton(
                action = state.popAction,
                onClick = { onEvent(CryptoTransaction.Finish) }
            )
        }
    )
}

@Composable
fun ErrorMessage(error: ErrorState, onRetry: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    // The caller's modifier comes first in the chain. Clip must come before background so the fill
    // stays inside the 8 dp corners. Padding must come after background so the 16 dp inset lands
    // inside the colored area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.background.secondary)
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Icon(
                painter = painterResource(2131231563),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalAppColors.current.content.primary
            )
            // weight(1f) gives this column whatever row width is left after the 24 dp icon and the
            // 8 dp gap, so long messages wrap instead of running past the card edge.
            Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                Text(
                    text = stringResource(2132018846),
                    style = TextStyle(
                        color = LocalAppColors.current.content.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )

                // The message is resolved once per error value through the context captured above.
                // For Advice, limitLeft is passed as the format argument of the string, so a limit
                // of 3 appears as 3 in the text. Because this is a when expression, it must cover
                // every ErrorState subtype, so adding a subtype requires a new branch here.
                val message = remember(error) {
                    when (error) {
                        is GenericError -> context.getString(R.string.try_againprompt)
                        is Advice -> context.getString(R.string.no_requests_left, error.limitLeft)
                    }
                }
                Text(
                    text = message,
                    modifier = Modifier.padding(top = 6.dp),
                    style = TextStyle(
                        color = LocalAppColors.current.content.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle
                    )
                )
            }
        }

        // The retry button only forwards the click to onRetry; this composable keeps no retry
        // state of its own.
        ButtonLayout(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.try_again))
        }
    }
}

/**
 * Recurses until it reaches a Class. A ParameterizedType yields its raw type, a wildcard yields
 * its first upper bound, and a generic array yields its component type. For example, List<?
 * extends Number> gives List, and the wildcard ? extends Number gives Number. Any other Type
 * implementation, such as a type variable, throws IllegalArgumentException naming the actual
 * argument and its class.
 */
fun getRawClass(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> getRawClass(type.rawType)
    is WildcardType -> getRawClass(type.upperBounds.first())
    is GenericArrayType -> getRawClass(type.genericComponentType)
    else -> throw IllegalArgumentException(
        "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type::class}"
    )
}
