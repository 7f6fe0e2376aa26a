// Stand-in for the Castle fraud-detection SDK's storage holder (renamed e4.c_2; not rebuilt): b
// holds the SharedPreferences that the application hands it.
package e4;

public class c_2 {
    public Object b;

    public c_2(int kind, boolean flag) {
    }
}
