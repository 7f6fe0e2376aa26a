package app.factory;

import app.component.AppComponents;
import app.component.ComponentFactory;
import app.core.providers.CoreProvider;
import app.identity.providers.IdentityProvider;

/**
 * Hands out one of the application graph's objects to the screens, picked by kind: 0 the handler
 * of auth errors, 1 the user identity manager. The providers handed in with a kind are kept for
 * the kinds that build on them.
 */
public final class ProviderFactory implements CoreProvider, IdentityProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProviderFactory(int kind) {
        this(null, null, null, null, kind);
    }

    public ProviderFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        AppComponents components = (AppComponents) ComponentFactory.instance.component();
        switch (kind) {
            case 0:
                return components.sharedOfferViewModels.authErrorHandler.get();
            case 1:
                return components.coordinator.get();
            default:
                throw new AssertionError(kind);
        }
    }
}
