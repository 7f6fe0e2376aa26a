/*
 * Composable icon renderers chosen by kind and exposed as three shared instances. Each call first
 * checks the changed flags. When their low two bits equal 2 and the composer reports skipping, the
 * group is skipped and nothing is drawn. Otherwise it loads a drawable resource by id and passes
 * it, with per-kind arguments, to the call that follows.
 */
package app.flowui;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;
import util.ShowcaseTargets;

/**
 * Icon content renderers, one per {@link #kind}.
 */
public final class IconContent implements Function2 {
    public static final IconContent FIRST = new IconContent(0);
    public static final IconContent SECOND = new IconContent(1);
    public static final IconContent THIRD = new IconContent(2);

    public final int kind;

    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Example: flags 2 give 2 & 3 == 2, so while the composer is skipping the icon is
                // not redrawn. Flags 0 or 1 never take the skip path.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 is the only kind that passes a modifier. It registers the icon with
                    // ShowcaseTargets.target under a fixed key, whereas kinds 1 and 2 pass null.
                    z0.P_2.a(PainterResources_androidKt.painterResource(2131231042, composer, 0), null,
                            ShowcaseTargets.target(androidx.compose.ui.Modifier.Companion, "marketplace_offer_target_5", 0.0F, 0.0F, 14),
                            0L, composer, 432, 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    z0.P_2.a(PainterResources_androidKt.painterResource(2131231562, composer, 0), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default kind reads the scheme's primary text color from the composer and
                    // passes it as the tint. Kinds 0 and 1 pass 0L in that position.
                    z0.P_2.a(PainterResources_androidKt.painterResource(2131231174, composer, 0), null, null,
                            ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
