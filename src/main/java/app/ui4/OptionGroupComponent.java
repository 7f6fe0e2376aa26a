package app.ui4;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * The lazy option list under the name that the compiled content lambdas (compose2.ToolbarLambda)
 * call it by, with the Composer in hand: it hands on to LazyColumn, whose parameters, changed flags
 * and default mask it takes in the same order.
 */
public final class OptionGroupComponent {
    private OptionGroupComponent() {
    }

    public static void OptionGroup(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
