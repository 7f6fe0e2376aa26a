/*
 * Holds one ValueHolder reference, set once at construction.
 */
package app.wrapper;

import app.values.ValueHolder;

public final class WrapperHolder {
   public final ValueHolder inner;

   public WrapperHolder(ValueHolder inner) {
      this.inner = inner;
   }
}
