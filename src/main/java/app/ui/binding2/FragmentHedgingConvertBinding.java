package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.featurewallet.hedging.SlideButton;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_hedging_convert.
 */
public final class FragmentHedgingConvertBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatEditText amount;
    public final AppCompatEditText amountReceive;
    public final FrameLayout flForAnimated;
    public final ImageButton ibHelp;
    public final ImageView ivSwapCurrenciesProgressBar;
    public final ImageView ivSwapCurrenciesTransparent;
    public final LottieAnimationView lottieFile;
    public final RadioGroup rgReserve;
    public final SlideButton slider;
    public final MaterialToolbar materialToolbar;
    public final AppCompatRadioButton tradeTypeBuyRadioButton;
    public final AppCompatRadioButton tradeTypeHedgeRadioButton;
    public final AppCompatRadioButton tradeTypeUnhedgeRadioButton;
    public final TextView tvCode;
    public final TextView tvCode2;
    public final AppCompatButton btnEditEstimatedRate;
    public final TextView tvEstimatedRate;
    public final TextView tvMinBtc;
    public final AppCompatButton btnTos;
    public final SlideButton convertButton;
    public final AppCompatEditText fromAmountInput;
    public final AppCompatEditText toAmountInput;
    public final MaterialToolbar toolbar;
    public final AppCompatButton swapButton;
    public final AppCompatButton fromCurrencyButton;
    public final AppCompatButton transactionsButton;
    public final AppCompatButton detailsButton;
    public final AppCompatButton calculatorButton;
    public final AppCompatButton settingsButton;
    public final TextView fromBalance;
    public final TextView toBalance;
    public final AppCompatButton nextButton;

    public FragmentHedgingConvertBinding(ConstraintLayout rootView, AppCompatEditText amount, AppCompatEditText amountReceive, FrameLayout flForAnimated, ImageButton ibHelp, ImageView ivSwapCurrenciesProgressBar, ImageView ivSwapCurrenciesTransparent, LottieAnimationView lottieFile, RadioGroup rgReserve, SlideButton slider, MaterialToolbar materialToolbar, AppCompatRadioButton tradeTypeBuyRadioButton, AppCompatRadioButton tradeTypeHedgeRadioButton, AppCompatRadioButton tradeTypeUnhedgeRadioButton, TextView tvCode, TextView tvCode2, AppCompatButton btnEditEstimatedRate, TextView tvEstimatedRate, TextView tvMinBtc, AppCompatButton btnTos) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountReceive = amountReceive;
        this.flForAnimated = flForAnimated;
        this.ibHelp = ibHelp;
        this.ivSwapCurrenciesProgressBar = ivSwapCurrenciesProgressBar;
        this.ivSwapCurrenciesTransparent = ivSwapCurrenciesTransparent;
        this.lottieFile = lottieFile;
        this.rgReserve = rgReserve;
        this.slider = slider;
        this.materialToolbar = materialToolbar;
        this.tradeTypeBuyRadioButton = tradeTypeBuyRadioButton;
        this.tradeTypeHedgeRadioButton = tradeTypeHedgeRadioButton;
        this.tradeTypeUnhedgeRadioButton = tradeTypeUnhedgeRadioButton;
        this.tvCode = tvCode;
        this.tvCode2 = tvCode2;
        this.btnEditEstimatedRate = btnEditEstimatedRate;
        this.tvEstimatedRate = tvEstimatedRate;
        this.tvMinBtc = tvMinBtc;
        this.btnTos = btnTos;
        this.convertButton = slider;
        this.fromAmountInput = amount;
        this.toAmountInput = amountReceive;
        this.toolbar = materialToolbar;
        this.swapButton = required(rootView, com.velravik.wallet.R.id.swapButton);
        this.fromCurrencyButton = required(rootView, com.velravik.wallet.R.id.fromCurrencyButton);
        this.transactionsButton = required(rootView, com.velravik.wallet.R.id.transactionsButton);
        this.detailsButton = required(rootView, com.velravik.wallet.R.id.detailsButton);
        this.calculatorButton = required(rootView, com.velravik.wallet.R.id.calculatorButton);
        this.settingsButton = required(rootView, com.velravik.wallet.R.id.settingsButton);
        this.fromBalance = required(rootView, com.velravik.wallet.R.id.tv_available_balance);
        this.toBalance = required(rootView, com.velravik.wallet.R.id.toBalance);
        this.nextButton = required(rootView, com.velravik.wallet.R.id.nextButton);
    }

    /** The views that the inflater does not hand over; a missing one throws, naming its id. */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHedgingConvertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentHedgingConvertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_hedging_convert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentHedgingConvertBinding bind(View rootView) {
        AppCompatEditText amount = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.et_amount);
        if (amount == null) {
            throw missing(rootView, com.velravik.wallet.R.id.et_amount);
        }
        AppCompatEditText amountReceive = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.et_amount_receive);
        if (amountReceive == null) {
            throw missing(rootView, com.velravik.wallet.R.id.et_amount_receive);
        }
        FrameLayout flForAnimated = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fl_for_animated);
        if (flForAnimated == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fl_for_animated);
        }
        ImageButton ibHelp = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.ib_help);
        if (ibHelp == null) {
            throw missing(rootView, com.velravik.wallet.R.id.ib_help);
        }
        ImageView ivSwapCurrenciesProgressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.iv_swap_currencies_progress_bar);
        if (ivSwapCurrenciesProgressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.iv_swap_currencies_progress_bar);
        }
        ImageView ivSwapCurrenciesTransparent = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.iv_swap_currencies_transparent);
        if (ivSwapCurrenciesTransparent == null) {
            throw missing(rootView, com.velravik.wallet.R.id.iv_swap_currencies_transparent);
        }
        LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.lottie_file);
        if (lottieFile == null) {
            throw missing(rootView, com.velravik.wallet.R.id.lottie_file);
        }
        RadioGroup rgReserve = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rg_reserve);
        if (rgReserve == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rg_reserve);
        }
        SlideButton slider = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.slider);
        if (slider == null) {
            throw missing(rootView, com.velravik.wallet.R.id.slider);
        }
        MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (materialToolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        AppCompatRadioButton tradeTypeBuyRadioButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.trade_type_buy_radio_button);
        if (tradeTypeBuyRadioButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.trade_type_buy_radio_button);
        }
        AppCompatRadioButton tradeTypeHedgeRadioButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.trade_type_hedge_radio_button);
        if (tradeTypeHedgeRadioButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.trade_type_hedge_radio_button);
        }
        AppCompatRadioButton tradeTypeUnhedgeRadioButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.trade_type_unhedge_radio_button);
        if (tradeTypeUnhedgeRadioButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.trade_type_unhedge_radio_button);
        }
        TextView tvCode = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tv_code);
        if (tvCode == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tv_code);
        }
        TextView tvCode2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tv_code2);
        if (tvCode2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tv_code2);
        }
        AppCompatButton btnEditEstimatedRate = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tv_edit_estimated_rate);
        if (btnEditEstimatedRate == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tv_edit_estimated_rate);
        }
        TextView tvEstimatedRate = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tv_estimated_rate);
        if (tvEstimatedRate == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tv_estimated_rate);
        }
        TextView tvMinBtc = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tv_min_btc);
        if (tvMinBtc == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tv_min_btc);
        }
        AppCompatButton btnTos = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tv_tos);
        if (btnTos == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tv_tos);
        }
        return new FragmentHedgingConvertBinding((ConstraintLayout) rootView, amount, amountReceive, flForAnimated, ibHelp, ivSwapCurrenciesProgressBar, ivSwapCurrenciesTransparent, lottieFile, rgReserve, slider, materialToolbar, tradeTypeBuyRadioButton, tradeTypeHedgeRadioButton, tradeTypeUnhedgeRadioButton, tvCode, tvCode2, btnEditEstimatedRate, tvEstimatedRate, tvMinBtc, btnTos);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
