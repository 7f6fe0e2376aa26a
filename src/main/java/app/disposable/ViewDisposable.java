package app.disposable;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.Map;

/**
 * The onDispose results of several DisposableEffects; [kind] picks the cleanup:
 * 1 drops the spotlight target registered under [second] from the map [first];
 * 8 removes the global-layout listener [second] from the view [first].
 * Kinds 2 and 3 (SwitchCallback cases 21 and 20) hold nothing that needs releasing here.
 */
public final class ViewDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewDisposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                ((Map) first).remove(second);
                break;
            case 8:
                ((View) first).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) second);
                break;
            default:
                break;
        }
    }
}
