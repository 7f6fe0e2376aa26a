/*
 * Stores arguments for one of seven composables and replays that call when invoked with a
 * Composer. Each constructor fixes _fnIndex from 0 to 6 and spreads its five values over first,
 * second, third, fourth and composer in its own layout. invoke reads _fnIndex, casts each slot
 * back to the type that constructor stored, and forwards them. Every constructor's arguments reach
 * the target in the order they were passed. Moving a value to another slot in a constructor
 * requires the same move in the matching invoke case, or the cast throws ClassCastException.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.convert.state.ConvertState;
import app.domain.UserProfileDomainModel;
import app.flow.coroutines.ContentBlock;
import app.ui.components2.ActionCardSection;
import app.ui.components2.CrossFadeHelpers;
import app.ui.components2.DialogContent;
import app.ui.components2.FlexibleContent;
import app.ui.components2.PanelLayouts;
import app.ui.components2.PaymentMethodSections;
import app.uistate.CryptoAddress;
import app.ui4.OfferCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComposeLambda implements Function2 {
    // selects the composable that invoke() forwards to
    public final int _fnIndex;
    /**
     * Their meaning depends on _fnIndex. For example, first holds a UserProfileDomainModel for
     * index 4, a String for index 2 and a CryptoAddress for index 6.
     */
    public final Object first, second, third, fourth;
    /**
     * Typed Object because index 4 stores a Function0 here instead of a androidx.compose.ui.Modifier.
     */
    public final Object composer;
    public final int changedFlags, changedFlags2;

    /**
     * Index 4 layout: user in first, onEdit in third, toggleMenu in composer, onLogout in second,
     * content in fourth, read back in that order by ActionButtonRow.
     */
    public MultiComposeLambda(UserProfileDomainModel user, Function0 onEdit, Function0 toggleMenu, Function0 onLogout, Function2 content, int changedFlags, int changedFlags2) {
        this._fnIndex = 4;
        this.first = user;
        this.third = onEdit;
        this.composer = toggleMenu;
        this.second = onLogout;
        this.fourth = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 5 layout: value in second, label in fourth, onClick in third, content in first. It
     * differs from the index 3 constructor only in its third parameter type, String versus
     * Function0.
     */
    public MultiComposeLambda(String value, androidx.compose.ui.Modifier composer, String label, Function0 onClick, ComposableLambdaImpl content, int changedFlags, int changedFlags2) {
        this._fnIndex = 5;
        this.second = value;
        this.composer = composer;
        this.fourth = label;
        this.third = onClick;
        this.first = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 3 layout: text in second, onClick in third, status in fourth, content in first,
     * matching DialogSheet's argument order.
     */
    public MultiComposeLambda(String text, androidx.compose.ui.Modifier composer, Function0 onClick, Function0 status, ComposableLambdaImpl content, int changedFlags, int changedFlags2) {
        this._fnIndex = 3;
        this.second = text;
        this.composer = composer;
        this.third = onClick;
        this.fourth = status;
        this.first = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 2 layout: onSortChange in third, currentState in first, action in second, status in
     * fourth. The three Strings reach EmptyStatePanel in the order passed.
     */
    public MultiComposeLambda(Function0 onSortChange, androidx.compose.ui.Modifier composer, String currentState, String action, String status, int changedFlags, int changedFlags2) {
        this._fnIndex = 2;
        this.third = onSortChange;
        this.composer = composer;
        this.first = currentState;
        this.second = action;
        this.fourth = status;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 6 layout: slots follow parameter order, with the FocusRequester in fourth. It is the
     * only layout reached through the default branch.
     */
    public MultiComposeLambda(CryptoAddress address, Function1 phrase, String token, androidx.compose.ui.Modifier composer, androidx.compose.ui.focus.FocusRequester scroll, int changedFlags, int changedFlags2) {
        this._fnIndex = 6;
        this.first = address;
        this.second = phrase;
        this.third = token;
        this.composer = composer;
        this.fourth = scroll;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 0 layout: the content lambda in first, the Modifier in composer, the k0.i0_2 value in
     * second, the callback in third, the ContentBlock in fourth.
     */
    public MultiComposeLambda(ComposableLambdaImpl statusBar, androidx.compose.ui.Modifier statusMessage, k0.i0_2 navControllerState, Function0 depositState, ContentBlock content, int changedFlags, int changedFlags2) {
        this._fnIndex = 0;
        this.first = statusBar;
        this.composer = statusMessage;
        this.second = navControllerState;
        this.third = depositState;
        this.fourth = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 1 layout: the Modifier in composer, the String in second, the animation spec in third,
     * the ConvertState in fourth, the content lambda in first.
     */
    public MultiComposeLambda(androidx.compose.ui.Modifier statusMessage, String depositState, androidx.compose.animation.core.FiniteAnimationSpec navControllerState, ConvertState depositId, ComposableLambdaImpl cryptoDepositState, int changedFlags, int changedFlags2) {
        this._fnIndex = 1;
        this.composer = statusMessage;
        this.second = depositState;
        this.third = navControllerState;
        this.fourth = depositId;
        this.first = cryptoDepositState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        // Computed once before the switch, so every branch receives changedFlags with bit 0 set
        // and normalized, and changedFlags2 raw as the last argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (_fnIndex) {
            case 0:
                FlexibleContent.show((ComposableLambdaImpl) this.first, (androidx.compose.ui.Modifier) this.composer, (k0.i0_2) this.second, (Function0) this.third,
                        (ContentBlock) this.fourth, $composer, flags, this.changedFlags2);
                break;
            case 1:
                CrossFadeHelpers.resultCrossFade((androidx.compose.ui.Modifier) this.composer, (String) this.second, (androidx.compose.animation.core.FiniteAnimationSpec) this.third,
                        (ConvertState) this.fourth, (ComposableLambdaImpl) this.first, $composer, flags, this.changedFlags2);
                break;
            case 2:
                PanelLayouts.EmptyStatePanel((Function0) this.third, (androidx.compose.ui.Modifier) this.composer, (String) this.first,
                        (String) this.second, (String) this.fourth, $composer, flags, this.changedFlags2);
                break;
            case 3:
                DialogContent.DialogSheet((String) this.second, (androidx.compose.ui.Modifier) this.composer, (Function0) this.third, (Function0) this.fourth,
                        (ComposableLambdaImpl) this.first, $composer, flags, this.changedFlags2);
                break;
            case 4:
                PaymentMethodSections.ActionButtonRow((UserProfileDomainModel) this.first, (Function0) this.third, (Function0) this.composer,
                        (Function0) this.second, (Function2) this.fourth, $composer, flags, this.changedFlags2);
                break;
            case 5:
                ActionCardSection.show((String) this.second, (androidx.compose.ui.Modifier) this.composer, (String) this.fourth,
                        (Function0) this.third, (ComposableLambdaImpl) this.first, $composer, flags, this.changedFlags2);
                break;
            // Only the index 6 constructor leaves _fnIndex outside 0 to 5, so this branch always
            // sees the OfferCard layout.
            default:
                OfferCard.show((CryptoAddress) this.first, (Function1) this.second, (String) this.third,
                        (androidx.compose.ui.Modifier) this.composer, (androidx.compose.ui.focus.FocusRequester) this.fourth, $composer, flags, this.changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
