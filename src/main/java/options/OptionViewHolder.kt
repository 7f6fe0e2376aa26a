package options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.options.OptionItem

/** A picker option was tapped (DispatchLambda type 10). */
data class OptionSelected(val item: OptionItem)

/** The row of one picker option; a tap hands [listener] the OptionSelected of the bound item. */
class OptionViewHolder(
    view: View,
    @JvmField val listener: (OptionSelected) -> Unit,
) : RecyclerView.ViewHolder(view)
