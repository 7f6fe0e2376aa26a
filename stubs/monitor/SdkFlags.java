// Stand-in for the device-monitoring (fraud) SDK's build flag, which no registry serves.
package monitor;

public final class SdkFlags {
    public static int flag;

    private SdkFlags() {
    }
}
