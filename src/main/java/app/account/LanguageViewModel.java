package app.account;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.r0_2;

import app.auth4.AuthErrorHandler;
import app.holder2.FlowBuilder;
import app.locale.LocaleProvider;
import app.session.SessionViewModel;

/**
 * Each *State field refers to the same object as its unsuffixed field, so a value posted to one is
 * seen through the other.
 */
public final class LanguageViewModel extends SessionViewModel {
    public final X_2 filteredLanguages;
    public final X_2 filteredLanguagesState;
    public final X_2 languages;
    public final LocaleProvider preferences;
    public final X_2 passwordChanged;
    public final X_2 passwordChangedState;
    public final FlowBuilder repository;
    public final W_2 selectedLanguage;
    public final W_2 selectedLanguageState;
    public final W_2 uiState;
    public final W_2 uiStateState;

    public LanguageViewModel(FlowBuilder flowBuilder, LocaleProvider localeProvider, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = flowBuilder;
        this.preferences = localeProvider;
        this.languages = new X_2();
        X_2 x2 = new X_2();
        this.passwordChanged = x2;
        this.passwordChangedState = x2;
        W_2 w2 = new W_2(1);
        this.uiState = w2;
        this.uiStateState = w2;
        W_2 w22 = new W_2(1);
        this.selectedLanguage = w22;
        this.selectedLanguageState = w22;
        X_2 x22 = new X_2();
        this.filteredLanguages = x22;
        this.filteredLanguagesState = x22;
        // Loading starts during construction, after every field above is assigned, so the
        // continuation never sees an unset field.
        CoroutineLauncher.launch(r0_2.k(this), null, null, new LoadLanguagesContinuation(this, null), 3);
    }
}
