package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout row.
 */
public final class RowBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final View divider;
    public final AppCompatImageView startImage;
    public final ImageView endImage;
    public final RadioButton radioButton;
    public final SwitchCompat switchView;
    public final TextView description;
    public final TextView endText;
    public final TextView label;
    public final TextView subtitle;
    public final TextView title;

    public RowBinding(ConstraintLayout rootView, View divider, AppCompatImageView startImage, ImageView endImage, RadioButton radioButton, SwitchCompat switchView, TextView description, TextView endText, TextView label, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.startImage = startImage;
        this.endImage = endImage;
        this.radioButton = radioButton;
        this.switchView = switchView;
        this.description = description;
        this.endText = endText;
        this.label = label;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
