/*
 * Turns an integer kind, fixed when the factory is built, into a freshly constructed fragment
 * injector that shares the factory's RootComponent. The fragment handed to create plays no part in
 * the choice, so one factory instance returns the same injector class with the same second
 * argument on every call. Kinds 0 through 28 each have their own case, and any other value drops
 * to the default branch.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

// Picks the fragment injector for the fragment kind given at construction.
public final class AccountFragmentFactory implements FragmentNavigatorFactory {
    /**
     * Final, so producing a different injector means building a new factory rather than changing
     * this one.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to every injector this factory creates.
     */
    public final RootComponent deps;

    public AccountFragmentFactory(RootComponent deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public final FragmentNavigator create(Fragment fragment) {
        // Java takes default only when no case matches, so its position at the top does not shadow
        // the numbered cases.
        switch (kind) {
            default:
                // Reached for any kind below 0 or above 28, e.g. 29 or -1 gives
                // FragmentMembersInjector(deps, 0).
                return new FragmentMembersInjector(deps, 0);
            case 26:
                return new FragmentInjectorTwo(deps, 0);
            case 13:
                return new MainFragmentInjector(deps, 2);
            case 1:
                // One class recurs across kinds with different second arguments:
                // SecondaryFragmentInjector gets 0, 3, 1, 2 and 4 for kinds 1, 19, 7, 14 and 28.
                return new SecondaryFragmentInjector(deps, 0);
            case 19:
                return new SecondaryFragmentInjector(deps, 3);
            case 5:
                return new HostFragmentInjector(deps, 0);
            case 23:
                return new HostFragmentInjector(deps, 3);
            case 10:
                return new MainFragmentInjector2(deps, 1);
            case 17:
                return new HostFragmentInjector(deps, 2);
            case 7:
                return new SecondaryFragmentInjector(deps, 1);
            case 21:
                return new MainFragmentInjector2(deps, 3);
            case 3:
                return new ProvidingFragmentInjector(deps, 0);
            case 4:
                return new MainFragmentInjector2(deps, 0);
            case 15:
                return new SwitchFragmentInjector(deps, 2);
            case 16:
                return new MainFragmentInjector2(deps, 2);
            case 28:
                return new SecondaryFragmentInjector(deps, 4);
            case 27:
                return new CryptoFragmentInjectorSet(deps, 0);
            case 25:
                return new FragmentInjectorSet(deps, 0);
            case 24:
                return new MainFragmentInjector(deps, 4);
            case 20:
                return new SwitchFragmentInjector(deps, 3);
            case 9:
                return new SwitchingFragmentInjector(deps, 0);
            case 18:
                return new MainFragmentInjector(deps, 3);
            case 22:
                return new FragmentInjectorOne(deps, 0);
            case 8:
                return new SwitchFragmentInjector(deps, 1);
            case 6:
                return new MainFragmentInjector(deps, 1);
            case 2:
                return new SwitchFragmentInjector(deps, 0);
            case 0:
                return new MainFragmentInjector(deps, 0);
            case 11:
                return new EmailFragmentInjector(deps, 0);
            case 12:
                return new HostFragmentInjector(deps, 1);
            case 14:
                return new SecondaryFragmentInjector(deps, 2);
        }
    }
}
