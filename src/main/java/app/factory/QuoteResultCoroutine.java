/*
 * Suspend lambda that combines seven values into one QuoteResult. Each invoke copies the values
 * into a fresh instance and runs invokeSuspend at once. invokeSuspend reads them back and calls
 * the QuoteResult constructor; nothing in it suspends.
 */
package app.factory;

import androidx.compose.ui.text.input.TextFieldValue;

import app.convert.state.ConvertState;

import app.ui.components2.SettingsRows;

import lightning.CurrencyCode;

import kotlin.Unit;

public final class QuoteResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public TextFieldValue asset;
    public CurrencyCode currency;
    public String code;
    public boolean enabled;
    public ConvertState rateFrom;
    public ConvertState rateTo;
    public String name;

    public QuoteResultCoroutine(kotlin.coroutines.Continuation continuation) {
        // Arity 8 counts the seven values plus the completion continuation.
        super(8, continuation);
    }

    /**
     * Positional order here is asset, currency, code, enabled, rateTo, name, rateFrom, so callers
     * must pass values in this order and not in QuoteResult's order.
     */
    @Override
    public final Object invoke(Object asset, Object currency, Object code, Object enabled, Object rateTo,
                               Object name, Object rateFrom, Object completion) {
        QuoteResultCoroutine c = new QuoteResultCoroutine((kotlin.coroutines.Continuation) completion);
        c.asset = (TextFieldValue) asset;
        c.currency = (CurrencyCode) currency;
        c.code = (String) code;
        // Unboxes the Boolean, so a null enabled value throws NullPointerException.
        c.enabled = (Boolean) enabled;
        c.rateTo = (ConvertState) rateTo;
        c.name = (String) name;
        c.rateFrom = (ConvertState) rateFrom;
        return c.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(object);
        TextFieldValue asset = this.asset;
        CurrencyCode currency = this.currency;
        String code = this.code;
        boolean enabled = this.enabled;
        ConvertState rateTo = this.rateTo;
        String name = this.name;
        ConvertState rateFrom = this.rateFrom;
        // Reorders the values into the constructor's sequence, putting name before enabled and
        // rateFrom before rateTo.
        return new QuoteResult(asset, currency, code, name, enabled, rateFrom, rateTo);
    }
}
