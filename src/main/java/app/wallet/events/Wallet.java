/*
 * Two separate Wallet instances, both plain SiteNavigator subclasses with no added members.
 */
package app.wallet.events;

import app.ui.components2.SiteNavigator;

public final class Wallet extends SiteNavigator {
   public static final Wallet INSTANCE = new Wallet();
   public static final Wallet INSTANCE2 = new Wallet();
}
