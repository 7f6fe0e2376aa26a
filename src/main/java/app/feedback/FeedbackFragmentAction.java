/*
 * One callback class serving several fragment actions, chosen by index. Index 0 loads the next
 * page when the view model is idle and has more, 1 to 3 switch the filter to all, positive or
 * negative, and any other index returns the fragment's navigator.
 */
package app.feedback;

import app.offer.bankaccounts.FilterMode;

import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackFragmentAction implements Function0 {
    public final UserFeedbackFragment fragment;
    public final int index;
    public FeedbackFragmentAction(UserFeedbackFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        UserFeedbackFragment f = this.fragment;
        switch (this.index) {
            case 0:
                KProperty[] pd= UserFeedbackFragment.propertyDelegates;
                UserFeedbackViewModel vm = f.getViewModel();
                // Same guard as loadNextPage: no request while one is running, or after an empty
                // page has set hasMore to false.
                if (!vm.loading && vm.hasMore) {
                    int n = vm.currentPage + 1;
                    vm.loadPage(n, false);
                }
                return Unit.INSTANCE;
            case 1:
                pd = UserFeedbackFragment.propertyDelegates;
                // setFilter resets to page 1 and reloads, so each filter tap restarts the list.
                f.getViewModel().setFilter(FilterMode.ALL);
                return Unit.INSTANCE;
            case 2:
                pd = UserFeedbackFragment.propertyDelegates;
                f.getViewModel().setFilter(FilterMode.POSITIVE);
                return Unit.INSTANCE;
            case 3:
                pd = UserFeedbackFragment.propertyDelegates;
                f.getViewModel().setFilter(FilterMode.NEGATIVE);
                return Unit.INSTANCE;
            default:
                // This is the only branch that returns something other than Unit.
                return f.navigator;
        }
    }
}
