package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_phone_number_setup.
 */
public final class PhoneNumberSetupBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnChooseCountry;
    public final AppCompatButton btnSubmit;
    public final View clSendCodeParent;
    public final MaterialToolbar toolbar;
    public final TextView tvCountryName;
    public final TextView tvPhoneNumber;
    public final TextInputLayout tvPhoneNumberPrefixTitle;
    public final TextView tvTitle;
    public final View tvViewDelimiterP;
    /** The number field (tvPhoneNumber), under the name that the screen's country callback clears it by. */
    public final TextView phoneInput;

    public PhoneNumberSetupBinding(ConstraintLayout rootView, AppCompatButton btnChooseCountry, AppCompatButton btnSubmit, View clSendCodeParent, MaterialToolbar toolbar, TextView tvCountryName, TextView tvPhoneNumber, TextInputLayout tvPhoneNumberPrefixTitle, TextView tvTitle, View tvViewDelimiterP) {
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
        this.phoneInput = tvPhoneNumber;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PhoneNumberSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static PhoneNumberSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new phone.number.setup.PhoneNumberSetupBindingFactory(3, PhoneNumberSetupBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/bindings/PhoneNumberSetupBinding;", 0).invoke(inflater, parent, attachToParent);
    }
}
