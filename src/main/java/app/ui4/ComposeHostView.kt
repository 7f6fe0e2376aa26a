package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

@Composable
fun bindComposeView(
    onDispose: () -> Unit,
    message: ComposeViewProperties,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val parentContext = rememberCompositionContext()
    val contentState = rememberUpdatedState(content)
    // rememberSaveable keeps the same id across recreation, so a rebuilt holder gets the same
    // uniqueId.
    val uniqueId = rememberSaveable { UUID.randomUUID() }

    // Keyed only on view and density. A change to either builds a new holder, and the effect below
    // disposes the old one. The other captured values are refreshed by the SideEffect.
    val composeViewHolder = remember(view, density) {
        ComposeViewHolder(
            onDispose = onDispose,
            message = message,
            view = view,
            layoutDirection = layoutDirection,
            density = density,
            uniqueId = uniqueId,
        ).apply {
            // Attach the host layout to the parent composition and build its composition right away
            hostLayout.setParentCompositionContext(parentContext)
            // Content is read through the updated state, so the host always shows the latest
            // lambda without rebuilding the holder.
            hostLayout.content = { showComposeContainer { contentState.value() } }
            hostLayout.shouldCreateCompositionOnAttach = true
            hostLayout.createComposition()
        }
    }

    DisposableEffect(composeViewHolder) {
        this.onDispose {
            composeViewHolder.dispose()
        }
    }

    // Runs after every successful composition, pushing the current callback, message and direction
    // into the existing holder.
    SideEffect {
        composeViewHolder.updateState(
            onDispose = onDispose,
            message = message,
            layoutDirection = layoutDirection,
        )
    }
}


@Composable
fun showComposeContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            layout(constraints.maxWidth, constraints.maxHeight) {
                measurables.forEach { measurable ->
                    measurable.measure(constraints)
                }
            }
        },
        content = {
            content()
        }
    )
}

/**
 * Finds the Option for the given message, failing when none is registered.
 */
fun ComposeBuilder.resolveOrThrow(strategy: MessageWriter, message: Any): Option {
    // simpleName is null for anonymous classes, so the class's toString names it instead.
    return findOption(strategy, message) ?: run {
        val messageClass = message::class
        val base = baseClass()
        val simpleName = messageClass.simpleName
        throwNotRegistered(base, simpleName ?: messageClass.toString())
    }
}
