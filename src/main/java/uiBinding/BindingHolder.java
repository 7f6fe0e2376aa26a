package uiBinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The project's view bindings: a ViewBinding whose root is also reachable as view().
 */
public interface BindingHolder extends ViewBinding {
    default View view() {
        return getRoot();
    }
}
