package app.provider2;

import kotlin.collections.EmptyList;

import deeplink.DeepLinkRouter;

import javax.inject.Provider;

import flags.ItemFlagLookup;


public final class ConfigFactory implements dagger.internal.Provider {
    public final int kind;
    public final Provider factory;

    /**
     * The module argument is not kept; only factory and kind are stored.
     */
    public ConfigFactory(Object module, Provider factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DeepLinkRouter.Handler deeplinkConfig = (DeepLinkRouter.Handler) this.factory.get();
                DeepLinkRouter router = new DeepLinkRouter(deeplinkConfig);
                return router;
            // Any kind other than 0. The factory is still called but its result is dropped, and
            // the lookup starts with items set to EmptyList.INSTANCE.
            default:
                this.factory.get();
                ItemFlagLookup lookupResolver_Factory_Factory = new ItemFlagLookup();
                lookupResolver_Factory_Factory.items = EmptyList.INSTANCE;
                return lookupResolver_Factory_Factory;
        }
    }
}
