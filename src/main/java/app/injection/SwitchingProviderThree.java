/*
 * Maps a fixed index to one application-level value taken from an AppComponent. Most branches
 * fetch an object either through one of the component's accessor methods or by calling get() on
 * one of its provider fields and casting the result. Branches 2 and 13 wrap the component's
 * KycFlowState in a new object on each call. Branches 9 and 10 return static INSTANCE fields.
 * Several indices return the same thing as another index, so a change to one lookup may need its
 * twin changed as well.
 */
package app.injection;

import activity.ActivityHolder;

import balance.BalanceVisibilityStore;

import app.ui8.EmptyCache;

import dagger.internal.Preconditions;

import util2.DateFormatter;

import core.AppComponent;

import app.offersearch.DisputeHolder;

import flow2.EventFlowProvider;

import flags.ItemFlagLookup;

import dagger.internal.Provider;

import kyc.KycFlowState;

import app.trade.state.KycVerificationPresenter;

import app.providers.ContextHelper;

import app.state2.ScreenState;

import app.biometric.BiometricSource;

import app.session2.SessionHolder;

import app.ui.channel.SharedEventHolder;

import app.offer.flow.StateHolder;

import state.WrappedState;

import app.taxonomy2.TaxonomyRepository;

import app.theme.ThemeModeStore;

public final class SwitchingProviderThree implements Provider {
    public final AppComponent component;
    /**
     * Selects one of 30 branches in get(); any value above 28 or below 0 reaches the default,
     * which returns component.repository().
     */
    public final int index;

    public SwitchingProviderThree(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                // eventFlowProvider.get() yields an Object that is cast here. If the provider
                // supplies another type, the cast throws ClassCastException before the null check
                // runs; the same holds for every branch that casts a provider's result.
                EventFlowProvider flowProvider = (EventFlowProvider) component.eventFlowProvider.get();
                // The value passes through Preconditions.checkNotNullFromProvides before it leaves this
                // method. Cases 4, 5, 12, 15 and 20 return the component's value without that
                // call.
                Preconditions.checkNotNullFromProvides(flowProvider);
                return flowProvider;
            }
            case 1: {
                StateHolder stateHolder = (StateHolder) component.stateHolderProvider.get();
                Preconditions.checkNotNullFromProvides(stateHolder);
                return stateHolder;
            }
            // A new ThemeModeStore is constructed around the KycFlowState on every call, so
            // callers of this branch do not share one instance.
            case 2: {
                KycFlowState kycFlowState = component.kycFlowState();
                return new ThemeModeStore(kycFlowState);
            }
            case 3: {
                BiometricSource biometricSource = component.biometricSource();
                Preconditions.checkNotNullFromProvides(biometricSource);
                return biometricSource;
            }
            // Cases 4 and 5 perform the same lookup and both return
            // component.balanceVisibilityStore().
            case 4: {
                BalanceVisibilityStore balanceVisibilityStore = component.balanceVisibilityStore();
                return balanceVisibilityStore;
            }
            case 5: {
                BalanceVisibilityStore balanceVisibilityStore = component.balanceVisibilityStore();
                return balanceVisibilityStore;
            }
            case 6: {
                DisputeHolder disputeHolder = component.disputeHolder();
                Preconditions.checkNotNullFromProvides(disputeHolder);
                return disputeHolder;
            }
            case 7:
                return ContextHelper.provideContext(component.application);
            case 8: {
                ActivityHolder activityHolder = (ActivityHolder) component.activityHolderProvider.get();
                Preconditions.checkNotNullFromProvides(activityHolder);
                return activityHolder;
            }
            case 9:
                // Cases 9 and 10 read a static INSTANCE field instead of building or looking up an
                // object, and they never touch the component.
                return EmptyCache.INSTANCE;
            case 10:
                return DateFormatter.INSTANCE;
            case 11: {
                KycVerificationPresenter myPresenter = (KycVerificationPresenter) component.kycPresenterProvider.get();
                Preconditions.checkNotNullFromProvides(myPresenter);
                return myPresenter;
            }
            case 12:
                return component.navigation();
            // Wraps the same KycFlowState as case 2, here in a new WrappedState; case 15 returns
            // the KycFlowState itself, unwrapped.
            case 13: {
                KycFlowState kycFlowState = component.kycFlowState();
                return new WrappedState(kycFlowState);
            }
            case 14: {
                SharedEventHolder sharedEventHolder = (SharedEventHolder) component.sharedEventProvider.get();
                Preconditions.checkNotNullFromProvides(sharedEventHolder);
                return sharedEventHolder;
            }
            case 15:
                return component.kycFlowState();
            case 16: {
                SessionHolder sessionHolder = component.sessionHolder();
                Preconditions.checkNotNullFromProvides(sessionHolder);
                return sessionHolder;
            }
            case 17: {
                ScreenState screenState = component.screenState();
                Preconditions.checkNotNullFromProvides(screenState);
                return screenState;
            }
            case 18: {
                TaxonomyRepository taxonomy = (TaxonomyRepository) component.taxonomyProvider.get();
                Preconditions.checkNotNullFromProvides(taxonomy);
                return taxonomy;
            }
            case 19: {
                ItemFlagLookup itemFlagLookup = (ItemFlagLookup) component.itemFlagProvider.get();
                Preconditions.checkNotNullFromProvides(itemFlagLookup);
                return itemFlagLookup;
            }
            case 20:
                return component.repository();
            // Cases 21 to 28 and the default repeat earlier lookups: 21 matches 1, 22 matches 3,
            // 23 matches 6, 24 matches 7, 25 matches 11, 26 matches 12, 27 matches 17, 28 matches
            // 19, and the default matches 20.
            case 21: {
                StateHolder stateHolder1 = (StateHolder) component.stateHolderProvider.get();
                Preconditions.checkNotNullFromProvides(stateHolder1);
                return stateHolder1;
            }
            case 22: {
                BiometricSource biometricSource1 = component.biometricSource();
                Preconditions.checkNotNullFromProvides(biometricSource1);
                return biometricSource1;
            }
            case 23: {
                DisputeHolder disputeHolder1 = component.disputeHolder();
                Preconditions.checkNotNullFromProvides(disputeHolder1);
                return disputeHolder1;
            }
            case 24:
                return ContextHelper.provideContext(component.application);
            case 25: {
                KycVerificationPresenter myPresenter1 = (KycVerificationPresenter) component.kycPresenterProvider.get();
                Preconditions.checkNotNullFromProvides(myPresenter1);
                return myPresenter1;
            }
            case 26:
                return component.navigation();
            case 27: {
                ScreenState screenState1 = component.screenState();
                Preconditions.checkNotNullFromProvides(screenState1);
                return screenState1;
            }
            case 28: {
                ItemFlagLookup itemFlagLookup1 = (ItemFlagLookup) component.itemFlagProvider.get();
                Preconditions.checkNotNullFromProvides(itemFlagLookup1);
                return itemFlagLookup1;
            }
            default:
                return component.repository();
        }
    }
}
