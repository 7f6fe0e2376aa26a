package security;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ActionItemBinding;
import kotlin.jvm.functions.Function1;

/** A question row; a tap on its field runs the row's click, or hands the row to the listener. */
public final class EditableFieldHolder extends SecurityItemHolder {
    public final ActionItemBinding binding;
    public final Function1 listener;
    private SecurityItem item;

    public EditableFieldHolder(ActionItemBinding binding, Function1 listener) {
        super((ConstraintLayout) binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        binding.second.setOnClickListener(v -> {
            if (item != null && !item.onClick()) {
                listener.invoke(item);
            }
        });
    }

    @Override
    public void bind(SecurityItem item) {
        this.item = item;
        item.bindTo(binding.second);
    }
}
