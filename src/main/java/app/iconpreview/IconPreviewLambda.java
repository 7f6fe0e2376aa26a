/*
 * Composable body that draws one drawable resource, tinted with a colour read from the current
 * composition.
 */
package app.iconpreview;

import androidx.compose.runtime.Composer;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPreviewLambda implements Function2 {
   public static final IconPreviewLambda INSTANCE = new IconPreviewLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         // Reached when the low two bits of the changed mask equal 2 and the composer allows
         // skipping.
         composer.skipToGroupEnd();
      } else {
         // The tint comes from consuming ThemeDefaults.defaultShapes and reading text.surface of
         // the ColorScheme it yields.
         z0.P_2.a(PainterResources_androidKt.painterResource(2131231127, composer, 0), null, null, ((ColorScheme) composer.consume(ThemeDefaults.defaultShapes)).text.surface, composer, 48, 4);
      }

      return Unit.INSTANCE;
   }
}
