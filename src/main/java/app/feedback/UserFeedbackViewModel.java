/*
 * State holder for the paged user feedback list. loadPage packs userId, filterType and a page
 * number into PageArgs and launches LoadFeedbackPageCoroutine in the view model scope. The
 * continuation classes of this package then write the results back into the public fields:
 * loading, currentPage, hasMore and the LiveData pairs. Each pair is a single object exposed under
 * a mutable name and a read name. setFilter and refresh restart from page 1 with the refreshing
 * indicator, and loadNextPage moves forward only while idle and before the list has ended.
 */
package app.feedback;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth4.AuthErrorHandler;
import app.offer.bankaccounts.AccountHolder;
import app.offer.bankaccounts.FilterMode;
import app.offer.bankaccounts.PageArgs;

import app.session.SessionViewModel;

import kotlin.NoWhenBranchMatchedException;

/**
 * UserFeedbackViewModel, extends from {@link SessionViewModel}.
 *
 * @param accountHolder repository
 * @param errorHandler error Handler
 */
public final class UserFeedbackViewModel extends SessionViewModel {
    public final AccountHolder accountHolder;

    /**
     * errors is the same object as mutableErrors, so the ShowError effects posted by
     * HandleErrorContinuation reach observers through it.
     */
    public final MutableLiveData mutableErrors = new MutableLiveData();
    public final MutableLiveData<ViewEffect> errors = mutableErrors;

    /**
     * events carries Navigation.Back, posted by navigateBack.
     */
    public final MutableLiveData mutableEvents = new MutableLiveData();
    public final MutableLiveData<Navigation> events = mutableEvents;

    /**
     * Read when each loadPage call builds its PageArgs; it is null until assigned.
     */
    public String userId;

    /**
     * ApplyPageContinuation replaces this list on page 1 and appends to it on later pages.
     */
    public final MutableLiveData mutableItems = new MutableLiveData<>();
    public final MutableLiveData<java.util.List<Object>> items = mutableItems;

    /**
     * LoadPageContinuation sets this to true for requests made with refresh set.
     */
    public final MutableLiveData mutableRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = mutableRefreshing;

    public final MutableLiveData mutableLoadingMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingMore = mutableLoadingMore;

    /**
     * Starts with every flag false and every count zero, and the constructor replaces it at once
     * with all selected. filter holds the highlighted enum button, whereas this holds the flags
     * and counts.
     */
    public final MutableLiveData mutableFilter = new MutableLiveData<>(new app.feedback.FilterState(false, 63));
    public final MutableLiveData<FilterState> filter = new MutableLiveData<>(FilterState.ALL);

    /**
     * Set to true by LoadPageContinuation when a request starts; it blocks loadNextPage and the
     * fragment's next-page action.
     */
    public boolean loading;
    /**
     * Set by ApplyPageContinuation to the page just applied, and reset to 1 by setFilter and
     * refresh.
     */
    public int currentPage = 1;
    /**
     * Cleared when a page arrives with no items; refresh sets it back to true.
     */
    public boolean hasMore = true;
    /**
     * Sent with every page request, so the filter holds for all later pages too.
     */
    public FilterMode filterType = FilterMode.ALL;

    public UserFeedbackViewModel(AccountHolder accountHolder,
                                 AuthErrorHandler errorHandler) {
        super(errorHandler);
        this.accountHolder = accountHolder;
        // Mask 62 leaves bit 0 clear, so the passed true is kept: all is selected, the other flags
        // are false, and the counts stay zero until a page reports them.
        this.mutableFilter.setValue(new app.feedback.FilterState(true, 62));
    }

    public final void loadPage(int page, boolean refresh) {
        // userId and filterType are read at this point, which is why setFilter stores the new mode
        // before it calls here.
        PageArgs pd = new PageArgs(this.userId, this.filterType, page);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
          new LoadFeedbackPageCoroutine(this, pd, refresh, page, null),
          3);
    }

    public final void setFilter(FilterMode mode) {
        this.currentPage = 1;
        this.filterType = mode;
        MutableLiveData mutableFilter = this.mutableFilter;
        // Each mode sets only its own flag, and mask 56 keeps the counts of the current state: a
        // state of all selected with counts 10, 2 and 8 becomes, for ordinal 1, positive selected
        // with counts 10, 2 and 8. An ordinal above 2 throws NoWhenBranchMatchedException before
        // any reload starts.
        switch (mode.ordinal()) {
            case 0:
                mutableFilter.setValue(app.feedback.FilterState.copy((app.feedback.FilterState)mutableFilter.getValue(), true, false,
                  false, 0, 0, 0, 56));
                break;
            case 1:
                mutableFilter.setValue(app.feedback.FilterState.copy((app.feedback.FilterState) mutableFilter.getValue(), false, false,
                  true, 0, 0, 0, 56));
                break;
            case 2:
                mutableFilter.setValue(app.feedback.FilterState.copy((app.feedback.FilterState)this.mutableFilter.getValue(), false, true,
                  false, 0, 0, 0, 56));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Reloads page 1 with refresh set, so the new filter's items replace the old list instead
        // of being appended to it.
        this.loadPage(this.currentPage, true);
    }

    /** The next page, unless a load is running or an empty page ended the list. */
    public final void loadNextPage() {
        if (!this.loading && this.hasMore) {
            this.loadPage(this.currentPage + 1, false);
        }
    }

    /** Reloads from page 1, showing the refresh indicator. */
    public final void refresh() {
        // An earlier empty page may have cleared hasMore, so refresh sets it to true again before
        // reloading.
        this.hasMore = true;
        this.currentPage = 1;
        this.loadPage(1, true);
    }

    public final void navigateBack() {
        // Observers of events receive the single Back instance.
        this.mutableEvents.setValue(Navigation.Back.INSTANCE);
    }

    /**
     * The screen's three filter buttons, in order; each selects the filter mode of the same
     * position (all, then the first and the second kind of feedback).
     */
    public final void onFilterSelected(FilterState state) {
        // The highlighted button is updated before setFilter starts the reload.
        this.filter.setValue(state);
        this.setFilter(FilterMode.values()[state.ordinal()]);
    }

    /** The filter button the screen highlights. */
    public enum FilterState {
        ALL,
        BUY,
        SELL
    }

    public abstract static class Navigation {
        public static final class Back extends Navigation {
            public static final Back INSTANCE = new Back();
        }
    }

    /** What the screen shows once. */
    public abstract static class ViewEffect extends UserFeedbackUiEvent {
        public static class ShowError extends ViewEffect {
            /** A string resource id. */
            public final int message;

            /**
             * Keeps the resource id that the screen shows.
             */
            public ShowError(int message) {
                this.message = message;
            }

            /** The message of a failed page load: the network one, else the general one. */
            public ShowError(FeedbackLoadError error) {
                // Compared by identity, so apiError, like any instance other than networkError,
                // gets the general message.
                this(error == FeedbackLoadError.networkError
                  ? com.velravik.wallet.R.string.internet_connection_error
                  : com.velravik.wallet.R.string.something_went_wrong);
            }
        }
    }
}
