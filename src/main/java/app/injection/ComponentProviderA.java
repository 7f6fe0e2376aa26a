/*
 * Turns a fixed integer index into a newly built factory object. The index picks both the factory
 * class and a second integer argument, and the root component's self field is always passed as the
 * first argument. The constructor stores the index and component once and get() reads them, so one
 * instance always produces the same kind of factory, while separate instances may share one
 * RootComponent. Indexes 0 to 28 have their own cases, and 29 and every other value, negatives
 * included, fall to the default.
 */
package app.injection;

import dagger.internal.Provider;

public final class ComponentProviderA implements Provider
{
    /**
     * Chosen at construction and never changed, so repeated get() calls on one instance take the
     * same branch.
     */
    public final int $switching_field;
    public final RootComponent component;

    /**
     * Stores both values without checks; a null component is only noticed when get() dereferences
     * it for its self field.
     */
    public ComponentProviderA(RootComponent fragmentComponent, int i) {
        this.$switching_field = i;
        this.component = fragmentComponent;
    }

    @Override
    public final Object get() {
        // Each call allocates a new factory and caches nothing; for example, an index of 4 yields
        // new TradeVerificationFragmentFactory(component.self, 8) on every call.
        switch (this.$switching_field) {
            case 0:
                return new AccountFragmentFactory(this.component.self, 5);
            case 1:
                return new AccountFragmentFactory(this.component.self, 4);
            case 2:
                return new AccountFragmentFactory(this.component.self, 12);
            case 3:
                return new ComponentFactory(this.component.self, 19);
            case 4:
                return new TradeVerificationFragmentFactory(this.component.self, 8);
            case 5:
                return new ComponentFactory(this.component.self, 17);
            case 6:
                return new FragmentInjectorFactory(this.component.self, 9);
            case 7:
                return new SubcomponentFactory(this.component.self, 25);
            case 8:
                return new FragmentInjectorFactory(this.component.self, 7);
            case 9:
                return new ComponentFactory(this.component.self, 29);
            case 10:
                return new FragmentInjectorFactory(this.component.self, 23);
            case 11:
                return new FragmentInjectorFactory(this.component.self, 0);
            case 12:
                return new FragmentInjectorFactory(this.component.self, 6);
            case 13:
                return new FragmentInjectorFactory(this.component.self, 2);
            case 14:
                return new SubcomponentFactory(this.component.self, 26);
            case 15:
                return new ComponentFactory(this.component.self, 22);
            case 16:
                return new ComponentFactory(this.component.self, 26);
            case 17:
                return new FragmentInjectorFactory(this.component.self, 28);
            case 18:
                return new ComponentFactory(this.component.self, 1);
            case 19:
                return new SubcomponentFactory(this.component.self, 2);
            case 20:
                return new FragmentInjectorFactory(this.component.self, 29);
            case 21:
                return new SubcomponentFactory(this.component.self, 13);
            case 22:
                return new ComponentFactory(this.component.self, 2);
            case 23:
                return new ComponentFactory(this.component.self, 4);
            case 24:
                return new ComponentFactory(this.component.self, 3);
            case 25:
                return new ComponentFactory(this.component.self, 28);
            case 26:
                return new ComponentFactory(this.component.self, 27);
            case 27:
                return new ComponentFactory(this.component.self, 0);
            case 28:
                return new AccountFragmentFactory(this.component.self, 29);
            // Catches index 29 and any value outside 0 to 28, giving a ComponentFactory with
            // argument 8.
            default:
                return new ComponentFactory(this.component.self, 8);
        }
    }
}
