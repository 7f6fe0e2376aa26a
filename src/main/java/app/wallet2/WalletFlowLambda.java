/*
 * Suspend lambda used as a four-value combiner. invoke casts its inputs per kind, stores them on a
 * fresh instance of the same kind with the given continuation, and runs invokeSuspend on that
 * copy. invokeSuspend builds the result in one step from first, second, third and flag: kind 0
 * gives WalletData, 1 gives FilterState, 2 gives CountryCodeState, and any other kind gives
 * CreatePasswordState. The instance that receives invoke is only a template, since all state lives
 * on the copy.
 */
package app.wallet2;

import app.uistate.CryptoAddress;

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;

import app.ui.components2.SettingsRows;

import kotlin.coroutines.Continuation;

import app.filter.FilterState;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import app.createaccount.CreatePasswordState;

import app.phone.signup.CountryCodeState;


import app.convert.state.BaseParcelable;
import app.convert.state.ConvertState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.wallet.transactions.TransactionFilter;

// Combines four flow values into one screen state; kind selects which state is built.
public final class WalletFlowLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * first, second, third and flag are set only by invoke on the copy; invokeSuspend reads them
     * without checks, so it must run after they are assigned.
     */
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    /**
     * invoke always passes arity 5: the four values plus the continuation.
     */
    public WalletFlowLambda(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a4, Object b4, Object c4, Object h4, Object continuation) {
        switch (kind) {
            case 0:
                Object obj_1;
                Object obj_2;
                Object obj_3;
                // Kind 0 hands the three boxed Result values on as they are.
                obj_1 = a4;
                obj_2 = b4;
                obj_3 = c4;
                // Unboxing the fourth value throws NullPointerException if the flag is null; the
                // same holds in every branch.
                boolean boolean_1 = (Boolean) h4;
                Continuation continuation_1 = (Continuation) continuation;
                WalletFlowLambda inner1 = new WalletFlowLambda(5, 0, continuation_1);
                inner1.first = obj_1;
                inner1.second = obj_2;
                inner1.third = obj_3;
                inner1.flag = boolean_1;
                return inner1.invokeSuspend(Unit.INSTANCE);
            case 1:
                TransactionFilter transactionFilter = (TransactionFilter) a4;
                ConvertState flow = (ConvertState) b4;
                ConvertState flow_1 = (ConvertState) c4;
                // The casts in this branch require a TransactionFilter and two ConvertState
                // values, otherwise ClassCastException is thrown before any copy is made.
                boolean boolean_3 = (Boolean) h4;
                Continuation continuation_3 = (Continuation) continuation;
                WalletFlowLambda inner3 = new WalletFlowLambda(5, 1, continuation_3);
                inner3.first = transactionFilter;
                inner3.second = flow;
                inner3.third = flow_1;
                inner3.flag = boolean_3;
                return inner3.invokeSuspend(Unit.INSTANCE);
            case 2:
                CryptoAddress address = (CryptoAddress) a4;
                CountryCodeDomainModel countryCodeDomainModel = (CountryCodeDomainModel) b4;
                BaseParcelable baseParcelable = (BaseParcelable) c4;
                boolean boolean_2 = (Boolean) h4;
                Continuation continuation_2 = (Continuation) continuation;
                WalletFlowLambda inner2 = new WalletFlowLambda(5, 2, continuation_2);
                inner2.first = address;
                inner2.second = countryCodeDomainModel;
                inner2.third = baseParcelable;
                inner2.flag = boolean_2;
                return inner2.invokeSuspend(Unit.INSTANCE);
            default:
                CryptoAddress cryptoAddress = (CryptoAddress) a4;
                CryptoAddress cryptoAddress_1 = (CryptoAddress) b4;
                List list = (List) c4;
                boolean boolean_4 = (Boolean) h4;
                Continuation continuation_4 = (Continuation) continuation;
                // The default branch creates its copy with kind 3, so invokeSuspend's default runs
                // any kind outside 0 to 2 as the password state.
                WalletFlowLambda inner4 = new WalletFlowLambda(5, 3, continuation_4);
                inner4.first = cryptoAddress;
                inner4.second = cryptoAddress_1;
                inner4.third = (List) list;
                inner4.flag = boolean_4;
                return inner4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = true;
        switch (kind) {
            case 0:
                // Every branch returns its state directly and never hands back
                // COROUTINE_SUSPENDED, so the lambda finishes on its first run.
                CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value is passed to throwIfFailure before any field is read.
                SettingsRows.throwIfFailure(result);
                // Note the argument order: third is passed before second.
                WalletData data = WalletData.fromResults(first, third, second, flag);
                return data;

            case 1:
                a = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);

                TransactionFilter t = (TransactionFilter) first;
                ConvertState s = (ConvertState) second;
                ConvertState u = (ConvertState) third;
                // FilterState takes the two ConvertState values first, the TransactionFilter
                // third, then the flag.
                FilterState object = new FilterState(s, u, t, flag);
                return object;
            case 2:
                a = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);
                // first must be non-null, because its value field is read below.
                CryptoAddress cryptoAddress_0 = (CryptoAddress) first;
                CountryCodeDomainModel model = (CountryCodeDomainModel) second;
                BaseParcelable baseParcelable = (BaseParcelable) third;
                boolean boolean_1 = flag;
                // The last argument (the button's enabled) is true only when the address value is not blank; "" and "  "
                // both give false.
                CountryCodeState state = new CountryCodeState(
                cryptoAddress_0, model, boolean_1, baseParcelable, !StringsKt.isBlank(cryptoAddress_0.value));
                return state;
            default:
                a = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(result);
                CryptoAddress c1 = (CryptoAddress) first;
                CryptoAddress c2 = (CryptoAddress) second;
                List p = (List) third;
                boolean boolean_2 = flag;
                // The last argument is true only when both address values are non-blank: "ab" and
                // "cd" give true, while "ab" and " " give false; z stays true throughout.
                CreatePasswordState password = new CreatePasswordState(c1, c2, p, boolean_2,
                StringsKt.isBlank(c1.value) || StringsKt.isBlank(c2.value) ? false : z);
                return password;
         }
    }
}
