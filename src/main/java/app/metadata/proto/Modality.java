/*
 * Maps each class modality constant to its fixed wire number, 0 to 3, which getNumber returns.
 */
package app.metadata.proto;

public enum Modality implements kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite {

    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int number;

    Modality(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
