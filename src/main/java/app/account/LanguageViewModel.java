/*
 * Holds the state of the language screen. Construction creates LiveData objects that are each
 * shared under two field names, then starts the load coroutine. loadLanguages fills the full list
 * and the shown list, and the filter narrows the shown list from the full one. Picks and Back go
 * to selectedLanguage, and network and API errors go to uiState.
 */
package app.account;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth4.AuthErrorHandler;
import app.holder2.FlowBuilder;
import app.locale.LocaleProvider;
import app.session.SessionViewModel;

public final class LanguageViewModel extends SessionViewModel {
    /**
     * Rewritten by loadLanguages and by every filter; it is the same object as
     * filteredLanguagesState.
     */
    public final MutableLiveData filteredLanguages;
    public final MutableLiveData<java.util.List<com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage>> filteredLanguagesState;
    /**
     * Written only by loadLanguages; filtering reads it and leaves it intact, so a later, broader
     * query can widen the shown list again.
     */
    public final MutableLiveData languages;
    public final LocaleProvider preferences;
    public final MutableLiveData passwordChanged;
    public final MutableLiveData<Boolean> passwordChangedState;
    public final FlowBuilder repository;
    /**
     * Receives SelectedLanguage from selectLanguage and Back from the screen's back click.
     */
    public final MutableLiveData selectedLanguage;
    public final MutableLiveData<Navigation> selectedLanguageState;
    public final MutableLiveData uiState;
    public final MutableLiveData<ViewEffect> uiStateState;

    /** The loading flag, as the language loading writes it (passwordChangedState reads it). */
    public final MutableLiveData _loadEvent;

    /** Failures of the language screen. */
    public static abstract class ViewEffect {
        /**
         * One shared instance, so ApiError can be compared by reference, while NetworkError is
         * created anew on each error and must be matched by type.
         */
        public static final ViewEffect ApiError = new ViewEffect() { };

        public static final class NetworkError extends ViewEffect { }
    }

    /** Where the language screen goes. */
    public static abstract class Navigation {
        public static final class Back extends Navigation { }

        /** A language was picked: the screen hands it back and closes. */
        public static final class SelectedLanguage extends Navigation {
            public final com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage language;

            public SelectedLanguage(com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage language) {
                this.language = language;
            }
        }
    }

    /** Shows the languages whose names contain the query, ignoring case; a null query keeps the list. */
    public final void filterLanguage(String query) {
        if (query == null) {
            return;
        }
        String trimmed = query.trim();
        java.util.List all = (java.util.List) this.languages.getValue();
        // When languages has not loaded yet, an empty ArrayList is posted.
        java.util.ArrayList matches = new java.util.ArrayList();
        if (all != null) {
            for (Object item : all) {
                com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage language =
                        (com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage) item;
                // Both sides are lowercased with Locale.ROOT, so the match does not follow the
                // device locale's case rules: "FR" becomes "fr", which is found in "french".
                if (language.getLanguageName().toLowerCase(java.util.Locale.ROOT).contains(trimmed.toLowerCase(java.util.Locale.ROOT))) {
                    matches.add(language);
                }
            }
        }
        this.filteredLanguages.setValue(matches);
    }

    public final void selectLanguage(Object language) {
        // The argument must be a ChangeLanguage, or the cast throws ClassCastException.
        this.selectedLanguage.setValue(new Navigation.SelectedLanguage((com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage) language));
    }

    /** The loaded languages by name, the app's current one selected (the list the language source emits). */
    public final void loadLanguages(Object result) {
        // A DomainModelList is unwrapped, a bare List is used as is, and any other result is
        // treated as empty, which posts empty lists.
        java.util.List items = result instanceof app.core3.DomainModelList ? ((app.core3.DomainModelList) result).getList()
                : result instanceof java.util.List ? (java.util.List) result : java.util.Collections.emptyList();
        java.util.ArrayList loaded = new java.util.ArrayList();
        // Each entry whose code equals this language code exactly is flagged: with the locale
        // language "de", only an entry coded "de" gets true.
        String current = this.preferences.getLocale().getLanguage();
        // Sorted with the comparator that SortingComparator builds for the argument 26, and the
        // loop keeps that order.
        for (Object item : kotlin.collections.CollectionsKt.sortedWith(items, new app.features.crypto.SortingComparator(26))) {
            app.currency.domain.LanguageDomainModel language = (app.currency.domain.LanguageDomainModel) item;
            loaded.add(new com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage(language.getLanguageCode(),
                    language.getLanguageName(), language.getLanguageCode().equals(current)));
        }
        this.languages.setValue(loaded);
        // Both get the same new list, so the screen shows everything until a query narrows it.
        this.filteredLanguages.setValue(loaded);
    }

    /** No connection and API failures are shown; others go to the session's handling. */
    @Override
    public void handleError(Throwable error) {
        if (error instanceof com.velravik.data.exceptions.VelravikNetworkException) {
            this.uiState.setValue(new ViewEffect.NetworkError());
        } else if (error instanceof com.velravik.data.exceptions.VelravikApiException) {
            this.uiState.setValue(ViewEffect.ApiError);
        } else {
            super.handleError(error);
        }
    }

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
        // This is the passwordChanged object again, so passwordChanged, passwordChangedState and
        // _loadEvent are one LiveData.
        this._loadEvent = x2;
        // Launched last, after every LiveData field is assigned, so the load never meets a field
        // that is still null.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadLanguagesContinuation(this, null), 3);
    }
}
