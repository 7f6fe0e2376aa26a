/* Stand-in for a Play services safe-parcelable under its renamed name: a flag (field 1) and a value (field 2). */
package safeparcel;

public final class ToggleArgs {
    public final boolean flag;
    public final int value;

    public ToggleArgs(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }
}
