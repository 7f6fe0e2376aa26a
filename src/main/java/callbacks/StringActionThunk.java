/*
 * Wraps a string and a Function1 into a no-argument Function0 that hands the string to the
 * callback.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the stored string to the stored callback when invoked.
public final class StringActionThunk implements Function0 {
   public final int selector;
   public final Function1 action;
   public final String value;

   public StringActionThunk(int selector, String value, Function1 action) {
      this.selector = selector;
      this.action = action;
      this.value = value;
   }

   /**
    * All nine branches make the same call. So any selector, whether 0 to 7 or any other value,
    * passes value (null included) to action once. Whatever action returns is dropped, and Unit is
    * returned.
    */
   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 1:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 2:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 3:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 4:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 5:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 6:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      case 7:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      default:
         this.action.invoke(this.value);
         return Unit.INSTANCE;
      }
   }
}
