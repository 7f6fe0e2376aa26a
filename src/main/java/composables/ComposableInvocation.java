/*
 * Packs the arguments of one of five UI render calls into a single Function2, so the call can be
 * run later with a composer. Each constructor fixes kind and spreads its arguments over the shared
 * generic slots. invoke() then casts those slots back to the types that the matching render method
 * takes. Which slot an argument lands in differs from one constructor to another, so a constructor
 * and its invoke() branch have to be changed together.
 */
package composables;

import composeruntime.ChangedFlags;
import composeruntime.ComposeScope;

import composeui.UiModifier;

import inputs.InputState;

import widgets.ValueRow;

import marketplaceui.InputField;
import marketplaceui.OptionRow;
import marketplaceui.PaymentMethodItem;
import marketplaceui.SelectorField;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import layout.LayoutArrangement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvocation implements Function2 {
    // selects which composable invoke() renders
    public final int kind;
    /**
     * A String for kinds 0 to 3 and the PaymentMethodData for kind 4; for kind 2 this text is
     * passed last to SelectorField.render, not first.
     */
    public final Object firstValue;
    public final boolean flag;
    public final UiModifier modifier;
    /**
     * Flags taken at construction; invoke() forwards them with bit 0 set, never changing the
     * stored value.
     */
    public final int changed;
    /**
     * Forwarded to every render call unchanged.
     */
    public final int defaults;
    /**
     * The second generic slot: the padding for kind 2, the action for kind 1, the first action for
     * kind 4, and the second string for kinds 0 and 3.
     */
    public final Object secondValue;
    /**
     * The third generic slot: the arrangement for kind 2, the icon for kind 1, the second action
     * for kind 4, the third string for kind 0 and the InputState for kind 3.
     */
    public final Object thirdValue;

    /**
     * Kind 2 (SelectorField); the text parameter comes last here but is stored in firstValue, and
     * invoke() moves it back to last place.
     */
    public ComposableInvocation(boolean flag, UiModifier modifier, layout.LayoutPadding padding, LayoutArrangement arrangement, String text, int changed, int defaults) {
        this.kind = 2;
        this.flag = flag;
        this.modifier = modifier;
        this.secondValue = padding;
        this.thirdValue = arrangement;
        this.firstValue = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableInvocation(String text, boolean flag, Function0 action, UiModifier modifier, graphics.IconSource icon, int changed, int defaults) {
        this.kind = 1;
        this.firstValue = text;
        this.flag = flag;
        this.secondValue = action;
        this.modifier = modifier;
        this.thirdValue = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableInvocation(PaymentMethodData paymentMethod, boolean flag, Function0 firstAction, Function0 secondAction, UiModifier modifier, int changed, int defaults) {
        this.kind = 4;
        this.firstValue = paymentMethod;
        this.flag = flag;
        this.secondValue = firstAction;
        this.thirdValue = secondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableInvocation(String first, String second, String third, UiModifier modifier, boolean flag, int changed, int defaults) {
        this.kind = 0;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 3 (InputField); inputState goes into thirdValue and secondText into secondValue, the
     * reverse of their parameter order, and invoke() puts them back in order.
     */
    public ComposableInvocation(String text, boolean flag, UiModifier modifier, InputState inputState, String secondText, int changed, int defaults) {
        this.kind = 3;
        this.firstValue = text;
        this.flag = flag;
        this.modifier = modifier;
        this.thirdValue = inputState;
        this.secondValue = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object ignored) {
        int defaults = this.defaults;
        int changed = this.changed;
        UiModifier modifier = this.modifier;
        switch (this.kind) {
            case 0:
                // OR-ing 1 forces the lowest bit on before ChangedFlags.update, so a stored
                // changed of 6 is passed as 7, while 7 stays 7.
                ValueRow.render((String) this.firstValue, (String) this.secondValue, (String) this.thirdValue, modifier, this.flag, (ComposeScope) composer, ChangedFlags.update(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                OptionRow.render((String) this.firstValue, this.flag, (Function0) this.secondValue, modifier, (graphics.IconSource) this.thirdValue, (ComposeScope) composer, ChangedFlags.update(changed | 1), defaults);
                return Unit.INSTANCE;
            case 2:
                SelectorField.render(this.flag, modifier, (layout.LayoutPadding) this.secondValue, (LayoutArrangement) this.thirdValue, (String) this.firstValue, (ComposeScope) composer, ChangedFlags.update(changed | 1), defaults);
                return Unit.INSTANCE;
            case 3:
                InputField.render((String) this.firstValue, this.flag, modifier, (InputState) this.thirdValue, (String) this.secondValue, (ComposeScope) composer, ChangedFlags.update(changed | 1), defaults);
                return Unit.INSTANCE;
            // The constructors only set kinds 0 to 4, so this branch is reached only for kind 4.
            default:
                PaymentMethodItem.render((PaymentMethodData) this.firstValue, this.flag, (Function0) this.secondValue, (Function0) this.thirdValue, modifier, (ComposeScope) composer, ChangedFlags.update(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
