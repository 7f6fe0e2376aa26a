/*
 * Implements two composable lambda bodies, selected by kind. Kind 0 renders an amount as a filled
 * text field through TextFieldHost: it takes its content lambda from p1, remembers a focus
 * interaction, builds an optional label and colours the field from the theme. Kind 1 renders a
 * SelectableChip from a label, a colour and a callback. Each constructor fixes kind and what
 * logSubRow holds, and invoke casts that value back.
 */
package app.previews;

import androidx.compose.foundation.layout.PaddingValues;

import app.draw.ColorValue;

import app.flow.collect.FocusInteraction;

import kotlin.jvm.functions.Function3;

import app.lambdas.HomeContentRenderer;

import app.ui.components2.PaymentMethodSections;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.runtime.internal.ComposableLambda;

import foundation.BoolFormatter;

import input.Amount;
import input.TextFieldShapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.TextFieldHost;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;

import shape.CornerShapes;
import shape.DpValue;

import text.VisualTransform;

public final class ThemedContentComposeAction implements Function3 {
    public final int kind;
    /**
     * Holds an Amount for kind 0 and a Function0 callback for kind 1.
     */
    public final Object logSubRow;
    public final String logButton;
    public final long log;

    public ThemedContentComposeAction(Amount value, String label, long color) {
        this.kind = 0;
        this.logSubRow = value;
        this.logButton = label;
        this.log = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // When the caller has not yet classified the content parameter (bits 1 and 2
                // clear), it is compared with the last composition: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(content) ? 4 : 2;
                }
                // Caller flags 16 with unchanged content become 18 and may skip, while changed
                // content gives 20, which masks to 16, so the field renders.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFieldHost host = TextFieldHost.INSTANCE;
                    String text = ((Amount) this.logSubRow).amount.value;
                    VisualTransform transform = TextFieldShapes.filled;
                    // The fixed group keys here and at the label step must stay the same across
                    // recompositions, and each start needs its matching end, or slot reads
                    // misalign.
                    composer.startReplaceGroup(1939741539);
                    Object rememberedValue = composer.rememberedValue();
                    // Reuses the focus interaction stored in this slot; only an empty slot makes
                    // the helper build one.
                    FocusInteraction focusInteraction = (FocusInteraction) (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()
                            ? BoolFormatter.createFocusInteraction(composer)
                            : rememberedValue);
                    composer.endReplaceGroup();
                    float cornerRadiusDp = 16;
                    DpValue rounded = CornerShapes.rounded(cornerRadiusDp);
                    // The same 16 serves as the corner radius and as every side of the padding.
                    PaddingValues paddingAll = new PaddingValues(cornerRadiusDp, cornerRadiusDp, cornerRadiusDp, cornerRadiusDp);
                    composer.startReplaceGroup(1939747555);
                    String label = this.logButton;
                    // A label composable is built only for a non-null label; with null, the text
                    // field gets null in that slot.
                    ComposableLambda composableLambda = label == null
                            ? null
                            : L0.l.b(-111174682, new HomeContentRenderer(label, 6), composer);
                    composer.endReplaceGroup();
                    ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultShapes;
                    long textPrimary = ((ColorScheme) composer.consume(themeLocal)).text.primary;
                    long textSecondary = ((ColorScheme) composer.consume(themeLocal)).text.secondary;
                    long textPrimary2 = ((ColorScheme) composer.consume(themeLocal)).text.primary;
                    long colorValue = ColorValue.white;
                    long bg = this.log;
                    // The background colour fills the first three colour slots and white fills
                    // three later ones. changed << 3 & 0x70 moves the content parameter's flag
                    // bits from positions 1-3 into 4-6, the slot of the second parameter.
                    host.textField(text, content, true, false, transform, focusInteraction, false, null, composableLambda,
                            null, null, null, null, null, rounded,
                            TextFieldHost.colors(bg, bg, bg, 0L, 0L, colorValue, colorValue, colorValue, 0L, textPrimary,
                                    textSecondary, textPrimary2, composer, 1207945103),
                            paddingAll, null, composer, changed << 3 & 0x70 | 0x36d80, 102236160, 147136);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                // Kind 1 skips when bit 4 is set, bit 0 is clear and the composer is skipping;
                // otherwise it draws the chip with flags 0.
                if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 callback = (Function0) this.logSubRow;
                    PaymentMethodSections.SelectableChip(this.logButton, this.log, callback, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ThemedContentComposeAction(String label, long color, Function0 callback) {
        this.kind = 1;
        this.logButton = label;
        this.log = color;
        this.logSubRow = callback;
    }
}
