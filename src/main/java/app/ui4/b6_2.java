package app.ui4;

import androidx.room.CoroutinesRoom;

import app.wallet.dao.CountryDaoImpl;
import app.wallet.dao.CountryFetchContinuation;
import app.wallet.dao.DbTransactionTask;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The body of the country DAO's transaction, run inside the database's transaction: removes every
 * country, then writes the given list.
 */
public final class b6_2 {
    public static Object b(CountryDaoImpl dao, List list, Continuation continuation) {
        CountryFetchContinuation frame;
        if (continuation instanceof CountryFetchContinuation && (((CountryFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CountryFetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CountryFetchContinuation(continuation);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.L$0 = dao;
            frame.L$1 = list;
            frame.label = 1;
            Object deleted = CoroutinesRoom.execute(dao.database, true, new DbTransactionTask(0, dao), frame);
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
        dao.insertCountries(list);
        return Unit.INSTANCE;
    }
}
