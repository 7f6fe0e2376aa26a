package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import uiBinding.BindingHolder;

/**
 * Binding of layout section_chips.
 */
public final class SectionChipsBinding implements BindingHolder {
    public final View rootView;
    public final Chip chip;
    public final int variant;

    public SectionChipsBinding(View rootView, Chip chip, int variant) {
        this.rootView = rootView;
        this.chip = chip;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
