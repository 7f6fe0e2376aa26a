/*
 * Builds one of several factory types on demand. The class and its integer argument are picked by
 * an index fixed at construction, and the root component's self field is always passed first.
 * get() reads the two final fields and allocates a new object per call, so a caller holding one
 * instance gets factories of the same class and arguments but distinct objects each time. Indexes
 * 0 to 28 are listed case by case, and any other value, including 29 and negatives, reaches the
 * default branch.
 */
package app.injection;

import dagger.internal.Provider;

public final class ComponentProviderB implements Provider
{
    /**
     * Read only by get(); because it is final, an instance is bound to one branch for its whole
     * life.
     */
    public final int $switching_field;
    public final RootComponent component;

    /**
     * Accepts any int with no range check, since values outside the listed cases are handled by
     * the default in get().
     */
    public ComponentProviderB(RootComponent fragmentComponent, int i) {
        this.$switching_field = i;
        this.component = fragmentComponent;
    }

    @Override
    public final Object get() {
        // Example: index 25 selects new VideoWalletFragmentFactory(component.self, 3), a fresh
        // object on each call because nothing is stored.
        switch (this.$switching_field) {
            case 0:
                return new ComponentFactory(this.component.self, 7);
            case 1:
                return new AccountFragmentFactory(this.component.self, 13);
            case 2:
                return new AccountFragmentFactory(this.component.self, 17);
            case 3:
                return new AccountFragmentFactory(this.component.self, 11);
            case 4:
                return new ComponentFactory(this.component.self, 20);
            case 5:
                return new FragmentInjectorFactory(this.component.self, 16);
            case 6:
                return new ComponentFactory(this.component.self, 18);
            case 7:
                return new TradeVerificationFragmentFactory(this.component.self, 11);
            case 8:
                return new TradeVerificationFragmentFactory(this.component.self, 5);
            case 9:
                return new TradeVerificationFragmentFactory(this.component.self, 7);
            case 10:
                return new TradeVerificationFragmentFactory(this.component.self, 4);
            case 11:
                return new TradeVerificationFragmentFactory(this.component.self, 2);
            case 12:
                return new ComponentFactory(this.component.self, 9);
            case 13:
                return new AccountFragmentFactory(this.component.self, 16);
            case 14:
                return new SubcomponentFactory(this.component.self, 29);
            case 15:
                return new TradeVerificationFragmentFactory(this.component.self, 1);
            case 16:
                return new TradeVerificationFragmentFactory(this.component.self, 3);
            case 17:
                return new TradeVerificationFragmentFactory(this.component.self, 0);
            case 18:
                return new TradeVerificationFragmentFactory(this.component.self, 6);
            case 19:
                return new SubcomponentFactory(this.component.self, 28);
            case 20:
                return new SubcomponentFactory(this.component.self, 4);
            case 21:
                return new FragmentInjectorFactory(this.component.self, 21);
            case 22:
                return new FragmentInjectorFactory(this.component.self, 12);
            case 23:
                return new TradeVerificationFragmentFactory(this.component.self, 10);
            case 24:
                return new AccountFragmentFactory(this.component.self, 15);
            case 25:
                return new VideoWalletFragmentFactory(this.component.self, 3);
            case 26:
                return new VideoWalletFragmentFactory(this.component.self, 8);
            case 27:
                return new AccountFragmentFactory(this.component.self, 27);
            case 28:
                return new AccountFragmentFactory(this.component.self, 26);
            // Used for 29 and every index outside 0 to 28, returning AccountFragmentFactory with
            // argument 28.
            default:
                return new AccountFragmentFactory(this.component.self, 28);
        }
    }
}
