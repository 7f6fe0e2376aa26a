/*
 * Serves many Dagger bindings from one Provider class: kind picks what get builds from the single
 * wrapped provider. Most kinds wrap the provided object in a new holder, so each get call yields a
 * new instance. Kinds 3, 8 and 10 instead return the provided object or its delegate, and kind 2
 * returns the FirebaseAnalytics instance for the provided Context.
 */
package app.provider2;

import dagger.internal.Provider;

import android.content.Context;

import app.analytics3.AppsFlyerTracker;
import app.analytics3.FirebaseTracker;
import app.auth2.AuthTokenHolder;
import configuration.AppConfiguration;
import app.bridge.CallbackHolder;
import app.bridge.ResultHolder;
import app.bridge.StateHolder;
import app.state2.ScreenState;
import app.config.ConfigHolder;
import deeplink.DeepLinkRouter;
import app.flow.emit.ValueHolder;
import app.restart.AppRestarter;
import app.setup.DeferredSetup;
import app.trade.state.TradeStateStore;

import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider provider;

    public ServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                DeepLinkRouter deeplinkRouter = (DeepLinkRouter) this.provider.get();
                return new TradeStateStore(deeplinkRouter);
            }
            case 1: {
                AppConfiguration authConfig = (AppConfiguration) this.provider.get();
                return new AuthTokenHolder(authConfig);
            }
            case 2: {
                FirebaseAnalytics provideFirebaseAnalytics = FirebaseAnalytics.getInstance((Context) this.provider.get());
                // checkNotNullFromProvides throws NullPointerException if getInstance returned
                // null, so no null leaves this branch.
                Preconditions.checkNotNullFromProvides(provideFirebaseAnalytics);
                return provideFirebaseAnalytics;
            }
            case 3: {
                DeferredSetup deferredSetup = (DeferredSetup) this.provider.get();
                // The same null check applies to the provided deferred setup, which is returned
                // itself.
                Preconditions.checkNotNullFromProvides(deferredSetup);
                return deferredSetup;
            }
            // Kinds 4 to 7 each wrap the same provided ScreenState in a different holder class.
            case 4: {
                ScreenState serviceClient = (ScreenState) this.provider.get();
                return new ValueHolder(serviceClient);
            }
            case 5: {
                ScreenState serviceClient = (ScreenState) this.provider.get();
                return new CallbackHolder(serviceClient);
            }
            case 6: {
                ScreenState serviceClient = (ScreenState) this.provider.get();
                return new ResultHolder(serviceClient);
            }
            case 7: {
                ScreenState serviceClient = (ScreenState) this.provider.get();
                return new StateHolder(serviceClient);
            }
            // Kinds 8 and 10 both return the delegate field of the provided ConfigHolder, the same
            // reference the holder keeps.
            case 8:
                return ((ConfigHolder) this.provider.get()).delegate;
            case 9: {
                Context context = (Context) this.provider.get();
                return new AppRestarter(context);
            }
            case 10:
                return ((ConfigHolder) this.provider.get()).delegate;
            case 11: {
                Context context = (Context) this.provider.get();
                return new AppsFlyerTracker(context);
            }
            // Every kind above 11, and any negative kind, yields a FirebaseTracker for the
            // provided Context.
            default: {
                Context context = (Context) this.provider.get();
                return new FirebaseTracker(context);
            }
        }
    }

    /**
     * Builds the same state as the two-argument constructor; module is not stored.
     */
    public ServiceFactory(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
