/*
 * Returns a freshly built factory chosen by an index given at construction, usually passing the
 * root component's self field plus a per-case integer. The constructor stores the index and
 * component, and get() switches on the index each time it is called, allocating a new result
 * without caching it. Indexes 0 to 28 have explicit cases and anything else, 29 included, uses the
 * default.
 */
package app.injection;

import dagger.internal.Provider;

public final class ComponentProviderC implements Provider
{
    /**
     * Fixed per instance, so every get() on the same instance follows the same case.
     */
    public final int $switching_field;
    public final RootComponent component;

    /**
     * No validation is done here; an unexpected index is simply routed to the default in get().
     */
    public ComponentProviderC(RootComponent fragmentComponent, int i) {
        this.$switching_field = i;
        this.component = fragmentComponent;
    }

    @Override
    public final Object get() {
        // Example: index 0 gives new SubcomponentFactory(component.self, 3), and a second call
        // returns another new instance with the same arguments.
        switch (this.$switching_field) {
            case 0:
                return new SubcomponentFactory(this.component.self, 3);
            case 1:
                return new SubcomponentFactory(this.component.self, 16);
            case 2:
                return new SubcomponentFactory(this.component.self, 17);
            case 3:
                return new SubcomponentFactory(this.component.self, 15);
            case 4:
                return new SubcomponentFactory(this.component.self, 14);
            case 5:
                return new ComponentFactory(this.component.self, 15);
            case 6:
                return new FragmentInjectorFactory(this.component.self, 11);
            case 7:
                return new FragmentInjectorFactory(this.component.self, 10);
            case 8:
                return new ComponentFactory(this.component.self, 14);
            case 9:
                return new ComponentFactory(this.component.self, 10);
            case 10:
                return new AccountFragmentFactory(this.component.self, 1);
            case 11:
                return new AccountFragmentFactory(this.component.self, 0);
            // This is the only case in this switch whose result is constructed with no arguments,
            // so the returned factory receives nothing from the component.
            case 12: {
                RootComponent self = this.component.self;
                return new FailingInjectorFactory();
            }
            case 13:
                return new TradeVerificationFragmentFactory(this.component.self, 14);
            case 14:
                return new TradeVerificationFragmentFactory(this.component.self, 13);
            case 15:
                return new AccountFragmentFactory(this.component.self, 23);
            case 16:
                return new AccountFragmentFactory(this.component.self, 22);
            case 17:
                return new SubcomponentFactory(this.component.self, 24);
            case 18:
                return new SubcomponentFactory(this.component.self, 23);
            case 19:
                return new FragmentInjectorFactory(this.component.self, 8);
            case 20:
                return new SubcomponentFactory(this.component.self, 22);
            case 21:
                return new AccountFragmentFactory(this.component.self, 3);
            case 22:
                return new AccountFragmentFactory(this.component.self, 19);
            case 23:
                return new FragmentInjectorFactory(this.component.self, 3);
            case 24:
                return new AccountFragmentFactory(this.component.self, 18);
            case 25:
                return new SubcomponentFactory(this.component.self, 8);
            case 26:
                return new SubcomponentFactory(this.component.self, 7);
            case 27:
                return new SubcomponentFactory(this.component.self, 11);
            case 28:
                return new SubcomponentFactory(this.component.self, 10);
            // Handles 29 and every other unlisted index, returning SubcomponentFactory with
            // argument 9.
            default:
                return new SubcomponentFactory(this.component.self, 9);
        }
    }
}
