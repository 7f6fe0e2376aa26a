/*
 * One Function0 class serves several splash callbacks, chosen by type: 0 hands back the fragment's
 * viewModelFactory, 2 emits Login to the view model, and 1 or any other value emits Home. Every
 * branch except 0 returns Unit.
 */
package app.splash;

import com.velravik.wallet.feature.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashFragmentFunction implements Function0 {
    public final SplashFragment fragment;
    public final int type;

    public SplashFragmentFunction(SplashFragment splashFragment, int i) {
        this.type = i;
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        SplashFragment splashFragment = this.fragment;
        switch (i) {
            case 0:
                // The only branch that returns something other than Unit, and the only one that
                // does not call getViewModel.
                return splashFragment.viewModelFactory;
            case 1:
                splashFragment.getViewModel().emitEvent(SplashNavigation.Home);
                break;
            case 2:
                splashFragment.getViewModel().emitEvent(SplashNavigation.Login);
                break;
            default:
                splashFragment.getViewModel().emitEvent(SplashNavigation.Home);
                break;
        }
        return Unit.INSTANCE;
    }
}
