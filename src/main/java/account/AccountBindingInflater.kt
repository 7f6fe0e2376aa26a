/*
 * Inflates the account screen's layout and binds it into a FragmentAccountBinding, failing fast if
 * any required child view is absent. The object serves as a three-argument function (inflater,
 * parent, attach), so callers can pass it where a binding factory is expected. invoke inflates the
 * layout and hands the root to bind. bind looks up the required ids one by one in a fixed order
 * and keeps the id it is looking for in a local, so that when a lookup comes back null the thrown
 * exception can name the missing resource.
 */
package account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.RowView
import com.velravik.designsystem.widget.SubtitleRow
import databinding.FragmentAccountBinding
import app.ui.components2.ComposeSections2

object AccountBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentAccountBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): FragmentAccountBinding {
        // The parent is passed with attachToRoot false, so the root gets the parent's layout
        // params without being attached yet.
        val rootView = p1.inflate(2131558497, p2, false)
        // Attaching is done by hand, and only when the third argument asks for it, so the same
        // view goes to bind either way.
        if (p3) p2.addView(rootView)
        return bind(rootView)
    }

    /**
     * A successful run returns straight out of the lookup block, so falling out of it means a
     * required view was not found.
     */
    fun bind(view: View): FragmentAccountBinding {
        // i holds the id of the required view being looked up; a missing one ends the lookup.
        var i = 2131361828
        run lookup@{
            // Some lookups only check that a view is present: these views are required but are not
            // kept in the binding.
            ComposeSections2.findDescendantView(view, 2131361828) as AppBarLayout? ?: return@lookup
            i = 2131363015
            ComposeSections2.findDescendantView(view, 2131363015) as NestedScrollView? ?: return@lookup
            i = 2131363191
            // The nineteen row views are kept in order and passed to the constructor in that same
            // order.
            val rowView1 = ComposeSections2.findDescendantView(view, 2131363191) as RowView? ?: return@lookup
            i = 2131363192
            val rowView2 = ComposeSections2.findDescendantView(view, 2131363192) as RowView? ?: return@lookup
            i = 2131363193
            val rowView3 = ComposeSections2.findDescendantView(view, 2131363193) as RowView? ?: return@lookup
            i = 2131363194
            val rowView4 = ComposeSections2.findDescendantView(view, 2131363194) as RowView? ?: return@lookup
            i = 2131363195
            val rowView5 = ComposeSections2.findDescendantView(view, 2131363195) as RowView? ?: return@lookup
            i = 2131363196
            val rowView6 = ComposeSections2.findDescendantView(view, 2131363196) as RowView? ?: return@lookup
            i = 2131363197
            val rowView7 = ComposeSections2.findDescendantView(view, 2131363197) as RowView? ?: return@lookup
            i = 2131363198
            val rowView8 = ComposeSections2.findDescendantView(view, 2131363198) as RowView? ?: return@lookup
            i = 2131363199
            val rowView9 = ComposeSections2.findDescendantView(view, 2131363199) as RowView? ?: return@lookup
            i = 2131363200
            val rowView10 = ComposeSections2.findDescendantView(view, 2131363200) as RowView? ?: return@lookup
            i = 2131363201
            val rowView11 = ComposeSections2.findDescendantView(view, 2131363201) as RowView? ?: return@lookup
            i = 2131363202
            val rowView12 = ComposeSections2.findDescendantView(view, 2131363202) as RowView? ?: return@lookup
            i = 2131363203
            val rowView13 = ComposeSections2.findDescendantView(view, 2131363203) as RowView? ?: return@lookup
            i = 2131363204
            val rowView14 = ComposeSections2.findDescendantView(view, 2131363204) as RowView? ?: return@lookup
            i = 2131363205
            val rowView15 = ComposeSections2.findDescendantView(view, 2131363205) as RowView? ?: return@lookup
            i = 2131363206
            val rowView16 = ComposeSections2.findDescendantView(view, 2131363206) as RowView? ?: return@lookup
            i = 2131363207
            val rowView17 = ComposeSections2.findDescendantView(view, 2131363207) as RowView? ?: return@lookup
            i = 2131363208
            val rowView18 = ComposeSections2.findDescendantView(view, 2131363208) as RowView? ?: return@lookup
            i = 2131363209
            val rowView19 = ComposeSections2.findDescendantView(view, 2131363209) as RowView? ?: return@lookup
            i = 2131363486
            ComposeSections2.findDescendantView(view, 2131363486) as SubtitleRow? ?: return@lookup
            i = 2131363487
            ComposeSections2.findDescendantView(view, 2131363487) as SubtitleRow? ?: return@lookup
            i = 2131363488
            ComposeSections2.findDescendantView(view, 2131363488) as SubtitleRow? ?: return@lookup
            i = 2131363570
            ComposeSections2.findDescendantView(view, 2131363570) as MaterialToolbar? ?: return@lookup
            // The root itself must be a CoordinatorLayout, and any other root type makes this cast
            // throw a ClassCastException.
            return FragmentAccountBinding(
                view as CoordinatorLayout,
                rowView1, rowView2, rowView3, rowView4, rowView5,
                rowView6, rowView7, rowView8, rowView9, rowView10,
                rowView11, rowView12, rowView13, rowView14, rowView15,
                rowView16, rowView17, rowView18, rowView19
            )
        }
        // This is reached only through return@lookup, so i holds the first id whose lookup
        // returned null; for example, a missing toolbar leaves i at 2131363570.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
