/*
 * Turns composable content into lambdas of the shapes that hosts expect: one takes a ConvertState,
 * one takes scaffold-style inner padding, and one runs in a RowScope. Two of the wrappers hand the
 * content through untouched. Only the padding form adds anything, drawing the content on the
 * theme's primary background inside the caller's insets.
 */
package app.previews

import theme.LocalAppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.convert.state.ConvertState
import colors2.ThemeDefaults

// Content preview wrappers
fun contentPreview(content: @Composable (ConvertState) -> Unit): @Composable (ConvertState) -> Unit =
    { state: ConvertState -> content(state) }

/**
 * Background comes before padding, so the inset area is painted too. fillMaxSize then fills what
 * remains. For example, 56.dp top and 80.dp bottom insets start the content 56.dp down and let it
 * reach the bottom edge.
 */
fun iconPreview2(content: @Composable () -> Unit): @Composable (PaddingValues) -> Unit =
    { innerPadding ->
        Box(
            modifier = Modifier
                .background(LocalAppColors.current.background.primary)
                .padding(
                    // Keeps the top and side insets, drops the bottom one
                    PaddingValues(
                        top = innerPadding.calculateTopPadding(),
                        end = innerPadding.calculateEndPadding(LocalLayoutDirection.current),
                        start = innerPadding.calculateStartPadding(LocalLayoutDirection.current),
                        bottom = 0.dp
                    )
                )
                .fillMaxSize()
        ) {
            // The content sits at the Box's default top-start alignment inside the padded area.
            content()
        }
    }

/**
 * The returned lambda runs the content with the receiving RowScope as its receiver, so row-scoped
 * modifiers stay usable inside it.
 */
fun iconPreview3(content: @Composable RowScope.() -> Unit): @Composable RowScope.() -> Unit =
    { content() }
