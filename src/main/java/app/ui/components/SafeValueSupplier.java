/*
 * Produces a value chosen by the variant fixed at construction. Specific variants return a new
 * OkHttpClient, null, a shimmer spec, the light ColorScheme, a new SnapshotStateList or a loaded
 * AndroidKeyStore. Every other number returns Unit.INSTANCE. Any exception, checked or not, leaves
 * invoke unwrapped.
 */
package app.ui.components;

import java.security.KeyStore;

import okhttp3.OkHttpClient;
import shimmer.ShimmerDefaults;
import colors2.ColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SafeValueSupplier implements Function0 {
   public final int variant;

   public SafeValueSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.variant) {
            case 0:
               return Unit.INSTANCE;
            case 1:
               // Variants 1 and 13 build a new object on every call, while 6 and 7 return static
               // field values.
               return new OkHttpClient();
            case 2:
               // Variant 2 returns null, unlike the default, which returns Unit.INSTANCE.
               return null;
            case 3:
               return Unit.INSTANCE;
            case 4:
               return Unit.INSTANCE;
            case 5:
               return Unit.INSTANCE;
            case 6:
               return ShimmerDefaults.shimmerSpec;
            case 7:
               return ColorScheme.LIGHT;
            case 8:
               return Unit.INSTANCE;
            case 9:
               return Unit.INSTANCE;
            case 10:
               return Unit.INSTANCE;
            case 11:
               return Unit.INSTANCE;
            case 12:
               return Unit.INSTANCE;
            case 13:
               return new androidx.compose.runtime.snapshots.SnapshotStateList();
            case 14:
               return Unit.INSTANCE;
            case 15:
               return Unit.INSTANCE;
            case 16:
               return Unit.INSTANCE;
            case 17:
               return Unit.INSTANCE;
            case 18:
               return Unit.INSTANCE;
            case 19:
               // getInstance and load can throw checked exceptions, which invoke cannot declare;
               // the catch below passes them on as they are.
               KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
               // Passing null loads the keystore with no load parameter, which must happen before
               // its entries can be read.
               keyStore.load(null);
               return keyStore;
            case 20:
               return Unit.INSTANCE;
            case 21:
               return Unit.INSTANCE;
            case 22:
               return Unit.INSTANCE;
            case 23:
               return Unit.INSTANCE;
            case 24:
               return Unit.INSTANCE;
            case 25:
               return Unit.INSTANCE;
            case 26:
               return Unit.INSTANCE;
            case 27:
               return Unit.INSTANCE;
            default:
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw here only tells the compiler this path ends.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is not checked at runtime and the original throwable propagates
      // with its own type.
      throw (T) thrown;
   }
}
