/*
 * Tells a RecyclerView diff which 2FA option rows are the same item and whether a row's content
 * changed.
 */
package twofactor

import androidx.recyclerview.widget.DiffUtil

/**
 * Handle items in 2FA options controller.
 */
internal object CodeItemDiffCallback : DiffUtil.ItemCallback<FactorOption>() {

    /**
     * Identity is icon plus title together, so two options sharing both count as one item.
     */
    override fun areItemsTheSame(oldItem: FactorOption, newItem: FactorOption): Boolean =
        oldItem.icon == newItem.icon && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: FactorOption, newItem: FactorOption): Boolean = oldItem == newItem
}
