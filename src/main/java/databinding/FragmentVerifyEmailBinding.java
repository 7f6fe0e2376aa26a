package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ProgressBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.designsystem.widget.pin.CodeInputView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verify_email.
 */
public final class FragmentVerifyEmailBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final CodeInputView codeInput;
    public final CustomNumericKeyboard keyboard;
    public final ProgressBinding progressBinding;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView textView;

    public FragmentVerifyEmailBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBinding progressBinding, MaterialToolbar toolbar, AppCompatTextView textView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.codeInput = codeInput;
        this.keyboard = keyboard;
        this.progressBinding = progressBinding;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return app.auth.nav.VerifyEmailBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
