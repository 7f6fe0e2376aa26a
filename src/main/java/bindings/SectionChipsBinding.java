package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;

/**
 * Binding of layout section_chips.
 */
public final class SectionChipsBinding implements ViewBinding {
    public final View rootView;
    public final Chip chip;
    public final View 14;

    public SectionChipsBinding(View rootView, Chip chip, View 14) {
        this.rootView = rootView;
        this.chip = chip;
        this.14 = 14;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
