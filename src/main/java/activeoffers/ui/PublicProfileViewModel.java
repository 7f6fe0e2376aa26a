package activeoffers.ui;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;
import app.offer.bankaccounts.PublicProfileRepository;
import app.session.SessionViewModel;

import java.util.ArrayList;

/**
 * State for a public profile's active-offer list. Each *Live field is the same object as its
 * mutable counterpart, exposed to observers.
 */
public final class PublicProfileViewModel extends SessionViewModel {
    public final ArrayList accumulatedOffers;
    public final X_2 activeOffersCount;
    public final X_2 activeOffersCountLive;
    public int currentPage;
    public final W_2 navigationTrigger;
    public final W_2 navigationTriggerLive;
    public final W_2 offerClickEvent;
    public final W_2 offerClickEventLive;
    public OfferType2 offerType;
    public final X_2 offers;
    public final X_2 offersLive;
    /**
     * Paging starts on page 1 with more pages assumed. initialLoadDone blocks overlapping page
     * requests.
     */
    public boolean hasMorePages = true;
    public boolean initialLoadDone = false;
    public String searchQuery = null;
    public final PublicProfileRepository repository;
    public final X_2 refreshing = new X_2();
    public final X_2 refreshingLive;
    public final X_2 loadingState2 = new X_2();
    public final X_2 loadingStateLive;

    public PublicProfileViewModel(PublicProfileRepository publicProfileRepository, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = publicProfileRepository;
        W_2 eventLiveData = new W_2(1);
        this.navigationTrigger = eventLiveData;
        this.navigationTriggerLive = eventLiveData;
        W_2 eventLiveData2 = new W_2(1);
        this.offerClickEvent = eventLiveData2;
        this.offerClickEventLive = eventLiveData2;
        X_2 mutableLiveData = new X_2();
        this.offers = mutableLiveData;
        this.offersLive = mutableLiveData;
        X_2 mutableLiveData2 = new X_2();
        this.activeOffersCount = mutableLiveData2;
        this.activeOffersCountLive = mutableLiveData2;
        this.refreshingLive = this.refreshing;
        this.loadingStateLive = this.loadingState2;
        this.currentPage = 1;
        // Grows with every loaded page and is posted whole to offers.
        this.accumulatedOffers = new ArrayList();
    }
}
