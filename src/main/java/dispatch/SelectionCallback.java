/*
 * Maps an index fixed at construction to one of several event constants and passes that constant
 * to the stored callback on each invoke. The constants come from several unrelated types, so the
 * callback must accept any of them.
 */
package dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.createaccount.PasswordNoOp;

import app.paging.ClosedPagerEvent;

import app.settings.ScreenEventG;

import app.keypad.KeyboardSpecial;

import app.feedback.polarity.FeedbackPolarity;

import app.actions2.CommandSet;

import auth.phone.verification.IssuingCountriesState;

import app.pin2.FingerprintStatus;

public final class SelectionCallback implements Function0<Unit> {
    /**
     * index never changes after construction, so every invoke of one instance sends the same
     * constant.
     */
    public final int index;
    /**
     * The callback receives values of differing types, such as PasswordNoOp, ScreenEventG,
     * KeyboardSpecial and CommandSet, so it has to tell them apart by type.
     */
    public final Function1 callback;

    public SelectionCallback(int index, Function1 function) {
        this.index = index;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Indices 4 and 5 both send KeyboardSpecial.third, and 16 and 17 both send
        // FingerprintStatus.THIRD. Each of the other cases from 0 to 18 sends its own constant.
        // Any index outside 0 to 18, negative ones included, falls to the default and sends
        // FingerprintStatus.SECOND, with no error raised.
        switch (this.index) {
            case 0:
                this.callback.invoke(PasswordNoOp.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(ClosedPagerEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(ScreenEventG.first);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(ScreenEventG.second);
                return Unit.INSTANCE;
            // KeyboardSpecial constants do not follow index order: 4 and 5 send third, 6 sends
            // first, 7 sends second.
            case 4:
                this.callback.invoke(KeyboardSpecial.third);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(KeyboardSpecial.third);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(KeyboardSpecial.first);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(KeyboardSpecial.second);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(FeedbackPolarity.POSITIVE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(FeedbackPolarity.NEGATIVE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(CommandSet.FIRST);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(CommandSet.SECOND);
                return Unit.INSTANCE;
            // CommandSet also breaks order: 12 sends FOURTH and 13 sends THIRD, so new
            // SelectionCallback(13, f).invoke() calls f with CommandSet.THIRD.
            case 12:
                this.callback.invoke(CommandSet.FOURTH);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(CommandSet.THIRD);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(IssuingCountriesState.FIRST);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(IssuingCountriesState.SECOND);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(FingerprintStatus.THIRD);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(FingerprintStatus.THIRD);
                return Unit.INSTANCE;
            // 18 sends FingerprintStatus.FIRST, while the default sends SECOND, so an index of 19
            // yields SECOND rather than an error.
            case 18:
                this.callback.invoke(FingerprintStatus.FIRST);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(FingerprintStatus.SECOND);
                return Unit.INSTANCE;
        }
    }
}
