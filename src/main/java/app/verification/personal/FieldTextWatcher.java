/*
 * Routes text-change callbacks to one of several targets, chosen by the kind code fixed at
 * construction. After each edit, it filters the currency list, forwards the query to a country
 * search, toggles a search bar's clear icon, restarts a presenter's pending job, or copies the
 * text into a TextFieldState. During the edit itself, it hands the new text to a detail view's or
 * an amount view's callback instead. beforeTextChanged does nothing, so all work happens in the
 * two later callbacks.
 */
package app.verification.personal;

import kotlin.collections.EmptyList;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Job;

import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.foundation.text.input.TextFieldStateKt;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.CountrySearchHandler;
import app.currency2.CurrencyViewData;
import app.currency2.CurrencyViewModel;
import app.sendout.AmountInputPresenter;
import app.sendout.DelayedTextSuspend;

import com.velravik.designsystem.widget.SearchBar;
import com.velravik.featurewallet.sendout.send.views.EnterAmountView;
import com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment;
import com.velravik.wallet.feature.newverification.personal.EnterVerificationDetailView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Selects the behaviour in both callbacks: 0 detail view, 1 currency fragment, 2 country
     * search handler, 3 search bar, 5 amount presenter, 6 amount view. Kind 4 does nothing, and
     * any other value treats target as a TextFieldState.
     */
    public final int kind;
    /**
     * Cast to the type that the kind expects; a mismatched pair throws ClassCastException at the
     * first edit.
     */
    public final Object target;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onChangeStepD(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepE(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepF(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepG(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepH(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepI(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepJ(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepK(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepL(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepM(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepN(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepO(int i, int i2, int i3, CharSequence charSequence) { }
    private final void onChangeStepP(int i, int i2, int i3, CharSequence charSequence) { }

    /**
     * Runs after each change with the whole edited text; kinds 0 and 6 act only in onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AppCompatImageView appCompatImageView;
        Object obj = null;
        Object obj2 = this.target;
        // Java matches cases by value, not position, so kind 6 still returns here. Only kinds
        // outside 0 to 6 reach default and write to the TextFieldState target.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ChangePreferredCurrencyFragment changePreferredCurrencyFragment = (ChangePreferredCurrencyFragment) obj2;
                CurrencyViewModel currencyViewModel = changePreferredCurrencyFragment.viewModel;
                // A null editable becomes the four-letter string null here, and that string is
                // then used as the query.
                String valueOf = String.valueOf(editable);
                List list = (List) currencyViewModel.currencies.getValue();
                List filtered;
                if (list != null) {
                    ArrayList matches = new ArrayList();
                    for (Object obj3 : list) {
                        CurrencyViewData currencyViewData = (CurrencyViewData) obj3;
                        // Matches the name or the code, ignoring case. An empty query is contained
                        // in every string, so clearing the field restores the full list. Example:
                        // the query us keeps an entry whose code is USD.
                        if (StringsKt.contains(currencyViewData.getName(), valueOf, true) || StringsKt.contains(currencyViewData.getCode(), valueOf, true)) {
                            matches.add(obj3);
                        }
                    }
                    filtered = matches;
                } else {
                    // With no currency list loaded, EmptyList.INSTANCE is published as the filtered result.
                    filtered = EmptyList.INSTANCE;
                }
                // Writing to the separate filtered list lets observers redraw while the full
                // currencies list stays unchanged.
                currencyViewModel.filteredCurrencies.setValue(filtered);
                return;
            case 2:
                CountrySearchHandler countrySearchHandler = (CountrySearchHandler) obj2;
                // A null editable passes null to the handler.
                if (editable != null) {
                    obj = editable.toString();
                }
                countrySearchHandler.invoke(obj);
                return;
            case 3:
                SearchBar searchBar = (SearchBar) obj2;
                // 0 is View.VISIBLE and 8 is View.GONE, so the clear icon shows only while the
                // field holds text.
                int i = editable != null && editable.length() != 0 ? 0 : 8;
                AppCompatImageView appCompatImageView3 = searchBar.clearIcon;
                // setVisibility is called only when the value actually changes, so repeated edits
                // cause no redundant updates.
                if (appCompatImageView3.getVisibility() != i) {
                    appCompatImageView = appCompatImageView3;
                } else {
                    appCompatImageView = null;
                }
                if (appCompatImageView != null) {
                    appCompatImageView.setVisibility(i);
                    return;
                }
                return;
            case 4:
                return;
            case 5:
                // Edits made while the presenter is not focused start no job and leave any running
                // job alone.
                if (((AmountInputPresenter) obj2).focused) {
                    Job job = ((AmountInputPresenter) obj2).job;
                    // Only the latest job is kept: the previous one is cancelled before the field
                    // is replaced.
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    AmountInputPresenter amountInputPresenter = (AmountInputPresenter) obj2;
                    // The new job is tied to the presenter's lifecycle owner and stored, so the
                    // next edit can cancel it.
                    amountInputPresenter.job = CoroutineLauncher.launch(amountInputPresenter.lifecycleOwner, null, null, new DelayedTextSuspend(amountInputPresenter, editable, null), 3);
                    return;
                }
                return;
            default:
                String input;
                // A null editable is written as an empty string, and the cursor is placed after
                // the copied text.
                if (editable == null || (input = editable.toString()) == null) {
                    input = "";
                }
                TextFieldStateKt.setTextAndPlaceCursorAtEnd((TextFieldState) obj2, input);
                return;
            case 6:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Fires during the edit with the new text; a null callback on either view is skipped.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Function1<String, Unit> onTextChanged = ((EnterVerificationDetailView) this.target).getOnTextChanged();
                if (onTextChanged != null) {
                    // String.valueOf turns a null sequence into the string null before the
                    // callback sees it.
                    onTextChanged.invoke(String.valueOf(charSequence));
                    return;
                }
                return;
            case 4:
                // appcompat's SearchView watches its own query field (SearchViewTextWatcher holds
                // that body; it reaches SearchView's private members and stays out of the build).
                return;
            case 6:
                Function1<String, Unit> onAmountChanged = ((EnterAmountView) this.target).getOnAmountChanged();
                if (onAmountChanged != null) {
                    onAmountChanged.invoke(String.valueOf(charSequence));
                }
                return;
            default:
                return;
        }
    }

    private final void onEditedFirst(Editable editable) {
    }

    private final void onEditedSecond(Editable editable) { }

    private final void onEditedThird(Editable editable) { }
}
