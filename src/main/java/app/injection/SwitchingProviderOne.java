/*
 * Turns a fixed index into a newly constructed factory object, each built on component.self and a
 * number that mostly differs from the index. For example, index 3 gives
 * FragmentInjectorFactory(component.self, 19). Nothing is cached: every get() call allocates a new
 * factory, and the component is read only at that moment. Five factory classes are used, and no
 * class-and-number pair appears twice in the switch.
 */
package app.injection;

import dagger.internal.Provider;

public final class SwitchingProviderOne implements Provider {
    public final RootComponent component;
    /**
     * Fixed at construction; it selects one of the 30 branches in get(), cases 0 to 28 plus the
     * default.
     */
    public final int index;

    public SwitchingProviderOne(RootComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new ComponentFactory(component.self, 23);
            case 1:
                return new ComponentFactory(component.self, 24);
            case 2:
                return new ComponentFactory(component.self, 25);
            case 3:
                return new FragmentInjectorFactory(component.self, 19);
            case 4:
                return new FragmentInjectorFactory(component.self, 17);
            case 5:
                return new FragmentInjectorFactory(component.self, 18);
            case 6:
                return new FragmentInjectorFactory(component.self, 20);
            case 7:
                return new SubcomponentFactory(component.self, 21);
            case 8:
                return new TradeVerificationFragmentFactory(component.self, 15);
            case 9:
                return new SubcomponentFactory(component.self, 6);
            case 10:
                return new SubcomponentFactory(component.self, 5);
            case 11:
                return new TradeVerificationFragmentFactory(component.self, 27);
            case 12:
                return new TradeVerificationFragmentFactory(component.self, 26);
            case 13:
                return new FragmentInjectorFactory(component.self, 1);
            case 14:
                return new ComponentFactory(component.self, 6);
            case 15:
                return new ComponentFactory(component.self, 5);
            case 16:
                return new TradeVerificationFragmentFactory(component.self, 9);
            case 17:
                return new TradeVerificationFragmentFactory(component.self, 25);
            case 18:
                return new AccountFragmentFactory(component.self, 14);
            case 19:
                return new TradeVerificationFragmentFactory(component.self, 24);
            case 20:
                return new ComponentFactory(component.self, 13);
            case 21:
                return new ComponentFactory(component.self, 12);
            case 22:
                return new AccountFragmentFactory(component.self, 2);
            case 23:
                return new SubcomponentFactory(component.self, 27);
            // Indices 24, 25 and 26 are the only ones whose factory number equals the index
            // itself.
            case 24:
                return new FragmentInjectorFactory(component.self, 24);
            case 25:
                return new FragmentInjectorFactory(component.self, 25);
            case 26:
                return new FragmentInjectorFactory(component.self, 26);
            case 27:
                return new SubcomponentFactory(component.self, 1);
            case 28:
                return new ComponentFactory(component.self, 11);
            // Index 29 and every value outside 0 to 28, negatives included, reach this branch and
            // yield SubcomponentFactory 19, so an out-of-range index is not reported.
            default:
                return new SubcomponentFactory(component.self, 19);
        }
    }
}
