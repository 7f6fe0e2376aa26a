/*
 * Creates a new factory on each get() call, with its class and integer argument set by an index
 * given to the constructor and the root component's self field always passed first. Instances hold
 * no shared state beyond the RootComponent they may have in common. Nothing is cached, so the
 * switch runs and allocates on every call. Indexes 0 to 28 are listed individually, and 29,
 * negatives and any larger value go to the default.
 */
package app.injection;

import dagger.internal.Provider;

public final class ComponentProviderD implements Provider
{
    /**
     * Final and set once, which ties each instance to a single branch of get().
     */
    public final int $switching_field;
    public final RootComponent component;

    /**
     * Both fields are assigned unconditionally; a null component will only fail when get() reads
     * component.self.
     */
    public ComponentProviderD(RootComponent fragmentComponent, int i) {
        this.$switching_field = i;
        this.component = fragmentComponent;
    }

    @Override
    public final Object get() {
        // Example: index 11 produces new VideoWalletFragmentFactory(component.self, 1), while
        // index 12 produces the same class with argument 0.
        switch (this.$switching_field) {
            case 0:
                return new TradeVerificationFragmentFactory(this.component.self, 19);
            case 1:
                return new TradeVerificationFragmentFactory(this.component.self, 20);
            case 2:
                return new TradeVerificationFragmentFactory(this.component.self, 21);
            case 3:
                return new TradeVerificationFragmentFactory(this.component.self, 18);
            case 4:
                return new FragmentInjectorFactory(this.component.self, 4);
            case 5:
                return new AccountFragmentFactory(this.component.self, 10);
            case 6:
                return new TradeVerificationFragmentFactory(this.component.self, 22);
            case 7:
                return new TradeVerificationFragmentFactory(this.component.self, 23);
            case 8:
                return new FragmentInjectorFactory(this.component.self, 22);
            case 9:
                return new ComponentFactory(this.component.self, 21);
            case 10:
                return new AccountFragmentFactory(this.component.self, 9);
            case 11:
                return new VideoWalletFragmentFactory(this.component.self, 1);
            case 12:
                return new VideoWalletFragmentFactory(this.component.self, 0);
            case 13:
                return new TradeVerificationFragmentFactory(this.component.self, 28);
            case 14:
                return new VideoWalletFragmentFactory(this.component.self, 2);
            case 15:
                return new FragmentInjectorFactory(this.component.self, 15);
            case 16:
                return new TradeVerificationFragmentFactory(this.component.self, 29);
            case 17:
                return new FragmentInjectorFactory(this.component.self, 14);
            case 18:
                return new VideoWalletFragmentFactory(this.component.self, 4);
            case 19:
                return new VideoWalletFragmentFactory(this.component.self, 7);
            case 20:
                return new VideoWalletFragmentFactory(this.component.self, 5);
            case 21:
                return new VideoWalletFragmentFactory(this.component.self, 6);
            case 22:
                return new FragmentInjectorFactory(this.component.self, 13);
            case 23:
                return new SubcomponentFactory(this.component.self, 12);
            case 24:
                return new AccountFragmentFactory(this.component.self, 21);
            case 25:
                return new AccountFragmentFactory(this.component.self, 20);
            case 26:
                return new SubcomponentFactory(this.component.self, 20);
            case 27:
                return new AccountFragmentFactory(this.component.self, 24);
            case 28:
                return new AccountFragmentFactory(this.component.self, 25);
            // Reached for 29 and for every index outside 0 to 28, yielding
            // VideoWalletFragmentFactory with argument 9.
            default:
                return new VideoWalletFragmentFactory(this.component.self, 9);
        }
    }
}
