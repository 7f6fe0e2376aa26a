/*
 * Animator listener whose kind, fixed at construction, picks what happens when an animation ends:
 * hiding a search bar, focusing its input and raising the soft keyboard, or logging and running a
 * queued task. The target must have the type its kind expects, or the cast in onAnimationEnd
 * throws ClassCastException. Cancel, repeat and start events are ignored.
 */
package app.ui.common;

import android.animation.Animator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.Logger;

import androidx.core.content.ContextCompat;

import app.dispatch.TaskRunnable;

import com.velravik.designsystem.widget.SearchBar;

public final class AnimationCallbacks implements Animator.AnimatorListener {

    public final int kind;
    /**
     * Cast according to kind: a SearchBar for 0 and 1, and a TaskRunnable for any other value.
     */
    public final Object target;

    public AnimationCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ((SearchBar) this.target).setVisibility(View.INVISIBLE);
                return;
            case 1: {
                int duration = SearchBar.ANIMATION_DURATION;
                SearchBar bar = (SearchBar) this.target;
                View input = bar.inputView;
                // Focus comes first so that the keyboard is shown for the input view.
                input.requestFocus();
                InputMethodManager manager = ContextCompat.getSystemService(bar.getContext(), InputMethodManager.class);
                if (manager != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. When the manager is missing, the
                    // keyboard is simply not shown.
                    manager.showSoftInput(input, 1);
                }
                return;
            }
            default:
                Logger.d("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
                ((TaskRunnable) this.target).run();
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
