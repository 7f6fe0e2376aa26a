package app.ui.camera;

import androidx.lifecycle.J_2;

import app.draw.BackgroundColor;
import app.compose.layout.BoxLayout;
import app.ui.components2.CountryCodeComposablesKt;
import app.ui.shapes.CornerShapes;
import app.ui7.CameraScanCallback;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the camera view while visible and a plain rounded placeholder otherwise.
 */
public final class ToggleContent implements Gm.n_2 {
    public final V.f_2 viewState;
    public final Function1 factory;
    public final J_2 lifecycleOwner;
    public final D0.f0_2 visible;

    @Override
    public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
        boolean isVisible = ((Boolean) visibleArg).booleanValue();
        D0.o_2 composer = (D0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If bits 6 of changed are clear, bit 4 or 2 is added from composer.g(isVisible). Drawing
        // is skipped only when the masked value is 0x12 and composer.x() is true. For example,
        // 0x10 with g false gives 0x12.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(isVisible) ? 4 : 2) : intValue) & 0x13) != 0x12 || !composer.x()) {
            P0.l modifier = P0.l.a;
            if (isVisible) {
                // Every composer.R call must be matched by its own composer.p(false), in the same
                // nesting order.
                composer.R(500598679);
                P0.o_2 contentModifier = CountryCodeComposablesKt.clipToShape(androidx.compose.foundation.layout.a_2.m(modifier, 32), CornerShapes.rounded(8)).g0(androidx.compose.foundation.layout.c_2.c);
                composer.R(-1507864809);
                V.f_2 cameraState = this.viewState;
                boolean isCameraStateDifferent = composer.h(cameraState);
                Function1 cameraProvider = this.factory;
                boolean isCameraProviderDifferent = isCameraStateDifferent | composer.f(cameraProvider);
                J_2 lifecycleOwner = this.lifecycleOwner;
                boolean isLifecycleOwnerDifferent = isCameraProviderDifferent | composer.h(lifecycleOwner);
                // The callback is rebuilt only when the camera state, provider or lifecycle owner
                // reports a change, or when nothing is stored yet. A change to visible alone
                // reuses the old callback.
                Object cachedValue = composer.G();
                if (isLifecycleOwnerDifferent || cachedValue == D0.k_2.a) {
                    cachedValue = new CameraScanCallback(this.visible, cameraState, lifecycleOwner, cameraProvider);
                    composer.b0(cachedValue);
                }
                composer.p(false);
                androidx.compose.ui.viewinterop.a_2.a((Function1) cachedValue, contentModifier, null, composer, 0, 4);
                composer.p(false);
            } else {
                // The hidden branch fills the clipped box with the secondary surface colour.
                composer.R(502317102);
                BoxLayout.Box(androidx.compose.foundation.a_2.a(CountryCodeComposablesKt.clipToShape(androidx.compose.foundation.layout.a_2.m(modifier, 12), CornerShapes.rounded(8)).g0(androidx.compose.foundation.layout.c_2.c), ((ColorScheme) composer.k(ThemeDefaults.defaultShapes)).surface.secondary, BackgroundColor.rectangle), composer, 0);
                composer.p(false);
            }
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }

    public ToggleContent(D0.f0_2 visible, V.f_2 viewState, J_2 lifecycleOwner, Function1 factory) {
        this.viewState = viewState;
        this.factory = factory;
        this.lifecycleOwner = lifecycleOwner;
        this.visible = visible;
    }
}
