/*
 * Draws one of many small Compose UI pieces chosen by an integer kind, and is packaged as a
 * Function3 so it can stand where a compiled one-parameter composable lambda is expected. The
 * holder calls invoke with a slot argument, the Composer and change flags, and invoke hands the
 * Composer to composeIn, which runs Content with the same argument. Most branches draw a button or
 * a row and wrap the shared callback in a small action object built with a numeric code. Kinds 7
 * and 13 instead read the slot argument as a ConvertState and choose what to show from its
 * subtype, and any kind outside 0 to 13 falls back to an icon button.
 */
package app.compose.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.lambdas.CallbackAction
import app.compose.IconContentHolder
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.flowui.FlowIcons
import app.flowui.NavigationEventLambda
import app.home.balances.EventInvoker
import app.iconpreview.IconPreviewComposables
import app.offer.ui.SingletonEventInvoker
import app.phone.ui.ClickAction
import app.theme3.ThemeHolder
import app.ui.ActionDispatcher
import app.ui.components.EnumSelectCallback
import app.ui.compose.ComposableLambdas
import app.ui4.ListItemComponents.ExpandableItem
import app.ui4.HtmlTextComposables
import app.ui4.iconLabelButton
import app.ui.components2.ErrorContent
import app.ui.components2.composeIn
import app.ui.components2.IconResource
import app.ui.components2.ImageButton
import app.ui.components2.LabeledButton
import app.ui.components2.PaddedBox
import app.ui.components2.PasswordActionRow
import components.PrimaryButton
import app.ui.components2.StringResources as StringResolver
import app.ui.components2.showItemList
import app.ui.components2.showTitleAndSubtitle
import app.wallet2.TransferDirection
import addgiftcard.ui.GiftCardCallbackAction
import compose.icon.IconLambdas
import theme.ThemeLocals as ThemeDefaults
import dispatch.SelectionCallback

