/*
 * Route to the lightning transactions list, offered as one shared constant built with
 * DeepLinkRoute variant 0.
 */
package app.navigation.destinations;

public final class LightningTransactionsRoute extends DeepLinkRoute {
    public static final LightningTransactionsRoute LIGHTNING_TRANSACTIONS = new LightningTransactionsRoute("sample://lightning/transactions", "lightningTransactions", 0);

    public LightningTransactionsRoute(String str, String name, int i) {
        super(str, name, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LightningTransactionsRoute equals any other, whatever its URI or kind; the constant
        // hashCode below matches this, so hash-based collections treat them as one key.
        if (!(obj instanceof LightningTransactionsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 279901736;
    }

    @Override
    public final String toString() {
        return "Transactions";
    }
}
