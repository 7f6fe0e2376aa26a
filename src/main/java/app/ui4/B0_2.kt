package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/** The home screen's notifications in compiled form, under the name the merged lambdas import. */
object B0_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        items: List<*>, onClick: Function1<*, *>, onDismiss: Function1<*, *>, modifier: Modifier,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        HomeSections.showTargets(
            items as List<Any>, { (onClick as (Any?) -> Any?)(it) }, { (onDismiss as (Any?) -> Any?)(it) }, modifier
        )
    }
}
