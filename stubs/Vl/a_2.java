// Stand-in for the Castle fraud-detection SDK's client (kept under its renamed name Vl.a_2; the SDK
// is not rebuilt). It holds what the application sets up and queues the events it reports; the
// token itself comes from the project's io.castle.highwind code.
package Vl;

import E5.k_2;

public class a_2 {
    /** The configured client, set once by the application. */
    public static a_2 i;

    public String b;
    public int c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public String h;

    public a_2(int kind) {
    }

    /** The client's user agent: the app's name, version and build. */
    public String b() {
        return h + "/" + b + " (" + c + ")";
    }

    /** Queues an application event. */
    public static void c(String name) {
        if (i != null && i.e instanceof k_2) {
            ((k_2) i.e).add(name);
        }
    }
}
