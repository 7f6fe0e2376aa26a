/*
 * State for the public profile's active-offers list: paging position, accumulated offers, sell and
 * buy counts, refresh and loading-more flags, and one-off events. Each LiveData is reachable under
 * two fields that point at the same object. The load steps OffersLoadCollector,
 * ProfileErrorHandler and ProfileLoadedAction write the plain name, and observers read the *Live
 * name. Those steps also update currentPage, hasMorePages, initialLoadDone and accumulatedOffers
 * directly.
 */
package activeoffers.ui;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;
import app.marketplace.ProfileRepository;
import app.session.SessionViewModel;

import java.util.ArrayList;

public final class PublicProfileViewModel extends SessionViewModel {
    /**
     * Grows with each loaded page and is posted whole through offers; nothing here empties it.
     */
    public final ArrayList accumulatedOffers;
    public final MutableLiveData activeOffersCount;
    public final MutableLiveData activeOffersCountLive;
    /**
     * Starts at 1 and is set to each page number as that page's data arrives.
     */
    public int currentPage;
    public final MutableLiveData navigationTrigger;
    public final MutableLiveData navigationTriggerLive;
    public final MutableLiveData offerClickEvent;
    public final MutableLiveData offerClickEventLive;
    public OfferType2 offerType;
    public final MutableLiveData offers;
    public final MutableLiveData offersLive;
    /**
     * Turned off when a page comes back with no items.
     */
    public boolean hasMorePages = true;
    public boolean initialLoadDone = false;
    public String searchQuery = null;
    public final ProfileRepository repository;
    /**
     * Set to true when a load starts as a refresh.
     */
    public final MutableLiveData refreshing = new MutableLiveData();
    public final MutableLiveData refreshingLive;
    /** The refresh indicator under the name that the load's completion step clears it by. */
    public final MutableLiveData loading;
    /**
     * Loading-more indicator: true when a page after the first starts loading, false on an empty
     * page or any error.
     */
    public final MutableLiveData loadingState2 = new MutableLiveData();
    public final MutableLiveData loadingStateLive;

    public PublicProfileViewModel(ProfileRepository publicProfileRepository, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = publicProfileRepository;
        MutableLiveData eventLiveData = new MutableLiveData();
        this.navigationTrigger = eventLiveData;
        this.navigationTriggerLive = eventLiveData;
        MutableLiveData eventLiveData2 = new MutableLiveData();
        this.offerClickEvent = eventLiveData2;
        this.offerClickEventLive = eventLiveData2;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.offers = mutableLiveData;
        this.offersLive = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.activeOffersCount = mutableLiveData2;
        this.activeOffersCountLive = mutableLiveData2;
        this.refreshingLive = this.refreshing;
        // Same object as refreshing and refreshingLive, so writes through any of the three names
        // are seen by all.
        this.loading = this.refreshing;
        this.loadingStateLive = this.loadingState2;
        this.currentPage = 1;
        this.accumulatedOffers = new ArrayList();
    }
}
