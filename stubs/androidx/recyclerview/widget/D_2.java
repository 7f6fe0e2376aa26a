/*
 * Stand-in under the renamed name androidx.recyclerview.widget.D_2 (RecyclerView's prefetch task,
 * package-private in the library): whether it is immediate (a), the view velocity (b), the
 * distance to the item (c) and its RecyclerView (d).
 */
package androidx.recyclerview.widget;

public final class D_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
