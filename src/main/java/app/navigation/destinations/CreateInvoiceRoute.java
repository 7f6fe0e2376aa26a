/*
 * Route to the lightning invoice-creation screen, offered as one shared constant built with
 * DeepLinkRoute variant 0.
 */
package app.navigation.destinations;

public final class CreateInvoiceRoute extends DeepLinkRoute {
    public static final CreateInvoiceRoute LIGHTNING_CREATE_INVOICE = new CreateInvoiceRoute("sample://lightning/createInvoice", "lightningCreateInvoiceFragment", 0);

    public CreateInvoiceRoute(String str, String name, int i) {
        super(str, name, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores URI, name and kind, so any two CreateInvoiceRoute instances are equal;
        // the fixed hashCode below keeps hash-based collections consistent with that.
        if (!(obj instanceof CreateInvoiceRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -449473506;
    }

    @Override
    public final String toString() {
        return "CreateInvoice";
    }
}
