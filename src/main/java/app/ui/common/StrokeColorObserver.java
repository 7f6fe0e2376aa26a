/*
 * Observable property that ties an edit text's field state to its colors. Each change of state
 * animates the detail text, the input text and the outlined box stroke toward the colors for the
 * new state. It starts at NORMAL, and setting the same state again does nothing.
 */
package app.ui.common;

import app.ui.binding.ChipDetailBinding;

import androidx.core.content.ContextCompat;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velravik.designsystem.widget.VelravikEditText;

import kotlin.NoWhenBranchMatchedException;

import kotlin.properties.ObservableProperty;

public final class StrokeColorObserver extends ObservableProperty {

    public final Context context;
    public final VelravikEditText editText;

    public StrokeColorObserver(final VelravikEditText editText, Context context) {
        super(FieldState.NORMAL);
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        final FieldState newState = (FieldState) newValue;
        // Writes of the same state return early, so no animation restarts.
        if ((FieldState) oldValue == newState) {
            return;
        }

        final VelravikEditText editText = this.editText;
        final ChipDetailBinding binding = editText.binding;
        TextView detail = binding.detail;

        int textColor;
        // Colors are picked by ordinal position: 0 helper, 1 secondary, 2 error. Reordering the
        // state constants would swap colors, and an extra constant throws
        // NoWhenBranchMatchedException.
        switch (newState.ordinal()) {
            case 0: {
                textColor = editText.helperTextColor;
                break;
            }
            case 1: {
                textColor = editText.secondaryTextColor;
                break;
            }
            case 2: {
                textColor = editText.errorTextColor;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        VelravikEditText.animateTextColor(editText, detail, textColor);

        // The layout may have no inner edit text. In that case only the detail text and the stroke
        // change.
        EditText input = ((TextInputLayout) binding.separator).getEditText();
        if (input != null) {
            // The input takes the error color only in ERROR and uses the normal input color
            // otherwise.
            int editTextColor = (newState != FieldState.ERROR)
                    ? editText.inputTextColor
                    : editText.errorTextColor;
            VelravikEditText.animateTextColor(editText, input, editTextColor);
        }

        int strokeColorRes;
        switch (newState.ordinal()) {
            case 0: {
                strokeColorRes = 2131100523;
                break;
            }
            case 1: {
                strokeColorRes = 2131100522;
                break;
            }
            case 2: {
                strokeColorRes = 2131100521;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The stroke animates from the box's current stroke color, so a change made mid-animation
        // starts from wherever the color has reached.
        int strokeColor = ContextCompat.getColor(context, strokeColorRes);
        ObjectAnimator animator = ObjectAnimator.ofObject(
                (TextInputLayout) binding.separator,
                "boxStrokeColor",
                new ArgbEvaluator(),
                ((TextInputLayout) binding.separator).getBoxStrokeColor(),
                strokeColor
        );
        animator.setDuration(editText.animationDuration);
        // Auto-cancel makes a new animator on the same target and property cancel the one still
        // running, so fast state changes do not overlap.
        animator.setAutoCancel(true);
        animator.start();
    }
}
