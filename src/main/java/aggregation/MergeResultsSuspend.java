/*
 * Merges three ConvertState results into one LatestTransactionsData. Regular transactions from
 * first are wrapped in Transaction, and the lists from second and third are wrapped in
 * LightningTransaction. All rows are then concatenated, sorted with SortingComparator(9) and cut
 * to options.limit. invoke copies its three inputs into a fresh instance and calls invokeSuspend
 * directly; nothing in between suspends. A source with no value adds no rows, and the earliest
 * error among first, second and third is returned alongside the partial list.
 */
package aggregation;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function4;

import app.convert.state.ConvertState;

import app.domain.model.PaginatedTransactionsDomainModel;
import app.domain.model.TransactionItemDomainModel;

import app.features.crypto.SortingComparator;

import app.lightning2.LightningTransactionData;

import app.logging.AppLogger;

import app.core3.DomainModelList;

import app.transactions.LatestTransactionsData;
import app.transactions.LightningTransaction;
import app.transactions.Transaction;

import app.ui.components2.ResultUtils;

import kotlin.ResultKt;

import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MergeResultsSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final CurrencyLimitFlow host;
    public final CurrencyLimitArgs options;
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads them; an instance built
     * by the constructor alone leaves them null.
     */
    public ConvertState first;
    public ConvertState second;
    public ConvertState third;

    public MergeResultsSuspend(CurrencyLimitFlow host, CurrencyLimitArgs options, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.host = host;
        this.options = options;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        ConvertState first = (ConvertState) o;
        ConvertState second = (ConvertState) o2;
        ConvertState third = (ConvertState) o3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o4;

        CurrencyLimitArgs options = this.options;
        // A new instance per call keeps each call's three states apart, because first, second and
        // third are mutable fields.
        MergeResultsSuspend suspend = new MergeResultsSuspend(host, options, continuation);
        suspend.first = first;
        suspend.second = second;
        suspend.third = third;

        // invokeSuspend never suspends, so result is the finished LatestTransactionsData.
        Object result = suspend.invokeSuspend(Unit.INSTANCE);

        return result;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // o is Unit.INSTANCE here, so throwOnFailure does not throw.
        ResultKt.throwOnFailure(o);

        ConvertState first = this.first;
        ConvertState second = this.second;
        ConvertState third = this.third;
        CurrencyLimitFlow host = (CurrencyLimitFlow)this.host;

        // getClass() only dereferences the provider, so a null balanceProvider or rateProvider
        // throws NullPointerException before any mapping.
        host.balanceProvider.getClass();

        // Time and zone are captured once and used only by the third source's mapItemsAt, so that
        // whole list is mapped against one instant.
        long currentTimeMillis = System.currentTimeMillis();
        host.rateProvider.getClass();

        ZoneId zoneId = ZoneId.systemDefault();

        Object transactions = null;

        List descriptor2 = null;

        PaginatedTransactionsDomainModel paginated = (PaginatedTransactionsDomainModel) ResultUtils.getOrNull(first);

        if (paginated != null) {
            transactions = paginated.getTransactions();
        }
        List transactionCollection = null;

        if (transactions != null) {
            Iterable<TransactionItemDomainModel> iterable = (Iterable) transactions;
            // collectionSizeOrDefault presizes to the source size, or to 10 when the iterable is
            // not a Collection.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TransactionItemDomainModel item : iterable) {
                Transaction transaction = new Transaction(item);
                mapped.add(transaction);
            }
            transactionCollection = mapped;
        }

        DomainModelList domainList = (DomainModelList) ResultUtils.getOrNull(second);
        List lightningIterable = null;

        if (domainList != null) {
            descriptor2 = domainList.getList();
        }

        if (descriptor2 != null) {

            List transactions2 = descriptor2;
            AppLogger logger2 = host.currencyFormatter;

            logger2.getClass();

            // The second source goes through mapItems, which takes no time or zone, unlike the
            // third source.
            ArrayList lightningList = AppLogger.mapItems(transactions2);

            Iterable<LightningTransactionData> inner = lightningList;

            ArrayList lightningMapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inner, 10));

            for (LightningTransactionData data2 : inner) {
                LightningTransaction tx = new LightningTransaction(data2);
                lightningMapped.add(tx);
            }
            lightningIterable = lightningMapped;
        }

        List lightningCollection = lightningIterable;
        DomainModelList domainList2 = (DomainModelList) ResultUtils.getOrNull(third);
        List lightningListData = null;

        if (domainList2 != null) {
            List transactions3 = domainList2.getList();

            if (transactions3 != null) {
                List transactions4 = transactions3;
                AppLogger logger3 = host.currencyFormatter;

                logger3.getClass();

                ArrayList lightningList2 = AppLogger.mapItemsAt(currentTimeMillis, zoneId, transactions4);

                Iterable<LightningTransactionData> inner2 = lightningList2;

                ArrayList lightningMapped2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inner2, 10));

                for (LightningTransactionData data : inner2) {
                    LightningTransaction tx = new LightningTransaction(data);
                    lightningMapped2.add(tx);
                }
                lightningListData = lightningMapped2;
            }
        }

        List listData2 = lightningListData;

        CurrencyLimitArgs args = this.options;

        // listOfNotNull drops absent sources before flatten. For example, with only first (3
        // items) and third (2 items) present, this gives 5 rows, first's three ahead of third's
        // two.
        List flattened = CollectionsKt.flatten((Iterable) CollectionsKt.listOfNotNull(new List[]{transactionCollection, lightningCollection, listData2}));

        List flattened2 = flattened;

        Iterable toSort = (Iterable)flattened2;
        SortingComparator comparator = new SortingComparator(9);
        // sortedWith returns a new, stable-sorted list, so rows the comparator ranks equal keep
        // the first, second, third order.
        flattened2 = CollectionsKt.sortedWith(toSort, comparator);

        Object sorted = flattened2;

        int limit = args.limit;
        // With 9 merged rows and limit 5, the first five after sorting remain; a negative limit
        // makes take throw IllegalArgumentException.
        List limitedList = CollectionsKt.take((Iterable)sorted, limit);

        Throwable firstError = ResultUtils.exceptionOrNull(first);
        Throwable combinedError = firstError;

        // Only the earliest non-null error is kept; if second and third both failed, second's
        // error is returned.
        if (combinedError == null) {
            Throwable secondError = ResultUtils.exceptionOrNull(second);
            if (secondError != null) {
                combinedError = secondError;
            } else {
                Throwable thirdError = ResultUtils.exceptionOrNull(third);
                combinedError = thirdError;
            }
        }

        return new LatestTransactionsData(limitedList, combinedError);
    }
}
