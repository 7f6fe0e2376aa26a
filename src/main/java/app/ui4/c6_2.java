package app.ui4;

import androidx.room.CoroutinesRoom;

import app.wallet.dao.CurrencyDao;
import app.wallet.dao.CurrencyFetchContinuation;
import app.wallet.dao.CurrencyLoadContinuation;
import app.wallet.dao.CurrencyTransactionTask;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The bodies of CurrencyDao's transactions, run inside the database's transaction: c removes the
 * fiat currencies and writes the given list, d does the same for the crypto currencies.
 */
public final class c6_2 {
    public static Object c(CurrencyDao dao, List list, Continuation continuation) {
        CurrencyFetchContinuation frame;
        if (continuation instanceof CurrencyFetchContinuation && (((CurrencyFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CurrencyFetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CurrencyFetchContinuation(continuation);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.L$0 = dao;
            frame.L$1 = list;
            frame.label = 1;
            Object deleted = CoroutinesRoom.execute(dao.database, true, new CurrencyTransactionTask(dao, 0), frame);
            if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return deleted;
            }
        } else if (frame.label == 1) {
            dao = frame.L$0;
            list = frame.L$1;
            ResultKt.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        dao.insertCurrencies(list);
        return Unit.INSTANCE;
    }

    public static Object d(CurrencyDao dao, List list, Continuation continuation) {
        CurrencyLoadContinuation frame;
        if (continuation instanceof CurrencyLoadContinuation && (((CurrencyLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CurrencyLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CurrencyLoadContinuation(continuation);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.L$0 = dao;
            frame.L$1 = list;
            frame.label = 1;
            Object deleted = CoroutinesRoom.execute(dao.database, true, new CurrencyTransactionTask(dao, 1), frame);
            if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return deleted;
            }
        } else if (frame.label == 1) {
            dao = frame.L$0;
            list = frame.L$1;
            ResultKt.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        dao.insertCurrencies(list);
        return Unit.INSTANCE;
    }
}
