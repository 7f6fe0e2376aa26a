package app.account;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth4.AuthErrorHandler;
import app.holder2.FlowBuilder;
import app.locale.LocaleProvider;
import app.session.SessionViewModel;

/**
 * Each *State field refers to the same object as its unsuffixed field, so a value posted to one is
 * seen through the other.
 */
public final class LanguageViewModel extends SessionViewModel {
    public final MutableLiveData filteredLanguages;
    public final MutableLiveData filteredLanguagesState;
    public final MutableLiveData languages;
    public final LocaleProvider preferences;
    public final MutableLiveData passwordChanged;
    public final MutableLiveData passwordChangedState;
    public final FlowBuilder repository;
    public final MutableLiveData selectedLanguage;
    public final MutableLiveData selectedLanguageState;
    public final MutableLiveData uiState;
    public final MutableLiveData uiStateState;

    public LanguageViewModel(FlowBuilder flowBuilder, LocaleProvider localeProvider, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = flowBuilder;
        this.preferences = localeProvider;
        this.languages = new MutableLiveData();
        MutableLiveData x2 = new MutableLiveData();
        this.passwordChanged = x2;
        this.passwordChangedState = x2;
        MutableLiveData w2 = new MutableLiveData();
        this.uiState = w2;
        this.uiStateState = w2;
        MutableLiveData w22 = new MutableLiveData();
        this.selectedLanguage = w22;
        this.selectedLanguageState = w22;
        MutableLiveData x22 = new MutableLiveData();
        this.filteredLanguages = x22;
        this.filteredLanguagesState = x22;
        // Loading starts during construction, after every field above is assigned, so the
        // continuation never sees an unset field.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadLanguagesContinuation(this, null), 3);
    }
}
