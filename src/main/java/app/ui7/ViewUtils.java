package app.ui7;

import Vn.A_2;

import Xn.y_2;

import Yn.t0_2;

import android.text.Annotation;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewUtils {
    /**
     * Sends only when u() returns false. A CancellationException from t is swallowed, so callers
     * never see it.
     */
    public static final void sendIgnoringCancel(y_2 channel, Object obj) {
        if (!channel.u()) {
            try {
                channel.t(obj);
            } catch (CancellationException unused) {
            }
        }
    }

    /**
     * Clicks and text changes go through the same pipeline arguments; keep the two methods aligned
     * when changing either.
     */
    public static void collectClicks(View view, A_2 coroutineScope, Function0 function0) {
        Yn.j_2 bufferedClicksFlow = t0_2.n(t0_2.f(t0_2.g(new ClickCallbackProducer(view, null)), -1, 2), 200L);
        DelayedAction delayedAction = new DelayedAction(function0, null);
        // Collection is tied to coroutineScope and stops when that scope is cancelled.
        t0_2.x(new Yn.y_2(bufferedClicksFlow, delayedAction), coroutineScope);
    }

    public static void collectTextChanges(EditText editText, A_2 coroutineScope, Function1 function1) {
        Yn.j_2 bufferedChangesFlow = t0_2.n(t0_2.f(t0_2.g(new TextChangeCallbackProducer(editText, null)), -1, 2), 200L);
        TextChangeCollector textChangeCollector = new TextChangeCollector(function1, null);
        t0_2.x(new Yn.y_2(bufferedChangesFlow, textChangeCollector), coroutineScope);
    }

    public static final void postAction(View view, Function1 function1) {
        // Android View.post queues the work on the view's message queue, so function1 runs later
        // and not during this call.
        view.post(new io.sentry.cache.g_2(10, function1, view));
    }

    public static final void setClickableSpan(SpannableString spannableString, Annotation annotation, Function0 function0) {
        int spanStart = spannableString.getSpanStart(annotation);
        int spanEnd = spannableString.getSpanEnd(annotation);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not made
        // clickable.
        spannableString.setSpan(new F1.g_2(1, function0), spanStart, spanEnd, 33);
    }
}
