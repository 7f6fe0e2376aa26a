/*
 * Abstract TitledSection base with no members; Fiat extends it as a singleton.
 */
package app.wallet.events;

import app.ui.components2.TitledSection;

public abstract class Payment extends TitledSection {
}
