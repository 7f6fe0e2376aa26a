/*
 * Proto enum for target platforms; getNumber returns each constant's fixed wire number, 0 to 3.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum TargetPlatform implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    TargetPlatform(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
