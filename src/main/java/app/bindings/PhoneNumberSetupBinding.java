package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout fragment_phone_number_setup.
 */
public final class PhoneNumberSetupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnChooseCountry;
    public final AppCompatButton btnSubmit;
    public final View clSendCodeParent;
    public final MaterialToolbar toolbar;
    public final TextView tvCountryName;
    public final TextView tvPhoneNumber;
    public final TextView tvPhoneNumberPrefixTitle;
    public final TextView tvTitle;
    public final TextView tvViewDelimiterP;

    public PhoneNumberSetupBinding(ConstraintLayout rootView, AppCompatButton btnChooseCountry, AppCompatButton btnSubmit, View clSendCodeParent, MaterialToolbar toolbar, TextView tvCountryName, TextView tvPhoneNumber, TextView tvPhoneNumberPrefixTitle, TextView tvTitle, TextView tvViewDelimiterP) {
        this.rootView = rootView;
        this.btnChooseCountry = btnChooseCountry;
        this.btnSubmit = btnSubmit;
        this.clSendCodeParent = clSendCodeParent;
        this.toolbar = toolbar;
        this.tvCountryName = tvCountryName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberPrefixTitle = tvPhoneNumberPrefixTitle;
        this.tvTitle = tvTitle;
        this.tvViewDelimiterP = tvViewDelimiterP;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
