package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * An icon's painter from its drawable id, as the compiled content lambdas ask for it with the
 * Composer in hand.
 */
public final class ListItemIcon {
    private ListItemIcon() {
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
