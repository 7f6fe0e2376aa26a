/*
 * A selectable row for one gift card form, built from an inflated layout with an image, a radio
 * button, an amount text and a subtitle. setData copies a GiftCardEntry into the row: the form
 * chooses the text and the image, and the entry's enabled and checked values set the row's state.
 * Clicks on the root are collected on a coroutine scope through FragmentCallbacks(3, this). The
 * click listener is stored with setOnClicked.
 */
package giftcard;

import app.giftcard.GiftCardEntry;
import app.giftcard.GiftCardForm;

import app.actions.FragmentCallbacks;

import app.ui.binding.RadioFieldBinding;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import flows.FlowDefaults;

import app.ui.components2.ComposeSections2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.ui7.ViewUtils;

public final class PaymentTypeView extends FrameLayout {

    /**
     * Assigned only when all four child views are found. Otherwise the constructor throws, so any
     * constructed instance has a binding.
     */
    public final RadioFieldBinding binding;

    /**
     * Null until setOnClicked is called; getOnClicked returns it as stored.
     */
    public Function1 onClickedListener;

    /**
     * Starts as PHYSICAL, and each setData call overwrites it.
     */
    public GiftCardForm paymentType;

    public PaymentTypeView(final Context context) {
        super(context, null, 0);

        // Inflate the layout
        View rootView = LayoutInflater.from(context).inflate(2131558595, this, false);
        // The layout is inflated with this as its parent but not attached, then added here, so it
        // becomes a single child of this FrameLayout.
        this.addView(rootView);

        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;

        // The four children are looked up in order. The first one missing records its id and ends
        // the chain, so only that view is named in the exception.
        ImageView clearButton = (ImageView) ComposeSections2.findDescendantView(root, R.id.clear_button);
        if (clearButton == null) {
            id = R.id.clear_button;
        } else {
            RadioButton radioButton = (RadioButton) ComposeSections2.findDescendantView(root, R.id.title_view);
            if (radioButton == null) {
                id = R.id.title_view;
            } else {
                AppCompatTextView amount = (AppCompatTextView) ComposeSections2.findDescendantView(root, R.id.amount);
                if (amount == null) {
                    id = R.id.amount;
                } else {
                    AppCompatTextView subtitle = (AppCompatTextView) ComposeSections2.findDescendantView(root, R.id.subtitle);
                    if (subtitle == null) {
                        id = R.id.subtitle;
                    } else {
                        // Initialize binding
                        this.binding = new RadioFieldBinding(root, root, clearButton, radioButton, amount, subtitle, 0);

                        // Initialize default payment type
                        this.paymentType = GiftCardForm.PHYSICAL;

                        // Set click listener
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        ViewUtils.collectClicks(
                                root,
                                CoroutineLauncher.scopeOf(FlowDefaults.dispatcher),
                                new FragmentCallbacks(3, this)
                        );

                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, a layout without the amount view
        // reports that view's resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public final Function1<GiftCardForm, Unit> getOnClicked() {
        return this.onClickedListener;
    }

    public final void setData(@NotNull GiftCardEntry giftCard) {
        paymentType = giftCard.form;

        // Any form other than PHYSICAL gets the second string and image.
        if (giftCard.form == GiftCardForm.PHYSICAL) {
            ((AppCompatTextView) binding.amount).setText(getContext().getString(2132017256));
            ((ImageView) binding.clearButton).setImageResource(2131231488);
        } else {
            ((AppCompatTextView) binding.amount).setText(getContext().getString(2132017254));
            ((ImageView) binding.clearButton).setImageResource(2131231152);
        }

        ((AppCompatTextView) binding.subtitle).setText(getContext().getString(2132017252));
        // This goes through the override below, so the row's opacity also follows the entry.
        setEnabled(giftCard.enabled);
        ((RadioButton) binding.titleView).setChecked(giftCard.checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        final ConstraintLayout constraintLayout = (ConstraintLayout) binding.inputField;
        constraintLayout.setEnabled(enabled);
        // A disabled row is drawn at half opacity. The bound layout is enabled and faded together
        // with this view.
        constraintLayout.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void setOnClicked(Function1<? super GiftCardForm, Unit> listener) {
        this.onClickedListener = listener;
    }
}