// Content for several composable slots; [kind] selects which one is shown
// and [callback] receives the user's actions.
class ComposableContentLambda(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : Function3<Any?, Composer, Int, Unit> {

    /** The compiled form that a composable lambda's holder calls: the slot's scope or state, the Composer and its flags. */
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = composeIn(composer) { Content(p1) }

    /**
     * kind never changes after construction, so every recomposition of one instance takes the same
     * branch. Each action object is built inside remember keyed on callback, so it is reused
     * across recompositions and rebuilt only when a different callback instance arrives.
     */
    @Composable
    fun Content(p1: Any?) {
        when (kind) {
            // Kinds 0 and 1 build the same wrapper class, EventInvoker, with the codes 10 and 22,
            // so the code is the only thing that separates their actions.
            0 -> LabeledButton(
                StringResolver.resolve(2132017721),
                remember(callback) { EventInvoker(10, callback) },
            )
            // The padding adds 8 dp above the button and 24 dp below it.
            1 -> iconLabelButton(
                onClick = remember(callback) { EventInvoker(22, callback) },
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            )
            // The icon content is a composable fetched from a holder object rather than written
            // inline; kinds 5, 10, 12 and the fallback follow the same pattern.
            2 -> IconButton(
                onClick = remember(callback) { EnumSelectCallback(4, callback) },
                content = IconContentHolder.getIconContent(),
            )
            // Both expandable rows get the raw callback directly rather than a remembered wrapper,
            // and PaddedBox sits between them.
            3 -> {
                // Modifier order matters: padding comes before clip and background, so the
                // 8/8/8/16 dp margin stays outside the 16 dp rounded corners and the container
                // colour fills only the clipped area.
                Column(
                    modifier = Modifier
                        .padding(8.dp, 8.dp, 8.dp, 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(ThemeDefaults.defaultShapes.current.surfaces.container, RectangleShape),
                ) {
                    ExpandableItem(TransferDirection.SEND, callback)
                    PaddedBox()
                    ExpandableItem(TransferDirection.RECEIVE, callback)
                }
            }
            // Kinds 4, 6 and 11 draw the same 40 dp image button and icon resource, and differ
            // only in the wrapper class and code given to the click.
            4 -> {
                ImageButton(
                    IconResource.load(2131231522),
                    remember(callback) { EnumSelectCallback(9, callback) },
                    Modifier.size(40.dp),
                    false,
                )
            }
            5 -> IconButton(
                onClick = remember(callback) { GiftCardCallbackAction(21, callback) },
                content = ComposableLambdas.getFirstLambda(),
            )
            6 -> {
                ImageButton(
                    IconResource.load(2131231522),
                    remember(callback) { GiftCardCallbackAction(26, callback) },
                    Modifier.size(40.dp),
                    false,
                )
            }
            // The slot argument must be a non-null ConvertState here, because the cast throws for
            // null or for any other type.
            7 -> {
                val downloadState = p1 as ConvertState
                // Only SuccessResult and ErrorResult draw anything; any other state, such as
                // DownloadLoading, leaves the slot empty.
                when (downloadState) {
                    is SuccessResult -> {
                        // A SuccessResult holding three items shows them through showItemList,
                        // while one holding an empty list shows showTitleAndSubtitle instead.
                        if ((downloadState.data as List<Any>).isNotEmpty()) {
                            showItemList(
                                downloadState.data as List<Any>,
                                remember(callback) { ActionDispatcher(24, callback) },
                                Modifier,
                            )
                        } else {
                            showTitleAndSubtitle()
                        }
                    }
                    is ErrorResult -> {
                        ErrorContent(remember(callback) { CallbackAction(20, callback) })
                    }
                    else -> {}
                }
            }
            8 -> {
                Column(modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 16.dp)) {
                    // The two rows differ in icon, title, code (9, then 10) and the last two
                    // arguments of roundedPadding (0, 1, then 1, 1).
                    PasswordActionRow(
                        leadingIcon = 2131231487,
                        title = StringResolver.resolve(2132018996),
                        onClick = remember(callback) { SingletonEventInvoker(9, callback) },
                        modifier = HtmlTextComposables.roundedPadding(Modifier, 0, 1),
                    )
                    PaddedBox()
                    PasswordActionRow(
                        leadingIcon = 2131231068,
                        title = StringResolver.resolve(2132018997),
                        onClick = remember(callback) { SingletonEventInvoker(10, callback) },
                        modifier = HtmlTextComposables.roundedPadding(Modifier, 1, 1),
                    )
                }
            }
            // Both 40 dp buttons are emitted with no layout wrapper, so their arrangement comes
            // from whatever layout encloses this slot.
            9 -> {
                IconButton(
                    onClick = remember(callback) { SingletonEventInvoker(20, callback) },
                    modifier = Modifier.size(40.dp),
                    content = FlowIcons.startIcon,
                )
                IconButton(
                    onClick = remember(callback) { SingletonEventInvoker(21, callback) },
                    modifier = Modifier.size(40.dp),
                    content = FlowIcons.endIcon,
                )
            }
            10 -> IconButton(
                onClick = remember(callback) { NavigationEventLambda(5, callback) },
                content = IconLambdas.getIconLambda(),
            )
            11 -> {
                ImageButton(
                    IconResource.load(2131231522),
                    remember(callback) { NavigationEventLambda(8, callback) },
                    Modifier.size(40.dp),
                    false,
                )
            }
            12 -> IconButton(
                onClick = remember(callback) { ClickAction(24, callback) },
                content = IconPreviewComposables.getPreviewComposable(),
            )
            13 -> {
                // The same cast rule as kind 7 applies. Here only ErrorResult and DownloadLoading
                // draw anything, and SuccessResult shows nothing.
                val secondDownloadState = p1 as ConvertState
                when (secondDownloadState) {
                    is ErrorResult -> {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // align places the button at the bottom centre of the full-size Box,
                            // and padding applied after it lifts the button 16 dp off the bottom
                            // edge.
                            PrimaryButton(
                                text = StringResolver.resolve(2132017772),
                                onClick = remember(callback) { ClickAction(29, callback) },
                                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
                            )
                        }
                    }
                    is DownloadLoading -> {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The colour is read from the current value of the theme local, so it
                            // follows whatever the surrounding composition provides.
                            val color = ThemeDefaults.defaultShapes.current.text.accent
                            // BiasAlignment(0f, -0.5f) centres the indicator horizontally and sets
                            // it halfway between the vertical centre and the top edge. Ignoring
                            // the indicator's own height, that puts it about 200 dp down in an 800
                            // dp tall box.
                            CircularProgressIndicator(
                                modifier = Modifier.align(BiasAlignment(0f, -0.5f)),
                                color = color,
                            )
                        }
                    }
                    else -> {}
                }
            }
            else -> IconButton(
                onClick = remember(callback) { SelectionCallback(10, callback) },
                content = ThemeHolder.getTheme(),
            )
        }
    }
}
