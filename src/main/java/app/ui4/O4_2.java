package app.ui4;

/**
 * One performance-monitoring config entry: b() is its key, c() its second key, null where the
 * entry has none.
 */
public abstract class O4_2 {

    public abstract String b();

    public String c() {
        return null;
    }
}
