package app.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A row-scoped content slot that draws the wrapped composable; kind 2 (a button's row, from
 * LabeledButton.ButtonSurface) is the only one created.
 */
public final class ContentWrapper implements Function3 {
    public final Object content;
    public final int kind;

    public ContentWrapper(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only bit 0 and the composer slot decide the skip.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content is a row's content (LabeledButton's text, ComposeContentLambda kind 10):
            // it is handed the row's scope.
            ((ComposableLambda) content).invoke(scope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
