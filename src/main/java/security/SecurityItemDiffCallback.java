package security;

import androidx.recyclerview.widget.DiffUtil;

/** Setup rows compare by equality, for identity and content alike. */
public final class SecurityItemDiffCallback extends DiffUtil.ItemCallback<SecurityItem> {
    public static final SecurityItemDiffCallback instance = new SecurityItemDiffCallback();

    @Override
    public boolean areItemsTheSame(SecurityItem oldItem, SecurityItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(SecurityItem oldItem, SecurityItem newItem) {
        return oldItem.equals(newItem);
    }
}
