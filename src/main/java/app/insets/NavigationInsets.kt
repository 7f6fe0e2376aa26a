package app.insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The nested-scroll link of a list that sits above the navigation bar. It consumes no scroll
 * itself, so the list's deltas pass on unchanged to the other connections in its chain.
 */
@Composable
fun navigationInsets(): NestedScrollConnection = remember { object : NestedScrollConnection {} }
