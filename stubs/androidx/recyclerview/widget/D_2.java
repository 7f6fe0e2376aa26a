// Stand-in: RecyclerView's prefetch task (package-private in the library), kept under its renamed
// name for the app's comparator: a immediate, b view velocity, c distance to item, d the view.
package androidx.recyclerview.widget;

public class D_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
