/*
 * Turns a code string for the SelriRo2FaFragment into a view model intent; $index, fixed at
 * construction, picks the intent type and the fragment's view model receives it through
 * sendIntent.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a code string; index 0 reports it as a SetClipboardText, any other index as an
 * SmsRetrieverResult.
 */
public final class StringActionHandler implements Function1 {
    public final int $index;
    public final SelriRo2FaFragment this$0;

    public StringActionHandler(SelriRo2FaFragment selriRo2FaFragment, int i) {
        this.$index = i;
        this.this$0 = selriRo2FaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SelriRo2FaFragment fragment = this.this$0;
        // The cast throws ClassCastException if invoke receives anything but a String; a null
        // passes through into the intent.
        String code = (String) obj;
        switch (this.$index) {
            case 0: {
                SelriRo2FaFragment.Companion companion = SelriRo2FaFragment.Companion;
                fragment.getViewModel().sendIntent(new SetClipboardText(code));
                return Unit.INSTANCE;
            }
            default: {
                SelriRo2FaFragment.Companion companion = SelriRo2FaFragment.Companion;
                fragment.getViewModel().sendIntent(new SmsRetrieverResult(code));
                return Unit.INSTANCE;
            }
        }
    }
}
