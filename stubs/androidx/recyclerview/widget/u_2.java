// Stand-in: a RecyclerView entry (package-private in the library) that the app's comparator sorts
// ascending by a, kept under its renamed name.
package androidx.recyclerview.widget;

public class u_2 {
    public int a;
}
