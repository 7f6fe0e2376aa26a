package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout section_limits.
 */
public final class SectionLimitsBinding implements ViewBinding {
    public final View rootView;
    public final ProgressBar progressBar;
    public final View remainingView;
    public final View hiddenView;
    public final View typeView;
    public final View remainingValue;
    public final View hiddenValue;
    public final View type;

    public SectionLimitsBinding(View rootView, ProgressBar progressBar, View remainingView, View hiddenView, View typeView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.remainingView = remainingView;
        this.hiddenView = hiddenView;
        this.typeView = typeView;
        this.remainingValue = remainingView;
        this.hiddenValue = hiddenView;
        this.type = typeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
