/*
 * Holds three public final references set once by the constructor, which takes them in the order
 * store, tracker, settings rather than in field order.
 */
package app.home.tutorial;

import app.ui8.EmptyCache;
import app.constants.Defaults;
import app.model3.Wrapper;

public final class ScreenDependencies {
   public final Defaults store;
   public final EmptyCache settings;
   public final Wrapper tracker;

   public ScreenDependencies(Defaults store, Wrapper tracker, EmptyCache settings) {
      this.store = store;
      this.tracker = tracker;
      this.settings = settings;
   }
}
