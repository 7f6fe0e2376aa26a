/*
 * Composable lambda whose boolean first argument picks between two layouts. When true it builds a
 * modifier using clipToShape with CornerShapes.rounded(8), remembers a CameraScanCallback keyed on
 * viewState, factory and lifecycleOwner, and hands it to AndroidView. When false it applies the
 * theme's secondary surface colour to a similar modifier and passes it to k0.o_2.a. The body is
 * skipped via skipToGroupEnd when the changed bits and the composer report nothing new.
 */
package app.ui.camera;

import androidx.lifecycle.LifecycleOwner;

import app.draw.BackgroundColor;

import app.ui.components2.CountryCodeComposablesKt;
import app.ui.shapes.CornerShapes;
import app.ui7.CameraScanCallback;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleContent implements kotlin.jvm.functions.Function3 {
    public final V.f_2 viewState;
    public final Function1 factory;
    public final LifecycleOwner lifecycleOwner;
    public final androidx.compose.runtime.MutableState visible;

    @Override
    public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
        boolean isVisible = ((Boolean) visibleArg).booleanValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 forces drawing: changed 0x12 is skipped while the composer skips, but 0x13 is not,
        // because 0x13 & 0x13 is not 0x12.
        int intValue = ((Number) changedArg).intValue();
        // If bits 6 of changed are clear, bit 4 or 2 is added from composer.changed(isVisible). Drawing
        // is skipped only when the masked value is 0x12 and composer.getSkipping() is true. For example,
        // 0x10 with g false gives 0x12.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(isVisible) ? 4 : 2) : intValue) & 0x13) != 0x12 || !composer.getSkipping()) {
            P0.l modifier = androidx.compose.ui.Modifier.Companion;
            // Each branch opens a replace group with its own key, so Compose keeps separate slot
            // state for the two layouts.
            if (isVisible) {
                // Every composer.R call must be matched by its own composer.endReplaceGroup(), in the same
                // nesting order.
                composer.startReplaceGroup(500598679);
                androidx.compose.ui.Modifier contentModifier = CountryCodeComposablesKt.clipToShape(androidx.compose.foundation.layout.a_2.m(modifier, 32), CornerShapes.rounded(8)).then(androidx.compose.foundation.layout.c_2.c);
                composer.startReplaceGroup(-1507864809);
                V.f_2 cameraState = this.viewState;
                // The checks below are joined with | rather than ||, so every changed call runs
                // and records its current input.
                boolean isCameraStateDifferent = composer.changedInstance(cameraState);
                Function1 cameraProvider = this.factory;
                boolean isCameraProviderDifferent = isCameraStateDifferent | composer.changed(cameraProvider);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                boolean isLifecycleOwnerDifferent = isCameraProviderDifferent | composer.changedInstance(lifecycleOwner);
                Object cachedValue = composer.rememberedValue();
                // The Empty sentinel means first composition, so the callback is also built then.
                if (isLifecycleOwnerDifferent || cachedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // visible is passed along but is not a remember key, so swapping only that
                    // MutableState keeps the old callback.
                    cachedValue = new CameraScanCallback(this.visible, cameraState, lifecycleOwner, cameraProvider);
                    composer.updateRememberedValue(cachedValue);
                }
                composer.endReplaceGroup();
                // The remembered Function1 becomes AndroidView's first argument and is reused
                // until a key changes.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) cachedValue, contentModifier, null, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(502317102);
                k0.o_2.a(androidx.compose.foundation.a_2.a(CountryCodeComposablesKt.clipToShape(androidx.compose.foundation.layout.a_2.m(modifier, 12), CornerShapes.rounded(8)).then(androidx.compose.foundation.layout.c_2.c), ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).surface.secondary, BackgroundColor.rectangle), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ToggleContent(androidx.compose.runtime.MutableState visible, V.f_2 viewState, LifecycleOwner lifecycleOwner, Function1 factory) {
        this.viewState = viewState;
        this.factory = factory;
        this.lifecycleOwner = lifecycleOwner;
        this.visible = visible;
    }
}
