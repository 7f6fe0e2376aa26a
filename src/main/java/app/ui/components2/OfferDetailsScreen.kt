package app.ui.components2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The view helpers that lists, bindings and pagers call under this name. */
object OfferDetailsScreen {

    /** OfferTopBar in compiled form, as its restart lambda (ComposeRenderer) calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OfferTopBar(
        state: app.marketplace.offer.MarketplaceOfferState, onAction: Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.ui.components2.OfferTopBar(state) { onAction(it) } }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The string resId in the view's context. */
    @JvmStatic
    fun getStringResource(view: View, resId: Int): String = view.context.getString(resId)

    /** Shows the view, or takes it out of the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** setVisible for a Boolean that may be null, which hides. */
    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible == true)

    /** Inflates the layout for a child of parent, not yet attached. */
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    /** Colours the window's navigation bar with the colour resource. */
    @JvmStatic
    fun showNavigationBar(fragment: Fragment, colorRes: Int) {
        fragment.requireActivity().window.navigationBarColor = ContextCompat.getColor(fragment.requireContext(), colorRes)
    }
}
