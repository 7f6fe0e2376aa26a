/*
 * Bottom sheet callback whose reaction to a state change depends on stateCase. It either forwards
 * every new state to a Kotlin function, or, once the sheet is hidden, cancels a dialog or hides
 * the keyboard for one of two verification fragments. Slide events are ignored.
 */
package feature.verification;

import android.view.View;

import app.ui.components2.KeyboardUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment;
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment;

/**
 * stateCase sets what target must be: -1 a state callback, 0 a VerificationAddressFragment, 1 a VerificationIdFragment,
 * anything else a BottomSheetDialog. A mismatched target throws ClassCastException once the sheet
 * hides.
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final int stateCase;
    public final Object target;

    public BottomSheetStateListener(final int i, final Object o) {
        super();
        this.stateCase = i;
        this.target = o;
    }

    /** Hands each new state to onState (stateCase -1). */
    public BottomSheetStateListener(final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onState) {
        // The -1 tag sends onStateChanged to the function branch, which is the only branch that
        // does not filter by state.
        this(-1, onState);
    }

    private final void onSlideStart(final View view, final float n) {
    }

    private final void onSlideEnd(final View view, final float n) {
    }

    private final void onSlideStep(final View view, final float n) {
    }

    @Override
    public final void onSlide(final View view, final float n) {
        // onSlide does nothing for any stateCase.
        switch (this.stateCase) {
            default: {
            }
        }
    }

    // 5 = hidden
    @Override
    public final void onStateChanged(final View view, final int n) {
        // Every branch except -1 acts only when the sheet becomes hidden and ignores all other
        // states; e.g. a sheet moving to expanded does nothing for stateCase 0.
        switch (this.stateCase) {
            default: {
                // Cancelling here means a sheet that ends up hidden also closes the dialog held as
                // target.
                if (n == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                    break;
                }
                break;
            }
            case -1: {
                ((kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) this.target).invoke(n);
                break;
            }
            case 1: {
                if (n == 5) {
                    KeyboardUtils.hideKeyboardFromFragment((VerificationIdFragment) this.target);
                    break;
                }
                break;
            }
            case 0: {
                if (n == 5) {
                    KeyboardUtils.hideKeyboardFromFragment((VerificationAddressFragment) this.target);
                    break;
                }
                break;
            }
        }
    }
}
