package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.CustomNumericKeyboard;
import com.velravik.wallet.feature.verification.pin.CodeInputView;

/**
 * Binding of layout 2131558583.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final CodeInputView codeInput;
    public final CustomNumericKeyboard keyboard;
    public final ProgressBar progressBinding;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView textView;

    public FragmentVerifyEmailBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, CodeInputView codeInput, CustomNumericKeyboard keyboard, ProgressBar progressBinding, MaterialToolbar toolbar, AppCompatTextView textView) {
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
}
