package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.velravik.designsystem.widget.VelravikEditText;
import com.velravik.designsystem.widget.chips.ChipItemView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_create_new_password.
 */
public final class FragmentCreateNewPasswordBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ChipItemView chip1;
    public final ChipItemView chip2;
    public final ChipItemView chip3;
    public final ChipItemView chip4;
    public final ChipItemView chip5;
    public final VelravikEditText editText;
    public final MaterialCardView card;
    public final MaterialToolbar toolbar;
    /** The same views under the names the new password screen uses. */
    public final VelravikEditText passwordField;
    public final AppCompatButton changePasswordButton;
    public final ChipItemView criteriaChip1;
    public final ChipItemView criteriaChip2;
    public final ChipItemView criteriaChip3;
    public final ChipItemView criteriaChip4;
    public final ChipItemView criteriaChip5;

    public FragmentCreateNewPasswordBinding(ConstraintLayout rootView, AppCompatButton button, ChipItemView chip1, ChipItemView chip2, ChipItemView chip3, ChipItemView chip4, ChipItemView chip5, VelravikEditText editText, MaterialCardView card, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.chip1 = chip1;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chip4 = chip4;
        this.chip5 = chip5;
        this.editText = editText;
        this.card = card;
        this.toolbar = toolbar;
        this.passwordField = editText;
        this.changePasswordButton = button;
        this.criteriaChip1 = chip1;
        this.criteriaChip2 = chip2;
        this.criteriaChip3 = chip3;
        this.criteriaChip4 = chip4;
        this.criteriaChip5 = chip5;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCreateNewPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentCreateNewPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_create_new_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentCreateNewPasswordBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_create_new_password_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_create_new_password_button);
        }
        ChipItemView chip1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chip1);
        if (chip1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chip1);
        }
        ChipItemView chip2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chip2);
        if (chip2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chip2);
        }
        ChipItemView chip3 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chip3);
        if (chip3 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chip3);
        }
        ChipItemView chip4 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chip4);
        if (chip4 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chip4);
        }
        ChipItemView chip5 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chip5);
        if (chip5 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chip5);
        }
        VelravikEditText editText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_create_new_password_edit_text);
        if (editText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_create_new_password_edit_text);
        }
        MaterialCardView card = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_create_new_password_card);
        if (card == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_create_new_password_card);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_create_new_password_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_create_new_password_toolbar);
        }
        return new FragmentCreateNewPasswordBinding((ConstraintLayout) rootView, button, chip1, chip2, chip3, chip4, chip5, editText, card, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
