package app.belrinex;

import androidx.compose.runtime.Composer;

import app.ui.components2.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Preview content that shows one string resource and returns Unit.INSTANCE on both paths.
 */
public final class PreviewContentLambda implements Function2 {
   /**
    * Holds no state, so a single shared instance serves every call.
    */
   public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Only the text comes from the resource; the other parameters are fixed values.
         z0.J1_2.b(StringResources.b(2132017513, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

      return Unit.INSTANCE;
   }
}
