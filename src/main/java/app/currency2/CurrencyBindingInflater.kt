/*
 * Builds the view binding for the fragment_change_preferred_currency layout from an inflater, a
 * parent and an attach flag, shaped like a generated view-binding inflate function. It inflates
 * the layout detached and adds it to the parent only when asked. It then looks up the required
 * child views by ID and throws a NullPointerException naming the first one it cannot find.
 */
package app.currency2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.bindings.FragmentChangePreferredCurrencyBinding
import app.ui.components2.findDescendantView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

internal data object CurrencyBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> FragmentChangePreferredCurrencyBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attach: Boolean,
    ): FragmentChangePreferredCurrencyBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so the lookups and the ConstraintLayout cast below act on the inflated view; attaching
        // is done by hand just after.
        val root = inflater.inflate(R.layout.fragment_change_preferred_currency, parent, false)

        if (attach) {
            parent.addView(root)
        }

        return root.run {
            val searchInput = findDescendantView<TextInputEditText>(id = R.id.searchInput)
            val toolbar = findDescendantView<MaterialToolbar>(id = R.id.toolbar)
            val currenciesList = findDescendantView<RecyclerView>(id = R.id.currenciesList)
            val miscurrencySearchInputContainer = findDescendantView<TextInputLayout>(id = R.id.miscurrencySearchInputContainer)

            // The checks run in this order, so when several views are missing the exception names
            // searchInput first, then toolbar, currenciesList and the container. The cast of root
            // to ConstraintLayout throws ClassCastException if the layout root is some other view
            // type.
            if (searchInput != null)
                if (toolbar != null)
                    if (currenciesList != null)
                        if (miscurrencySearchInputContainer != null)
                            FragmentChangePreferredCurrencyBinding(
                                root as ConstraintLayout,
                                searchInput,
                                toolbar,
                                currenciesList)
                        else throw NullPointerException(buildString {
                            append("Missing required view with ID: ")
                            // getResourceName gives the full package:type/entry name of the ID for
                            // the message.
                            append(root.resources.getResourceName(R.id.miscurrencySearchInputContainer))
                        })
                    else throw NullPointerException(buildString {
                        append("Missing required view with ID: ")
                        append(root.resources.getResourceName(R.id.currenciesList))
                    })
                else throw NullPointerException(buildString {
                    append("Missing required view with ID: ")
                    append(root.resources.getResourceName(R.id.toolbar))
                })
            else throw NullPointerException(buildString {
                append("Missing required view with ID: ")
                append(root.resources.getResourceName(R.id.searchInput))
            })
        }
    }
}
