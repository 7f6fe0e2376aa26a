/*
 * Helpers that connect Android views to Kotlin coroutine flows and callbacks. collectClicks and
 * collectTextChanges each turn view events into a callbackFlow, keep only the newest pending
 * event, debounce by 200 ms and launch collection in the given scope, handing each event that gets
 * through to DelayedAction or TextChangeCollector. sendIgnoringCancel is the non-suspending send
 * that ClickListener uses. postAction defers reading the clipboard to the view's queue, and
 * setClickableSpan attaches a click action to an annotated text range.
 */
package app.ui7;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.SendChannel;


import android.text.Annotation;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewUtils {
    public static final void sendIgnoringCancel(SendChannel channel, Object obj) {
        // offer never suspends; its boolean result is dropped, so a value the channel cannot take
        // right now is simply lost.
        if (!channel.isClosedForSend()) {
            try {
                channel.offer(obj);
            } catch (CancellationException unused) {
            }
        }
    }

    public static void collectClicks(View view, CoroutineScope coroutineScope, Function0 function0) {
        // buffer with capacity -1 (conflated) and SUSPEND keeps only the newest unread click;
        // debounce(200) then lets a click through only after 200 ms pass with no newer one, so a
        // quick burst of taps runs the action once.
        kotlinx.coroutines.flow.Flow bufferedClicksFlow = kotlinx.coroutines.flow.FlowKt.debounce(kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.callbackFlow(new ClickCallbackProducer(view, null)), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND), 200L);
        DelayedAction delayedAction = new DelayedAction(function0, null);
        // launchIn starts collection and returns without waiting; collection lasts until
        // coroutineScope is cancelled, and the returned Job is not kept.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(bufferedClicksFlow, delayedAction), coroutineScope);
    }

    public static void collectTextChanges(EditText editText, CoroutineScope coroutineScope, Function1 function1) {
        // Same pipeline as collectClicks: if the values a, ab and abc arrive less than 200 ms
        // apart, only abc reaches function1, once input pauses.
        kotlinx.coroutines.flow.Flow bufferedChangesFlow = kotlinx.coroutines.flow.FlowKt.debounce(kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.callbackFlow(new TextChangeCallbackProducer(editText, null)), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND), 200L);
        TextChangeCollector textChangeCollector = new TextChangeCollector(function1, null);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(bufferedChangesFlow, textChangeCollector), coroutineScope);
    }

    /** The view with this id under rootView, or null. */
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static final void postAction(View view, Function1 function1) {
        // Android View.post queues the work on the view's message queue, so function1 runs later
        // and not during this call.
        // It gets the clipboard's text (null when it holds none): the code screens check it for a
        // six-digit code to paste.
        view.post(() -> function1.invoke(clipboardText(view)));
    }

    /**
     * Returns the text of clip item 0, or null when there is no clipboard service, no primary
     * clip, no items, or item 0 has no text; any items after the first are never read.
     */
    private static String clipboardText(View view) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) view.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        return clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null ? clip.getItemAt(0).getText().toString() : null;
    }

    public static final void setClickableSpan(SpannableString spannableString, Annotation annotation, Function0 function0) {
        // The annotation must already be a span on this string; if it is not, both positions are
        // -1 and setSpan rejects the range.
        int spanStart = spannableString.getSpanStart(annotation);
        int spanEnd = spannableString.getSpanEnd(annotation);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // range is not made clickable.
        spannableString.setSpan(new ActionClickableSpan(function0), spanStart, spanEnd, 33);
    }
}
