@file:Suppress("UNCHECKED_CAST")

package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * ContentCard in the compiled form that the hand-compiled composables call: the slots come as
 * (composer, changed) and (scope, composer, changed) lambdas, and `defaults` marks by ContentCard's
 * parameter positions the arguments left at default (modifier 1, onClick 3, actions 4,
 * floatingActionButton 5, index 6, changedFlags 7). The FAB position and the overlay flag always
 * take ContentCard's defaults.
 */
object M2_2 {
    @JvmStatic
    fun b(
        bottomBar: Function2<Composer, Int, Any?>, modifier: Modifier?, padding: PaddingValues, onClick: (() -> Unit)?,
        actions: Function3<RowScope, Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
        index: Int, changedFlags: Boolean, extra: Function3<BoxScope, Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            ContentCard(
                // The title slot's content (the marketplace's filter row) needs more room than the bar leaves between
                // its actions: it takes the full width below the bar, above the body, and the bar's title stays empty.
                bottomBar = {},
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                padding = PaddingValues(),
                onClick = if (d(3)) null else onClick,
                actions = { if (!d(4)) actions?.invoke(this, currentComposer, 0) },
                floatingActionButton = { if (!d(5)) floatingActionButton?.invoke(currentComposer, 0) },
                extra = { Column { bottomBar.invoke(currentComposer, 0); Box { extra.invoke(this, currentComposer, 0) } } }
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * TitledCard in the same compiled form: `defaults` marks by TitledCard's parameter positions the
     * arguments left at default (modifier 1, section 2, onClick 3, bottomBar 4, topBar 5, padding 6).
     */
    @JvmStatic
    fun c(
        title: String, modifier: Modifier?, section: PaddingValues?, onClick: (() -> Any?)?,
        bottomBar: Function3<RowScope, Composer, Int, Any?>?, topBar: Function2<Composer, Int, Any?>?, padding: Int,
        loading: Boolean, content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            TitledCard(
                title = title,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                section = if (d(2) || section == null) androidx.compose.foundation.layout.PaddingValues(horizontal = androidx.compose.ui.unit.Dp(56f)) else section,
                onClick = if (d(3) || onClick == null) null else ({ onClick() }),
                bottomBar = { if (!d(4)) bottomBar?.invoke(this, currentComposer, 0) },
                topBar = { if (!d(5)) topBar?.invoke(currentComposer, 0) },
                index = loading,
                hasNext = { content.invoke(this, currentComposer, 0) }
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
