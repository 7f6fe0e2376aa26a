/*
 * Composable body that draws one icon tinted with the primary text colour of the current
 * ColorScheme, unless Compose reports that the group can be skipped.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import colors2.ColorScheme;
import colors2.ThemeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.P_2;

public final class IconContentLambda implements Function2 {
   public static final IconContentLambda instance = new IconContentLambda();

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // E.g. changed 6 gives 6 & 3 = 2; then, if composer.getSkipping() holds, composer.skipToGroupEnd() runs and no icon
      // is drawn.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The ColorScheme is read through composer.consume on ThemeDefaults.defaultShapes, so the
         // tint follows whatever value the surrounding composition provides. The remaining
         // arguments are passed as they stand.
         P_2.a(c6.p3_2.b(2131231127, composer, 0), null, null, ((ColorScheme)composer.consume(ThemeDefaults.defaultShapes)).text.primary, composer, 48, 4);
      }

      return Unit.INSTANCE;
   }
}
