/*
 * Adapts a stored callback and argument into a no-argument action that returns Unit. The kind
 * field chooses which cast the argument gets. Two kinds first wrap the argument, in SelectCurrency
 * or SelectCountry, before passing it on.
 */
package compose2;

import app.flow5.SelectCurrency;
import app.currency.domain.CurrencyItemDomainModel;
import app.currency.ui.CurrencyDisplay;
import app.domain.model.TransactionItemDomainModel;
import app.features.events.EventMapper;
import app.lightning2.LightningTransactionData;
import app.domain.filter.LightningTransactionItem;
import app.paymentmethod.model.PaymentMethodOption;
import app.paymentmethod.model.PaymentMethodSection;
import app.flow6.SelectCountry;

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the action on invoke. The Function1 constructor puts the Function1 in callback.
 */
public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object arg;
    public final Object callback;

    @Override
    public final Object invoke() {
        // Kinds 2 and 3 have no case and fall to default, which casts arg to PaymentMethodOption;
        // an arg of another type throws ClassCastException there.
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke((LightningTransactionItem) this.arg);
                return Unit.INSTANCE;
            case 1:
                ((EventMapper) this.callback).invoke((LightningTransactionData) this.arg);
                return Unit.INSTANCE;
            case 4:
                ((EventMapper) this.callback).invoke((TransactionItemDomainModel) this.arg);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 passes on only the display's item, wrapped in SelectCurrency, not the
                // CurrencyDisplay itself.
                CurrencyDisplay display = (CurrencyDisplay) this.arg;
                CurrencyItemDomainModel item = display.getItem();

                SelectCurrency currency = new SelectCurrency(item);
                ((Function1) this.callback).invoke(currency);
                return Unit.INSTANCE;
            case 6:
                CountryCodeDomainModel title = (CountryCodeDomainModel) this.arg;
                SelectCountry result2 = new SelectCountry(title);

                ((Function1) this.callback).invoke(result2);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.callback).invoke((PaymentMethodSection) this.arg);
                return Unit.INSTANCE;
            default:
                ((Function1)this.callback).invoke((PaymentMethodOption) this.arg);
                return Unit.INSTANCE;
        }
    }
    /**
     * Parameter order is callback, argument, kind, which differs from the field declaration order.
     */
    public ActionCallback(Function1 first, Object second, int kind) {
        this.kind = kind;
        this.callback = first;
        this.arg = second;
    }
}
