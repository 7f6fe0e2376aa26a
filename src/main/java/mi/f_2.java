package mi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.ui4.HtmlTextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks that replay a composable with its first three arguments; kind picks it.
 * 0: HtmlTextComposables.renderHtmlText. Any other kind (2: FeedbackButtonUi.FeedbackButton) replays nothing.
 */
public final class f_2 implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public f_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                HtmlTextComposables.renderHtmlText((String) first, (Modifier) second, (TextStyle) third, (Composer) composer, flags);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
