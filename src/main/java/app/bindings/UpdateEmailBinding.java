package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_update_email.
 */
public final class UpdateEmailBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnSave;
    public final MaterialToolbar toolbar;
    public final View edEmail;

    public UpdateEmailBinding(ConstraintLayout rootView, AppCompatButton btnSave, MaterialToolbar toolbar, View edEmail) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.toolbar = toolbar;
        this.edEmail = edEmail;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
