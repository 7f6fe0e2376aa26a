/*
 * Maps an integer kind, fixed at construction, to a new fragment injector built on the factory's
 * RootComponent; the fragment passed to create is ignored in the choice. Each kind from 0 to 28
 * has an explicit case, and values outside that range take the default branch. Most injector
 * classes appear under several kinds, told apart only by their second constructor argument.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

// Picks the fragment injector for the fragment kind given at construction.
public final class TradeVerificationFragmentFactory implements FragmentNavigatorFactory {
    /**
     * Read on every create call; being final, a given factory always yields the same injector
     * class and argument.
     */
    public final int kind;
    /**
     * Passed as the first argument to every injector this factory returns.
     */
    public final RootComponent deps;

    public TradeVerificationFragmentFactory(RootComponent deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public final FragmentNavigator create(Fragment fragment) {
        // Default is matched only when no case fits, so listing it first does not override any
        // numbered case.
        switch (kind) {
            default:
                // Reached for kinds outside 0..28, e.g. 29; kind 7 picks the same class but with
                // second argument 5 instead of 6.
                return new CryptoFragmentInjectorSet(deps, 6);
            case 20:
                return new MainFragmentInjector(deps, 17);
            case 1:
                return new SwitchingFragmentInjector(deps, 5);
            case 22:
                return new SwitchingFragmentInjector(deps, 6);
            case 2:
                return new EmailFragmentInjector(deps, 5);
            case 24:
                return new EmailFragmentInjector(deps, 6);
            case 3:
                return new MainFragmentInjector(deps, 15);
            case 13:
                return new HostFragmentInjector(deps, 15);
            case 5:
                return new FragmentInjectorSet(deps, 5);
            case 19:
                return new HostFragmentInjector(deps, 16);
            case 7:
                return new CryptoFragmentInjectorSet(deps, 5);
            case 28:
                return new FragmentInjectorTwo(deps, 6);
            case 6:
                return new FragmentInjectorTwo(deps, 5);
            case 27:
                return new FragmentInjectorSet(deps, 6);
            case 4:
                return new FragmentInjectorOne(deps, 5);
            case 26:
                return new FragmentInjectorOne(deps, 6);
            case 8:
                return new SecondaryFragmentInjector(deps, 15);
            case 21:
                return new SecondaryFragmentInjector(deps, 17);
            case 17:
                return new SwitchFragmentInjector(deps, 16);
            case 9:
                return new SwitchFragmentInjector(deps, 15);
            case 23:
                return new SwitchFragmentInjector(deps, 17);
            case 10:
                return new FragmentInjectorProvider(deps, 5);
            case 11:
                return new FragmentMembersInjector(deps, 5);
            case 25:
                return new MainFragmentInjector2(deps, 17);
            case 12:
                return new MainFragmentInjector2(deps, 15);
            case 18:
                return new MainFragmentInjector2(deps, 16);
            case 14:
                return new MainFragmentInjector(deps, 16);
            case 0:
                return new HostFragmentInjector(deps, 14);
            case 15:
                // Kinds 10, 11 and 15 are the only ones mapping to FragmentInjectorProvider,
                // FragmentMembersInjector and ProvidingFragmentInjector respectively.
                return new ProvidingFragmentInjector(deps, 6);
            case 16:
                return new SecondaryFragmentInjector(deps, 16);
        }
    }
}
