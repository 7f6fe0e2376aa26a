/* Stand-in for a Play services safe-parcelable under its renamed name: a count (field 1) and a flag (field 2). */
package safeparcel;

public final class CounterArgs {
    public final int count;
    public final boolean flag;

    public CounterArgs(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}
