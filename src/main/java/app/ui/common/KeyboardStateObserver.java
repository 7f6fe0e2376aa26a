/*
 * Observable value whose kind decides its side effects. Kinds 0 and 1 start at false and show or
 * hide keys on a numeric keyboard after each change. Kind 2, built by the second constructor,
 * throws when a change is attempted while its renderer options are locked. The target's type
 * follows the constructor: a keyboard for the first and a RendererOptions for the second.
 */
package app.ui.common;

import android.view.View;

import com.velravik.designsystem.widget.CustomNumericKeyboard;

import observable.ObservableValue;

import renderer.RendererOptions;

public final class KeyboardStateObserver extends ObservableValue {

    public final Object target;
    public final int kind;

    /**
     * Use kind 0 or 1 here. Kind 2 belongs to the second constructor, whose target beforeChange
     * casts to RendererOptions.
     */
    public KeyboardStateObserver(final CustomNumericKeyboard keyboard, int kind) {
        super(Boolean.FALSE);
        this.kind = kind;
        switch (this.kind) {
            case 0:
                this.target = keyboard;
                return;
            case 1:
                this.target = keyboard;
                return;
            case 2:
                this.target = keyboard;
                return;
            default:
                this.target = keyboard;
        }
    }

    public KeyboardStateObserver(Object initialValue, RendererOptions options) {
        super(initialValue);
        this.kind = 2;
        this.target = options;
    }

    @Override
    public void afterChange(Object oldValue, Object newValue) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) newValue;
                final CustomNumericKeyboard customNumericKeyboard = (CustomNumericKeyboard) target;
                int visibility;
                // The alternate key takes the default key's place while the flag is set.
                visibility = !booleanValue ? View.INVISIBLE : View.VISIBLE;
                customNumericKeyboard.getBinding().alternateKey.setVisibility(visibility);
                // Worked case: true makes the alternate key VISIBLE and the default key INVISIBLE,
                // and false does the reverse, so exactly one of the two shows. INVISIBLE keeps
                // each key's space, so the keyboard layout does not shift.
                visibility = booleanValue ? View.INVISIBLE : View.VISIBLE;
                customNumericKeyboard.getBinding().defaultKey.setVisibility(visibility);
                return;
            case 1:
                // The optional key shows only while the value is true. INVISIBLE keeps its slot in
                // the layout.
                booleanValue = (Boolean) newValue;
                ((CustomNumericKeyboard) target).getBinding().optionalKey.setVisibility(!booleanValue ? View.INVISIBLE : View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeChange() {
        switch (this.kind) {
            case 2: {
                // Throws IllegalStateException while the options are locked. Every other kind
                // returns without checking.
                if (((RendererOptions) target).locked) {
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
