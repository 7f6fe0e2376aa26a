/*
 * Compose content for a column. It builds a title from a string resource and a text style, then
 * lays out a LazyColumn of items and a control labelled with buttonText. The list's item builder
 * is a UiActionHandler over items, state and onSelect, and the click handler is a
 * SingletonEventInvoker over onSelect. Both are remembered in the composer and rebuilt only when
 * their inputs change, so an unchanged list and callback reuse the same objects across
 * recompositions.
 */
package app.ui.settings;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.giftcards.picker.UnusedGiftCardPickerState;

import app.marketplace.UiActionHandler;

import app.offer.ui.SingletonEventInvoker;

import app.style.ButtonIdMap;
import app.style.SharedInstances;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import app.ui.components2.ComposeWidgets;
import app.ui.components2.StringResources;

import app.ui4.ColorResources;
import androidx.compose.foundation.lazy.LazyDslKt;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

public final class SettingsContent implements Function3 {
    public final String buttonText;
    public final List items;
    public final Function1 onSelect;
    public final UnusedGiftCardPickerState state;
    public final int titleRes;

    public SettingsContent(int i, List list, UnusedGiftCardPickerState unusedGiftCardPickerState, Function1 function1, String str) {
        this.titleRes = i;
        this.items = list;
        this.state = unusedGiftCardPickerState;
        this.onSelect = function1;
        this.buttonText = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the change flags and the composer both allow skipping, the body is not run and the
        // composer jumps to the end of the group; otherwise the whole body runs.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // titleRes is passed as the format argument of the string resource, not as the string
            // itself.
            String title = StringResources.stringResource(2132018605, new Object[]{Integer.valueOf(this.titleRes)}, composer);
            // Text sizes are in sp: 12 for the font and 20 for the line height.
            long fontSize = ColorResources.sp(12);
            long lineHeight = ColorResources.sp(20);
            FontFamily fontFamily2 = ButtonIdMap.styles;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            PlatformTextStyle textDecoration = SharedInstances.sharedInstance;
            TextStyle textStyle = x1.L_2.create(((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.primary, fontSize, fontWeight, fontFamily2, 0L, 0, lineHeight, textDecoration, 16121816);
            long textColor = ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.secondary;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            z0.J1_2.b(title, a_2.q(modifierCompanion, 12, 0.0f, 12, 12, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            PaddingValues paddingValues = a_2.c(8, 8, 8, 24);
            // The keyed replace group gives the remembered item builder its own slot, so its
            // lookup matches the same stored value on each composition.
            composer.startReplaceGroup(-623248611);
            Function1 function1 = this.onSelect;
            // The non-short-circuit | makes every changed call run, since each one compares
            // against and records its own slot; || would skip later checks once an earlier input
            // had changed.
            boolean changed = composer.changed(this.items) | composer.changed(this.state) | composer.changedInstance(function1);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new UiActionHandler is built on first composition, when the slot holds the empty
            // marker, or when items, state or onSelect changed; otherwise the stored handler is
            // reused.
            if (changed || remembered == empty) {
                remembered = new UiActionHandler(this.items, this.state, function1, 9);
                composer.updateRememberedValue(remembered);
            }
            Function1 function12 = (Function1) remembered;
            composer.endReplaceGroup();
            // The remembered handler is passed to LazyColumn as its content builder.
            LazyDslKt.LazyColumn(null, null, paddingValues, false, null, null, null, false, function12, composer, 0, 251);
            Modifier buttonModifier = a_2.q(c_2.c(modifierCompanion, 1.0f), 12, 0.0f, 12, 24, 2);
            composer.startReplaceGroup(-623204356);
            boolean onSelectChanged = composer.changedInstance(function1);
            Object rememberedClick = composer.rememberedValue();
            // Only onSelect feeds the click handler, so it is recreated just on first composition
            // or when onSelect changes.
            if (onSelectChanged || rememberedClick == empty) {
                rememberedClick = new SingletonEventInvoker(13, function1);
                composer.updateRememberedValue(rememberedClick);
            }
            composer.endReplaceGroup();
            // renderLabel receives buttonText, the remembered click handler and the modifier built
            // above.
            ComposeWidgets.renderLabel(this.buttonText, (Function0) rememberedClick, buttonModifier, null, true, false, null, 0.0f, 0.0f, null, null, null, null, null, composer, 24960, 0, 16360);
        }
        return Unit.INSTANCE;
    }
}
