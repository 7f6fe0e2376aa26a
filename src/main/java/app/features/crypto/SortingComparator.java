/*
 * One Comparator whose kind, fixed at construction, picks the ordering compare applies. Each
 * branch casts both arguments to its own type, so a comparator must only see elements of that
 * type. Most branches use compareValues, which ranks null below any value. Passing the arguments
 * as (obj2, obj) reverses that order, giving newest-first results with nulls last.
 */
package app.features.crypto;

import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.D_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import app.currency.domain.LanguageDomainModel;
import app.domain.filter.DateItem;
import app.domain.filter.TransactionGroup;
import app.domain.model.TransactionItemDomainModel;
import app.domain.rate.RateDomainModel;
import app.giftcard.GiftCardViewModel;
import app.transactions.TimestampedValue;
import app.solronix.domain.SolroNixMessageDomainModel;
import app.verification.domain.CountryDomainModel;
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel;
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel;
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;
import kotlin.comparisons.ComparisonsKt;
import events.TrackedEvent;
import links.OpenUrlEvent;
import ordering.OrderedEntry;
import java.lang.reflect.Field;
import androidx.core.view.ViewCompat;
import viewcompat.ViewState;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

public final class SortingComparator implements Comparator {
    /**
     * Kinds 0 to 25 have their own case, and any other value falls through to the language-name
     * ordering.
     */
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Newest first: a later TrackedEvent timestamp returns negative here, so that
                // event sorts ahead.
                return ComparisonsKt.compareValues(((TrackedEvent) obj2).timestamp, ((TrackedEvent) obj).timestamp);
            case 1:
                return ComparisonsKt.compareValues(((TransactionItemDomainModel) obj2).getTimestamp(), ((TransactionItemDomainModel) obj).getTimestamp());
            case 2:
                // Ascending by getTop, so a view nearer the top of its parent comes first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 3:
                return ComparisonsKt.compareValues(((OpenUrlEvent) obj).url, ((OpenUrlEvent) obj2).url);
            case 4:
                // Reversed on isPhysical's result, so the string with the greater result sorts
                // first.
                return ComparisonsKt.compareValues(GiftCardViewModel.isPhysical((String) obj2), GiftCardViewModel.isPhysical((String) obj));
            case 5:
                // Natural ordering, as in case 14; both arguments must implement Comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            // Cases 6 and 7 list reflected methods and fields alphabetically by getName.
            case 6:
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 7:
                return ComparisonsKt.compareValues(((Field) obj).getName(), ((Field) obj2).getName());
            case 8:
                // Ascending by order: order 1 sorts before order 3 because 1 - 3 = -2.
                return ((OrderedEntry) obj).order - ((OrderedEntry) obj2).order;
            case 9:
                return ComparisonsKt.compareValues(((TimestampedValue) obj2).timestamp, ((TimestampedValue) obj).timestamp);
            case 10:
                // Latest getCreatedAt first; case 15 gives the same ordering.
                return ComparisonsKt.compareValues(((LightningDepositDomainModel) obj2).getCreatedAt(), ((LightningDepositDomainModel) obj).getCreatedAt());
            case 11:
                // Groups sort latest date first, and each header must be a DateItem or the cast
                // throws ClassCastException.
                return ComparisonsKt.compareValues(((DateItem) ((TransactionGroup) obj2).header).date, ((DateItem) ((TransactionGroup) obj).header).date);
            case 12:
                // Oldest first by getCreatedAt, the opposite direction from case 10.
                return ComparisonsKt.compareValues(((LightningTransactionDomainModel) obj).getCreatedAt(), ((LightningTransactionDomainModel) obj2).getCreatedAt());
            case 13:
                WeakHashMap viewAnimators = ViewState.viewAnimators;
                // Higher elevation first: a getZ of 8.0 against 2.0 returns -1, which places the
                // raised view ahead.
                float firstZ = ViewCompat.getZ((View) obj);
                float secondZ = ViewCompat.getZ((View) obj2);
                if (firstZ > secondZ) {
                    return -1;
                }
                if (firstZ < secondZ) {
                    return 1;
                }
                return 0;
            case 14:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 15:
                return ComparisonsKt.compareValues(((LightningDepositDomainModel) obj2).getCreatedAt(), ((LightningDepositDomainModel) obj).getCreatedAt());
            case 16:
                return ComparisonsKt.compareValues(((LightningTransactionDomainModel) obj2).getUpdatedAt(), ((LightningTransactionDomainModel) obj).getUpdatedAt());
            case 17:
                return ((u_2) obj).a - ((u_2) obj2).a;
            case 18:
                D_2 first = (D_2) obj;
                D_2 second = (D_2) obj2;
                // Non-null d comes first, then a true, then the larger b, then the smaller c. The
                // result is 0 only when all four match.
                RecyclerView recyclerView = first.d;
                if ((recyclerView == null) != (second.d == null)) {
                    return recyclerView == null ? 1 : -1;
                } else {
                    if (first.a != second.a) {
                        return first.a ? -1 : 1;
                    }
                    int delta = second.b - first.b;
                    if (delta != 0) {
                        return delta;
                    }
                    int tieBreak = first.c - second.c;
                    if (tieBreak != 0) {
                        return tieBreak;
                    }
                    return 0;
                }
            case 19:
                // Alphabetical by country name using case-sensitive String order.
                return ComparisonsKt.compareValues(((CountryCodeDomainModel) obj).getCountryName(), ((CountryCodeDomainModel) obj2).getCountryName());
            case 20:
                return ComparisonsKt.compareValues(((TransactionItemDomainModel) obj2).getTimestamp(), ((TransactionItemDomainModel) obj).getTimestamp());
            case 21:
                return ComparisonsKt.compareValues(((RateDomainModel) obj).timestamp, ((RateDomainModel) obj2).timestamp);
            case 22:
                return ComparisonsKt.compareValues(((CountryDomainModel) obj).getName(), ((CountryDomainModel) obj2).getName());
            case 23:
                return ComparisonsKt.compareValues(((SolroNixMessageDomainModel) obj2).timestampMillis, ((SolroNixMessageDomainModel) obj).timestampMillis);
            case 24:
                // Ascending by each array's first element; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 25:
                Camera.Size size = (Camera.Size) obj;
                // Larger pixel area first: 640x480 (307200) sorts before 320x240 (76800), because
                // secondArea < firstArea returns -1.
                int firstArea = size.height * size.width;
                Camera.Size size2 = (Camera.Size) obj2;
                int secondArea = size2.height * size2.width;
                if (secondArea < firstArea) {
                    return -1;
                }
                if (secondArea > firstArea) {
                    return 1;
                }
                return 0;
            default:
                // Languages are compared by name lowercased with Locale.ROOT, so letter case is
                // ignored whatever the device locale.
                return ComparisonsKt.compareValues(((LanguageDomainModel) obj).getLanguageName().toLowerCase(Locale.ROOT), ((LanguageDomainModel) obj2).getLanguageName().toLowerCase(Locale.ROOT));
        }
    }

    /**
     * Gives kind 4, the isPhysical ordering; compare reads nothing from the view model, because
     * isPhysical is called statically.
     */
    public SortingComparator(GiftCardViewModel viewModel) {
        this.kind = 4;
    }
}
