/*
 * Back-press handler whose kind, fixed at construction, decides how target is used. Kind 0
 * collapses the issuing-countries search bar when it is visible, 1 pops a NavController, and 2
 * pops a FragmentManager back stack or hands the press to the host's dispatcher when nothing is
 * left. Any other kind calls a Function1 with this callback. target must have the type its kind
 * casts to, or handling throws ClassCastException.
 */
package app.adapters;

import androidx.navigation.NavController;

import androidx.fragment.app.FragmentManager;

import androidx.activity.OnBackPressedCallback;
import app.bindings.IssuingCountriesBinding;

import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment;

import kotlin.jvm.functions.Function1;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        // Starts disabled, so the dispatcher passes it over until setEnabled(true) is called.
        super(false);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                IssuingCountriesFragment issuingCountriesFragment = (IssuingCountriesFragment) this.target;
                // 0 is View.VISIBLE; when the bar is hidden, the press is still consumed and
                // nothing happens.
                if (((IssuingCountriesBinding) issuingCountriesFragment.binding).searchBar.getVisibility() == 0) {
                    issuingCountriesFragment.collapseSearch();
                }
                break;
            case 1:
                ((NavController) this.target).popBackStack();
                break;
            case 2:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Flushing queued transactions first makes the back-stack count include them.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                    break;
                } else {
                    // Off while the press is passed on, or the dispatcher would hand it straight back here.
                    setEnabled(false);
                    ((androidx.activity.OnBackPressedDispatcherOwner) fragmentManager.getHost().onGetHost()).getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    break;
                }
            default:
                ((Function1) this.target).invoke(this);
                break;
        }
    }

    public BackPressCallback(boolean enabled, Function1 onBack) {
        super(enabled);
        this.kind = 3;
        this.target = onBack;
    }
}
