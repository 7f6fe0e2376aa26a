package app.adapters;

import Q2.E_2;

import androidx.fragment.app.g0_2;

import app.base.ActionEvent;
import app.bindings.IssuingCountriesBinding;

import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment;

import kotlin.jvm.functions.Function1;

/**
 * Back handler that dispatches on kind. The (int, Object) constructor always starts disabled, so
 * each use must enable it before it receives back presses.
 */
public final class BackPressCallback extends ActionEvent {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleBack() {
        switch (this.kind) {
            case 0:
                IssuingCountriesFragment issuingCountriesFragment = (IssuingCountriesFragment) this.target;
                // 0 is View.VISIBLE. When the bar is hidden, this back press does nothing.
                if (((IssuingCountriesBinding) issuingCountriesFragment.binding).searchBar.getVisibility() == 0) {
                    issuingCountriesFragment.collapseSearch();
                }
                break;
            case 1:
                ((E_2) this.target).q();
                break;
            case 2:
                g0_2 fragmentManager = (g0_2) this.target;
                fragmentManager.y(true);
                if (fragmentManager.h.a) {
                    fragmentManager.R();
                    break;
                } else {
                    fragmentManager.g.b();
                    break;
                }
            default:
                ((Function1) this.target).invoke(this);
                break;
        }
    }

    /**
     * Kind 3 makes handleBack fall to the default branch and call onBack. Enabled state comes from
     * the caller.
     */
    public BackPressCallback(boolean enabled, Function1 onBack) {
        super(enabled);
        this.kind = 3;
        this.target = onBack;
    }
}
