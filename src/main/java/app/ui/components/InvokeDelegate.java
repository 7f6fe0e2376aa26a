/*
 * Adapts a stored no-argument function into a Function0<Unit> that forwards each invoke to it and
 * returns Unit.INSTANCE, discarding whatever the delegate returns. The variant chosen at
 * construction changes only null handling. Variants 4, 5 and 10 skip the call when the delegate is
 * null. Every other variant, including numbers outside 0 to 28, calls it directly.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0<Unit> {
   public final int variant;
   /**
    * May be null only for variants 4, 5 and 10; with any other variant a null delegate makes
    * invoke throw NullPointerException.
    */
   public final Function0 delegate;

   /**
    * Delegate comes first and variant last, the reverse of EnumSelectCallback's constructor.
    */
   public InvokeDelegate(Function0 delegate, int variant) {
      this.variant = variant;
      this.delegate = delegate;
   }

   /**
    * The delegate runs at most once per invoke, and anything it throws passes straight out.
    */
   @Override
   public final Unit invoke() {
      switch (this.variant) {
         case 0:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 1:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 2:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 3:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 4: {
            // Reads the field into a local before the null check, then calls through that local.
            Function0 delegate = this.delegate;
            if (delegate != null) {
               delegate.invoke();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Function0 delegate = this.delegate;
            if (delegate != null) {
               delegate.invoke();
            }
            return Unit.INSTANCE;
         }
         // Variants 6 to 9 and 11 onward behave exactly as 0 to 3 do, with an unguarded call.
         case 6:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 7:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 8:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 9:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 10: {
            Function0 delegate = this.delegate;
            if (delegate != null) {
               delegate.invoke();
            }
            return Unit.INSTANCE;
         }
         case 11:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 12:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 13:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 14:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 15:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 16:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 17:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 18:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 19:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 20:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 21:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 22:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 23:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 24:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 25:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 26:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 27:
            this.delegate.invoke();
            return Unit.INSTANCE;
         case 28:
            this.delegate.invoke();
            return Unit.INSTANCE;
         // Any variant above 28 or below 0 ends here, so it calls the delegate without a null
         // check.
         default:
            this.delegate.invoke();
            return Unit.INSTANCE;
      }
   }
}
