package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import uiBinding.BindingHolder;

/**
 * A root with four views in order; variant records which caller built it (-1 for the tag's
 * five-argument form). The other fields name the same four views as their callers know them,
 * each set when the view has that type.
 */
public final class LimitsBalanceBinding implements BindingHolder {
    public final int variant;
    public final View rootView;
    /** The same view as rootView, under the name that view holders read. */
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View content;
    public final ConstraintLayout clContainer;
    public final EditText etValue;
    public final TextView tvError;
    public final TextView tvLabel;
    public final ImageView endIconButton;
    public final ImageView startIconView;
    public final TextView textView;

    public LimitsBalanceBinding(View rootView, View first, View second, View third, View fourth) {
        this(rootView, first, second, third, fourth, -1);
    }

    public LimitsBalanceBinding(View rootView, View first, View second, View third, View fourth, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = first;
        this.clContainer = first instanceof ConstraintLayout ? (ConstraintLayout) first : null;
        this.etValue = second instanceof EditText ? (EditText) second : null;
        this.tvError = third instanceof TextView ? (TextView) third : null;
        this.tvLabel = fourth instanceof TextView ? (TextView) fourth : null;
        this.endIconButton = second instanceof ImageView ? (ImageView) second : null;
        this.startIconView = third instanceof ImageView ? (ImageView) third : null;
        this.textView = this.tvLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
