package notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.MessageBinding;

/** Row of the notifications list: title, date and message views of one notification. */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final MessageBinding binding;

    public NotificationViewHolder(MessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
