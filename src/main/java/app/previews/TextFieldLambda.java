/*
 * Captures inputs for one of two card composables and replays the call when invoked with a
 * Composer. Index 0, set by the constructor starting with a Painter, targets CardSection.show.
 * Index 1, set by the constructor starting with a String, targets
 * SettingsItemComposables.SettingsItemCard. The four String fields, the Painter, the Modifier and
 * singleLine are typed directly. Only content and visualTransformation are cast back in invoke,
 * and the index set alongside them guarantees the cast.
 */
package app.previews;

import app.ui.components2.CardSection;
import app.ui.components2.SettingsItemComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    // selects the composable that invoke() forwards to
    public final int _fnIndex;
    /**
     * Both slots are Object because their types differ by index. visualTransformation is a String
     * for 0 and a androidx.compose.ui.graphics.painter.Painter for 1. content is a Function2 for 0 and a W0.w_2 for 1.
     */
    public final Object content, visualTransformation;
    public final String value, label, placeholder, supportingText;
    /**
     * This Painter goes first to CardSection but sixth, after singleLine, to SettingsItemCard.
     */
    public final androidx.compose.ui.graphics.painter.Painter modifier;
    public final androidx.compose.ui.Modifier composer;
    public final int changedFlags, changedFlags2;
    public final boolean singleLine;

    /**
     * Index 0: visualTransformation holds a String and content a Function2.
     */
    public TextFieldLambda(androidx.compose.ui.graphics.painter.Painter modifier, String value, String label, String placeholder, String supportingText, String visualTransformation, boolean singleLine, androidx.compose.ui.Modifier composer, Function2 content, int changedFlags, int changedFlags2) {
        this._fnIndex = 0;
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.composer = composer;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Index 1: visualTransformation holds a second Painter and content a W0.w_2.
     */
    public TextFieldLambda(String value, String label, String placeholder, String supportingText, boolean singleLine, androidx.compose.ui.graphics.painter.Painter modifier, androidx.compose.ui.graphics.painter.Painter visualTransformation, W0.w_2 content, androidx.compose.ui.Modifier composer, int changedFlags, int changedFlags2) {
        this._fnIndex = 1;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;
        this.content = content;
        this.composer = composer;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        // Both branches share this value, with changedFlags given bit 0 and normalized and
        // changedFlags2 passed raw last.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (_fnIndex) {
            case 0:
                CardSection.show(this.modifier, this.value, this.label, this.placeholder, this.supportingText,
                        (String) this.visualTransformation, this.singleLine, this.composer,
                        (Function2) this.content, $composer, flags, this.changedFlags2);
                break;
            // Only the two constructors set _fnIndex, to 0 or 1, so this branch always matches the
            // index 1 layout.
            default:
                SettingsItemComposables.SettingsItemCard(this.value, this.label, this.placeholder, this.supportingText, this.singleLine,
                        this.modifier, (androidx.compose.ui.graphics.painter.Painter) this.visualTransformation, (W0.w_2) this.content, this.composer, $composer, flags, this.changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
