/*
 * Builds a FlagItem for each FeatureFlag value in the constructor and publishes the list through
 * LiveData. Each item records two things: whether TagFilter excludes that flag, and whether the
 * flag is in CampaignTypes.campaignTypes. flags and mutableFlags point to the same LiveData
 * object, so both expose the one list set at the end of the constructor.
 */
package app.debug;

import kotlin.collections.ArraysKt;
import app.auth4.AuthErrorHandler;
import app.configkeys.FeatureKey;
import app.flagitems.FlagItem;
import app.remoteconfig.CampaignTypes;
import app.remoteconfig.ConfigResolver;
import app.session.SessionViewModel;
import config.flags.FeatureFlag;
import filter.rules.TagFilter;
import state.WrappedState;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DebugFlagsViewModel extends SessionViewModel {

    public DebugFlagsViewModel(WrappedState wrappedState, ConfigResolver flagConfig,
                        AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.flagConfig = flagConfig;
        mutableFlags = new MutableLiveData<>();
        flags = mutableFlags;
        flagRepository = new TagFilter(wrappedState);
        flagItems = new ArrayList<>();
        Iterable<FeatureFlag> allFlags = (Iterable<FeatureFlag>) ArraysKt.toList(FeatureFlag.values());
        // toList returns a List, so its size becomes the initial capacity; 10 applies only to a
        // non-Collection iterable.
        int capacity = CollectionsKt.collectionSizeOrDefault(allFlags, 10);
        ArrayList<FlagItem> items = new ArrayList<>(capacity);
        for (FeatureFlag featureFlag : allFlags) {
            // Taken from the TagFilter built over the injected WrappedState and stored as the
            // item's override mark.
            boolean isOverridden = flagRepository.isExcluded(featureFlag);
            // Firebase-backed flags are only marked while the debug switch is on
            boolean isFirebase = flagConfig.resolve(FeatureKey.DEBUG_FIREBASE_FLAGS) && CollectionsKt.contains(CampaignTypes.campaignTypes, featureFlag);
            items.add(new FlagItem(featureFlag, isOverridden, isFirebase));
        }
        flagItems = new ArrayList<>(items);
        // LiveData.setValue must run on the main thread, so this constructor must run there too.
        mutableFlags.setValue(flagItems);
    }

    public final MutableLiveData<List<FlagItem>> mutableFlags;
    public final TagFilter flagRepository;
    public final ConfigResolver flagConfig;
    public ArrayList<FlagItem> flagItems;
    public final MutableLiveData<List<FlagItem>> flags;

}
