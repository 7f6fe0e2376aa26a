/*
 * Turns a fixed index into a new factory object built on component.self and a number. For example,
 * index 4 gives TradeVerificationFragmentFactory(component.self, 16). A new factory is allocated
 * on every get() call. Any index other than 0 to 9 falls to the default and gets
 * SubcomponentFactory 18. None of the class-and-number pairs here also appears in
 * SwitchingProviderOne.
 */
package app.injection;

import dagger.internal.Provider;

public final class SwitchingProviderTwo implements Provider {
    public final RootComponent component;
    public final int index;

    public SwitchingProviderTwo(RootComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return new FragmentInjectorFactory(component.self, 5);
            case 1:
                return new FragmentInjectorFactory(component.self, 27);
            case 2:
                return new ComponentFactory(component.self, 16);
            case 3:
                return new AccountFragmentFactory(component.self, 8);
            case 4:
                return new TradeVerificationFragmentFactory(component.self, 16);
            case 5:
                return new TradeVerificationFragmentFactory(component.self, 12);
            case 6:
                return new SubcomponentFactory(component.self, 0);
            case 7:
                return new TradeVerificationFragmentFactory(component.self, 17);
            case 8:
                return new AccountFragmentFactory(component.self, 7);
            case 9:
                return new AccountFragmentFactory(component.self, 6);
            default:
                return new SubcomponentFactory(component.self, 18);
        }
    }
}
