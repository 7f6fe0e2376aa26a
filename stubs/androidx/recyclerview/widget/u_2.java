/*
 * Stand-in under the renamed name androidx.recyclerview.widget.u_2 (a RecyclerView entry ordered
 * by its position, package-private in the library): the position (a).
 */
package androidx.recyclerview.widget;

public final class u_2 {
    public int a;
}
