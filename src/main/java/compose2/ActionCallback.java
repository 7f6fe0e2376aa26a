package compose2;

import Cn.j_2;

import In.m_2;

import Jn.E_2;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import Sn.l;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import Ym.h_2;
import Ym.n_2;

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
 * kind picks the action on invoke. The n_2 constructor puts its first parameter in arg and its
 * second in callback. The Function1 constructor puts the Function1 in callback.
 */
public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object arg;
    public final Object callback;

    public ActionCallback(n_2 owner, Object arg, int kind) {
        this.kind = kind;
        this.arg = owner;
        this.callback = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke((LightningTransactionItem) this.arg);
                return Unit.INSTANCE;
            case 1:
                ((EventMapper) this.callback).invoke((LightningTransactionData) this.arg);
                return Unit.INSTANCE;
            case 2:
                // getClass() throws NullPointerException if TypeAttributes.b is null.
                TypeAttributes.b.getClass();
                TypeAttributes builders = TypeAttributes.c;
                TypeConstructor flow = ((h_2) this.arg).y();
                // An empty list and false are always passed here, and the result of E_2.d is
                // returned as is.
                List list = Collections.emptyList();
                Ym.f_2 f = new Ym.f_2(0, this);
                In.b_2 e = m_2.e;
                j_2 j = new j_2(e, f);
                Object result = E_2.d(j, builders, flow, list, false);

                return result;
            case 3:
                // Each element of the arg's l() collection is mapped through c_5 with callback, in
                // iteration order. An empty collection gives an empty l.
                l list2 = new l();
                Collection byComparison = (Collection) ((Ym.t_2) this.arg).l();
                Iterator iterator = byComparison.iterator();
                while (iterator.hasNext()) {
                    FunctionDescriptor next = (FunctionDescriptor) iterator.next();
                    Object substituted = next.c_5((TypeSubstitutor) this.callback);
                    list2.add(substituted);
                }
                return list2;
            case 4:
                ((EventMapper) this.callback).invoke((TransactionItemDomainModel) this.arg);
                return Unit.INSTANCE;
            case 5:
                // The selected item is wrapped in SelectCurrency before it reaches the callback.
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
            // Kinds 8 and above treat arg as a PaymentMethodOption.
            default:
                ((Function1)this.callback).invoke((PaymentMethodOption) this.arg);
                return Unit.INSTANCE;
        }
    }
    public ActionCallback(Function1 first, Object second, int kind) {
        this.kind = kind;
        this.callback = first;
        this.arg = second;
    }
}
