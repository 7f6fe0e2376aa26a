/*
 * Handles each page of a public profile's active offers. It records the page number, maps each
 * item entity to ActiveOfferItemData and appends the results to the view model's running list. It
 * then republishes that list and publishes the sell and buy counts. create copies the view model
 * and page into a fresh instance and stores the incoming data in L$0, and invoke runs
 * invokeSuspend on that instance straight away. A missing or empty item list also clears the
 * loading-more flag and stops further paging.
 */
package activeoffers.ui;

import app.currency.CurrencyUtil;
import app.ui.components2.SettingsRows;

import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersCountDomainEntity;
import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersDataEntity;
import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersItemEntity;
import com.velravik.domain.features.wallet.CryptoCurrency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import offers.ActiveOfferItemData;

public final class OffersLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ActiveOffersDataEntity passed to invoke; create sets it before invokeSuspend reads
     * and casts it.
     */
    public Object L$0;
    public final int page;
    public final PublicProfileViewModel viewModel;

    public OffersLoadCollector(PublicProfileViewModel publicProfileViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = publicProfileViewModel;
        this.page = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        OffersLoadCollector offersLoadCollector = new OffersLoadCollector(this.viewModel, this.page, continuation);
        offersLoadCollector.L$0 = obj;
        return offersLoadCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OffersLoadCollector) create((ActiveOffersDataEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Reached through invoke, obj is Unit.
        SettingsRows.throwIfFailure(obj);
        ActiveOffersDataEntity activeOffersDataEntity = (ActiveOffersDataEntity) this.L$0;
        int i = this.page;
        PublicProfileViewModel publicProfileViewModel = this.viewModel;
        // The page number is stored before any mapping, so it is updated even if a later number
        // parse throws.
        publicProfileViewModel.currentPage = i;
        List<ActiveOffersItemEntity> list = activeOffersDataEntity.getItems();
        List listOf = null;
        // A null or empty page hides the loading-more indicator and ends paging. The counts below
        // are still published, and the accumulated list is republished unchanged.
        if (list == null || list.isEmpty()) {
            publicProfileViewModel.loadingState2.setValue(Boolean.FALSE);
            publicProfileViewModel.hasMorePages = false;
        }
        if (list != null) {
            Iterable iterable = list;
            // The list is presized to the page's item count, since a List is a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ActiveOffersItemEntity activeOffersItemEntity = (ActiveOffersItemEntity) it.next();
                String convertCentsDecimal = CurrencyUtil.convertCentsDecimal(activeOffersItemEntity.getFiatAmount(), CryptoCurrency.UNKNOWN);
                String str = activeOffersItemEntity.getOfferId();
                // Null text fields become "" so ActiveOfferItemData gets no null id, payment
                // method name or label, crypto code or limits.
                if (str == null) {
                    str = "";
                }
                String str2 = activeOffersItemEntity.getPaymentMethodName();
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = activeOffersItemEntity.getPaymentMethodLabel();
                if (str3 == null) {
                    str3 = "";
                }
                // The amount text is the formatted fiat amount, a space and the fiat code. For
                // example, formatted text "X" and code "EUR" give "X EUR".
                StringBuilder sb = new StringBuilder();
                sb.append(convertCentsDecimal);
                sb.append(' ');
                sb.append(activeOffersItemEntity.getFiatCurrencyCode());
                String sb2 = sb.toString();
                String str4 = activeOffersItemEntity.getCryptoCurrencyCode();
                if (str4 == null) {
                    str4 = "";
                }
                String str5 = activeOffersItemEntity.getLimits();
                if (str5 == null) {
                    str5 = "";
                }
                String str6 = activeOffersItemEntity.getOfferMargin();
                String str7 = activeOffersItemEntity.getPercentPerUsd();
                // A null margin stays null, and any other value is parsed to a Double. A null
                // percent becomes 0.0. A non-numeric string in either throws NumberFormatException
                // out of this step. For example, margin "1.5" gives 1.5. Null tags become an empty
                // list.
                arrayList.add(new ActiveOfferItemData(str, str2, str3, sb2, str4, str5, str6 != null ? Double.valueOf(Double.parseDouble(str6)) : null, str7 != null ? Double.parseDouble(str7) : 0.0d, String.valueOf(activeOffersItemEntity.getOfferType()), activeOffersItemEntity.getTags() == null ? EmptyList.INSTANCE : activeOffersItemEntity.getTags()));
            }
            listOf = arrayList;
        }
        // The same ArrayList grows across pages in arrival order. The whole list is posted each
        // time, so observers see every offer loaded so far. LiveData.setValue must run on the main
        // thread.
        ArrayList arrayList2 = publicProfileViewModel.accumulatedOffers;
        if (listOf != null) {
            arrayList2.addAll(listOf);
        }
        publicProfileViewModel.offers.setValue(arrayList2);
        ActiveOffersCountDomainEntity activeOffersCountDomainEntity = activeOffersDataEntity.getOffersCount();
        // The Pair's first element is the sell count and its second is the buy count.
        // getOffersCount is dereferenced directly.
        publicProfileViewModel.activeOffersCount.setValue(new Pair(activeOffersCountDomainEntity.getSell(), activeOffersCountDomainEntity.getBuy()));
        return Unit.INSTANCE;
    }
}
