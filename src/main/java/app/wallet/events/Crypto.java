/*
 * Single shared Crypto instance, a TitledSection subclass with no members of its own.
 */
package app.wallet.events;

import app.ui.components2.TitledSection;

public final class Crypto extends TitledSection {
   public static final Crypto INSTANCE = new Crypto();
}
