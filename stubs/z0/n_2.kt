/*
 * Stand-in under the renamed name z0.n_2 (material3's TopAppBar facade): TopAppBar takes a Dp
 * height, so its JVM name is mangled, and code that takes the Composer by hand cannot call a
 * @Composable function; this member takes the compiled call's arguments and runs the real bar.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package z0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object n_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { title.invoke(androidx.compose.runtime.currentComposer, 0) },
                modifier = modifier ?: Modifier,
                navigationIcon = { navigationIcon?.invoke(androidx.compose.runtime.currentComposer, 0) },
                actions = { actions?.invoke(this, androidx.compose.runtime.currentComposer, 0) },
                expandedHeight = expandedHeight.dp,
                colors = colors ?: TopAppBarDefaults.topAppBarColors(),
                scrollBehavior = scrollBehavior,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
