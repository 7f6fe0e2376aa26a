/*
 * Accumulates the parts of a ClassProto message (three lists and two optional tables) and turns
 * them into a message. mergeFrom folds another message in, d parses a message from input and
 * merges it, and buildPartial hands the current state to a new ClassProto, with c adding the b()
 * check. Lists stay shared with built or merged messages until the builder must append to one. At
 * that point bitField marks a private copy, and buildPartial freezes those copies again, so
 * neither side sees the other's later changes.
 */
package app.metadata.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ClassBuilder extends tn.j_2 {

    /** Bits 1, 2, 4: the list is a private mutable copy; bits 8, 16: the table has been set. */
    public int bitField;

    /**
     * Starts as a shared immutable empty list. It is an ArrayList this builder may append to only
     * while bit 1 of bitField is set; functions and properties follow the same rule with bits 2
     * and 4.
     */
    public List constructors;

    public List functions;

    public List properties;

    /**
     * Counts only when bit 8 is set. Otherwise buildPartial leaves the message's presence bit
     * clear, even though it still copies the default table across.
     */
    public TypeTable typeTable;

    public VersionRequirementTable versionRequirementTable;

    /**
     * Every list starts shared and empty with its copy bit clear, so the first non-empty merge
     * adopts the other message's list instead of copying it.
     */
    public static ClassBuilder create() {
        ClassBuilder builder = new ClassBuilder();
        builder.constructors = Collections.emptyList();
        builder.functions = Collections.emptyList();
        builder.properties = Collections.emptyList();
        builder.typeTable = TypeTable.DEFAULT_INSTANCE;
        builder.versionRequirementTable = VersionRequirementTable.DEFAULT_INSTANCE;

        return builder;
    }

    @Override
    public final tn.a_2 c() {
        // buildPartial runs first and freezes this builder's lists even when the check below fails
        // and throws.
        ClassProto result = this.buildPartial();
        if (!result.b()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        // Building here freezes this builder's own lists, and the new builder adopts them by
        // reference. Whichever builder appends next makes its own copy, so the two never affect
        // each other.
        ClassBuilder builder = create();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    @Override
    public final tn.i_2 d(tn.e_2 input, tn.g_2 extendedInfo) throws InvalidProtocolBufferException {
        ClassProto parsedMessage = null;
        try {
            try {
                // When parsing fails, the partly filled message that the ClassProto constructor
                // stored in e.a is recovered. The finally block still merges every field read
                // before the error, and then the exception propagates.
                parsedMessage = new ClassProto(input, extendedInfo);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ClassProto) e.a;
                throw e;
            }
        } finally {
            // Stays null if the constructor fails with anything other than
            // InvalidProtocolBufferException, and then nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final tn.i_2 e(tn.n_2 message) {
        // Any argument that is not a ClassProto fails the cast with ClassCastException.
        mergeFrom((ClassProto) message);
        return this;
    }

    public final ClassProto buildPartial() {
        ClassProto result = new ClassProto(this);
        // Captured before the list bits are cleared below; only its table bits 8 and 16 are read,
        // and they become the message's bits 1 and 2. Example: bitField 0x19 leaves the builder at
        // 0x18 and gives the message bitField 3.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // A list this builder owns is wrapped unmodifiable and marked not owned, since the message
        // now shares it. A later append in mergeFrom then copies it again instead of changing the
        // message.
        if ((this.bitField & 1) == 1) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            this.bitField = this.bitField & ~1;
        }
        result.constructors = this.constructors;
        if ((this.bitField & 2) == 2) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField = this.bitField & ~2;
        }
        result.functions = this.functions;
        if ((this.bitField & 4) == 4) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField = this.bitField & ~4;
        }
        result.properties = this.properties;

        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField = 1;
        }

        result.typeTable = this.typeTable;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 2;
        }
        result.versionRequirementTable = this.versionRequirementTable;
        result.bitField = to_bitField;

        return result;
    }

    public final void mergeFrom(ClassProto other) {
        // Merging the shared default instance changes nothing, so it returns at once, checked by
        // identity.
        if (other == ClassProto.DEFAULT_INSTANCE) return;

        if (!other.constructors.isEmpty()) {
            // An empty list here is taken over by reference and marked not owned. Otherwise a
            // private ArrayList copy is made once, setting the bit, and the other's entries are
            // appended. Example: a shared [A] merged with [B] becomes a new owned [A, B].
            if (this.constructors.isEmpty()) {
                this.constructors = other.constructors;
                this.bitField = this.bitField & ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.constructors = new ArrayList(this.constructors);
                    this.bitField = this.bitField | 1;
                }
                this.constructors.addAll(other.constructors);
            }
        }
        // Same rules as constructors, using bit 2; properties below use bit 4.
        if (!other.functions.isEmpty()) {
            if (this.functions.isEmpty()) {
                this.functions = other.functions;
                this.bitField = this.bitField & ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.functions = new ArrayList(this.functions);
                    this.bitField = this.bitField | 2;
                }
                this.functions.addAll(other.functions);
            }
        }
        if (!other.properties.isEmpty()) {
            if (this.properties.isEmpty()) {
                this.properties = other.properties;
                this.bitField = this.bitField & ~4;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.properties = new ArrayList(this.properties);
                    this.bitField = this.bitField | 4;
                }
                this.properties.addAll(other.properties);
            }
        }
        // The other's table counts only when its presence bit 1 is set. If this builder already
        // holds a non-default table, the two are combined through a TypeTable builder; otherwise
        // the other's table replaces it.
        if ((other.bitField & 1) == 1) {
            TypeTable typeTable2 = other.typeTable;
            if ((this.bitField & 0x00000008) == 0x00000008 && this.typeTable != TypeTable.DEFAULT_INSTANCE) {
                TypeTableBuilder table = TypeTable.newBuilder(this.typeTable);
                table.mergeFrom(typeTable2);
                typeTable2 = table.buildPartial();
            }
            this.typeTable = typeTable2;
            this.bitField = this.bitField | 0x00000008;
        }
        // Same rule for the version table with bit 16. The combining builder is seeded with an
        // empty entries list, fed this table, then fed the other one.
        if ((other.bitField & 2) == 2) {
            VersionRequirementTable versionRecorderTable2 = other.versionRequirementTable;
            if ((this.bitField & 0x00000010) == 0x00000010
                    && this.versionRequirementTable != VersionRequirementTable.DEFAULT_INSTANCE) {
                VersionRequirementTableBuilder table = new VersionRequirementTableBuilder(2);
                table.entries = Collections.emptyList();
                table.mergeFrom(this.versionRequirementTable);
                table.mergeFrom(versionRecorderTable2);
                versionRecorderTable2 = table.buildPartial();
            }
            this.versionRequirementTable = versionRecorderTable2;
            this.bitField = this.bitField | 0x00000010;
        }

        f(other);
        // a is replaced by a.f applied to the other message's unknown fields; the
        // ClassProto(ClassBuilder) constructor copies a into unknownFields.
        this.a = this.a.f(other.unknownFields);
    }
}
