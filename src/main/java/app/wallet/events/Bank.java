/*
 * Single shared Bank instance, a TitledSection subclass with no members of its own.
 */
package app.wallet.events;

import app.ui.components2.TitledSection;

public final class Bank extends TitledSection {
   public static final Bank INSTANCE = new Bank();
}
