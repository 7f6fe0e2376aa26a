/*
 * Coroutine step that applies one fetched feedback page to UserFeedbackViewModel. It records the
 * page number, refreshes the filter counts from the response while keeping the selected flags, and
 * publishes the items, appending them to the list already shown for pages after the first. create
 * copies the view model and page into a fresh instance and stores the received
 * UserFeedbackDataEntity in data, and invoke runs create and then invokeSuspend, which does all
 * the work without suspending and returns Unit.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;

import app.ui.components2.SettingsRows;

import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackCountEntity;
import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackDataEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserFeedbackViewModel viewModel;
    public final int page;
    public Object data;
    public ApplyPageContinuation(UserFeedbackViewModel viewModel, int page,
                                 Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public final Continuation create(Object d, Continuation continuation) {
        ApplyPageContinuation af = new ApplyPageContinuation(this.viewModel, this.page,
          continuation);
        af.data = d;
        return af;
    }

    @Override
    public final Object invoke(Object d, Object continuation) {
        return ((ApplyPageContinuation)this.create((UserFeedbackDataEntity)d, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through SettingsRows.throwIfFailure before any view model state
        // changes.
        SettingsRows.throwIfFailure(o);
        UserFeedbackDataEntity data = (UserFeedbackDataEntity)this.data;
        int p = this.page;
        UserFeedbackViewModel vm = this.viewModel;
        // currentPage follows the page that has just arrived, so the next loadNextPage asks for
        // this page plus one.
        vm.currentPage = p;
        MutableLiveData mf = vm.mutableFilter;
        FilterState fs = (FilterState)mf.getValue();
        if (fs != null) {
            UserFeedbackCountEntity ur = data.getFeedbackCount();
            int a = ur.getAll();
            int b = ur.getNegative();
            int c = ur.getPositive();
            // Mask 7 keeps the three selection flags of fs and takes the three counts from the
            // response, so counts of 12, 3 and 9 replace those shown while the highlighted filter
            // stays.
            fs = FilterState.copy(fs, false, false, false,
              a, b, c,7);
        }
        else
            fs = null;
        mf.setValue(fs);
        // A non-empty page after the first is appended with CollectionsKt.plus, which builds a new
        // list, so 20 shown items plus 10 new ones publish 30; page 1, or no list yet, replaces
        // the items.
        boolean tf = data.getItems().isEmpty();
        MutableLiveData mi = vm.mutableItems;
        List items = data.getItems();
        // An empty page ends the list: clearing hasMore stops loadNextPage. The empty list is
        // published only on page 1, so a filter with no feedback clears the screen, while an empty
        // later page leaves the shown items as they are.
        if (tf) {
            mf = vm.mutableLoadingMore;
            mf.setValue(false);
            vm.hasMore = false;
            if (vm.currentPage == 1)
                mi.setValue(items);
        }
        else
            mi.setValue(p > 1 && mi.getValue() != null ? kotlin.collections.CollectionsKt.plus((java.util.Collection) mi.getValue(), (Iterable) items) : items);

        return Unit.INSTANCE;
    }
}
