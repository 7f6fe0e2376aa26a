/*
 * Shows a Compose picker as a dialog fragment. It reads a title, an item list and the current
 * selection from its arguments and renders them. Each selection goes to a callback that the caller
 * sets, and a dismiss request closes the fragment.
 */
package ui.picker

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import ui.base.BaseComposeFragment
import components.MultiChoicePickerContent
import model.PickerItem
import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import navigation.ActivityNavHost

class MultiChoicePickerDialog : BaseComposeFragment() {

    @Inject
    lateinit var activityNavHost: ActivityNavHost

    var onItemsSelected: Function1<Int, Unit>? = null

    override val screenName: String? = "multi_choice_picker"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the normal dialog style with a theme given by a raw resource id.
        setStyle(DialogFragment.STYLE_NORMAL, 2132083041)
    }


    @Composable
    override fun initContent() {
        val args = requireArguments()
        val title = args.getString("arg.title", "")
        // API 34 and up use the typed lookup, older versions fall back to the deprecated untyped
        // one, and a missing list becomes empty.
        val items = if (Build.VERSION.SDK_INT >= 34) {
            args.getParcelableArrayList("arg.items", PickerItem::class.java) ?: listOf()
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<PickerItem>("arg.items") ?: listOf()
        }
        // Returns null when no selection was passed.
        val selectedItem = BundleCompat.getParcelable(
            args,
            "arg.selected_item",
            PickerItem::class.java
        )

        MultiChoicePickerContent(
            title = title,
            items = items,
            selectedItem = selectedItem,
            onItemSelected = {
                onItemsSelected?.invoke(it)
            },
            onDismissRequest = { dismiss() }
        )
    }
}
