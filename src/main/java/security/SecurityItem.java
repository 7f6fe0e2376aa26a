package security;

/** A row of the security questions setup list; the first row is the header. */
public abstract class SecurityItem {

    /** Fills the row's field (its question field) with this row. */
    public void bindTo(android.view.View field) {
    }

    /** A tap on the row's field; false hands the row to the list's listener instead. */
    public boolean onClick() {
        return false;
    }
}
