package app.ui.components2

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view lookups that the binding inflaters call, under the names they call them by, handing on
 * to ViewBindings: each searches only the children's subtrees of a view, so the view's own id never
 * matches, and gives null for a null view or one that is not a ViewGroup.
 */
object ComposeSections2 {

    /** showActionButton in compiled form, as its restart lambda (ComposeRenderer) calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showActionButton(
        pair: app.lightning.FilterPair, function: Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.ui.components2.showActionButton(pair) { function(it) } }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun findChildViewById(view: View?, id: Int): View? = view?.let { ViewBindings.findChildViewById(it, id) }

    @JvmStatic
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(view: View?, id: Int): T? = view?.let { ViewBindings.findChildViewById<T>(it, id) }

    @JvmStatic
    fun findChildView(view: View?, id: Int): View? = view?.let { ViewBindings.findChildViewById(it, id) }

    @JvmStatic
    fun <T : View> findDescendantView(view: View?, id: Int): T? = view?.let { ViewBindings.findChildViewById<T>(it, id) }

    /** showTitleAndSubtitle as its restart lambda (ComposableUpdateScope, variant 8) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showTitleAndSubtitle(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeIn(composer) { app.ui.components2.showTitleAndSubtitle(modifier) }
}

/** The receiver form of [ComposeSections2.findDescendantView] that the binding inflaters call. */
fun <T : View> View.findDescendantView(id: Int): T? = ComposeSections2.findDescendantView(this, id)
