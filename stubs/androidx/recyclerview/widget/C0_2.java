// Stand-in: RecyclerView's span-lookup entry (package-private in the library), kept under its
// renamed name for the adapter code copied into the app; a is the item's adapter position.
package androidx.recyclerview.widget;

public class C0_2 {
    public int a;
}
