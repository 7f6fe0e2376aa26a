package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.RowView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verification_id.
 */
public final class FragmentVerificationIdBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ConstraintLayout constraintLayout;
    public final View firstDetailView;
    public final View secondDetailView;
    public final View thirdDetailView;
    public final View fourthDetailView;
    public final View fifthDetailView;
    public final FrameLayout frameLayout;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final LinearLayout thirdLinearLayout;
    public final LinearLayout fourthLinearLayout;
    public final ProgressBar progressBar;
    public final RowView firstRowView;
    public final RowView secondRowView;
    public final RowView thirdRowView;
    public final RowView fourthRowView;
    public final RowView fifthRowView;
    public final RowView sixthRowView;
    public final RowView seventhRowView;
    public final RowView eighthRowView;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public FragmentVerificationIdBinding(CoordinatorLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout constraintLayout, View firstDetailView, View secondDetailView, View thirdDetailView, View fourthDetailView, View fifthDetailView, FrameLayout frameLayout, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, ProgressBar progressBar, RowView firstRowView, RowView secondRowView, RowView thirdRowView, RowView fourthRowView, RowView fifthRowView, RowView sixthRowView, RowView seventhRowView, RowView eighthRowView, MaterialToolbar toolbar, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.constraintLayout = constraintLayout;
        this.firstDetailView = firstDetailView;
        this.secondDetailView = secondDetailView;
        this.thirdDetailView = thirdDetailView;
        this.fourthDetailView = fourthDetailView;
        this.fifthDetailView = fifthDetailView;
        this.frameLayout = frameLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.progressBar = progressBar;
        this.firstRowView = firstRowView;
        this.secondRowView = secondRowView;
        this.thirdRowView = thirdRowView;
        this.fourthRowView = fourthRowView;
        this.fifthRowView = fifthRowView;
        this.sixthRowView = sixthRowView;
        this.seventhRowView = seventhRowView;
        this.eighthRowView = eighthRowView;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
