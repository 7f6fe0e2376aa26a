/*
 * Stand-ins under the renamed names app.tiles.B_2 (compose-foundation's LazyListState) and
 * app.tiles.E_2 (its rememberLazyListState facade, run with the caller's composer).
 */
@file:Suppress("UNCHECKED_CAST")

package app.tiles

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias B_2 = LazyListState

object E_2 {
    /** rememberLazyListState() at the first item. */
    @JvmStatic
    fun a(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        return (body as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
