/*
 * Holds one class message: lists of constructor, function and property messages plus an optional
 * type table and version requirement table, whose presence is tracked in bitField. An instance
 * comes from the static default, from a ClassBuilder's buildPartial, or from the parsing
 * constructor reading tagged fields from input. b() and c() compute and cache a validity check and
 * the serialized size, and f writes fields 3, 4, 5, 30 and 32 in that order. d and e hand out
 * ClassBuilders, either empty or preloaded with this message.
 */
package app.metadata.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassProto extends tn.k_2 {

    public static final ClassParser PARSER = new ClassParser(10);

    /**
     * Compared by identity in ClassBuilder.mergeFrom and returned by a(). Its lists are shared
     * immutable empty lists, and both tables are their own default instances.
     */
    public static final ClassProto DEFAULT_INSTANCE;


    /** Defaults **/
    static {
        // Assigned to DEFAULT_INSTANCE before its fields are filled. The no-argument constructor
        // leaves the lists and tables null, so all five are set here.
        ClassProto protobufClass = new ClassProto();
        DEFAULT_INSTANCE = protobufClass;
        protobufClass.constructors = Collections.emptyList();
        protobufClass.functions = Collections.emptyList();
        protobufClass.properties = Collections.emptyList();
        protobufClass.typeTable = TypeTable.DEFAULT_INSTANCE;
        protobufClass.versionRequirementTable = VersionRequirementTable.DEFAULT_INSTANCE;
    }

    /** Presence bits: 1 = typeTable, 2 = versionRequirementTable. */
    public int bitField;

    public List constructors;

    public List functions;

    public List properties;

    public TypeTable typeTable;

    public VersionRequirementTable versionRequirementTable;

    /** Cached serialized size, -1 until computed. */
    public int memoizedSerializedSize = -1;

    /** Cached result of b(): -1 not computed yet, 0 false, 1 true. */
    public byte memoizedIsInitialized = -1;

    public final tn.d_2 unknownFields;

    public ClassProto() {
        this.unknownFields = tn.d_2.a;
    }

    /**
     * Takes its unknown fields from the builder's a; ClassBuilder.buildPartial fills in the lists,
     * tables and bitField right after.
     */
    public ClassProto(ClassBuilder builder) {
        super(builder);
        this.unknownFields = builder.a;
    }

    /**
     * Starts from the same defaults as DEFAULT_INSTANCE, then reads tags until it meets a zero tag
     * or n rejects one. Repeated entries are appended in stream order, and a table field seen
     * twice is merged with the earlier value rather than replacing it.
     */
    public ClassProto(
            tn.e_2 input,
            tn.g_2 extendedInfo
    ) {
        constructors = Collections.emptyList();
        functions = Collections.emptyList();
        properties = Collections.emptyList();
        typeTable = TypeTable.DEFAULT_INSTANCE;
        versionRequirementTable = VersionRequirementTable.DEFAULT_INSTANCE;
        tn.c_2 unknownFieldBuilder = new tn.c_2();
        D1.x_2 codedBuffer = D1.x_2.p(unknownFieldBuilder, 1);
        // Bits 1, 2 and 4 record which lists were replaced by a fresh ArrayList during this parse,
        // so the finally block knows which ones to wrap.
        int mutable_bitField = 0;
        boolean mDone = false;
        try {
            while (!mDone) {
                try {
                    int tag = input.n();
                    if (tag != 0) {
                        // Each tag is the field number times 8 plus wire type 2 for
                        // length-delimited data. So 26 is field 3, 34 is field 4, 42 is field 5,
                        // 242 is field 30 and 258 is field 32, the same numbers f writes.
                        if (tag == 26) {
                            // The shared empty list is replaced by a fresh ArrayList only on the
                            // first constructor entry, so a message without any keeps the default
                            // list.
                            if ((mutable_bitField & 1) != 1) {
                                constructors = new ArrayList();
                                mutable_bitField |= 1;
                            }
                            constructors.add(
                                    input.g(
                                            ConstructorProto.PARSER,
                                            extendedInfo
                                    )
                            );
                        } else if (tag == 34) {
                            if ((mutable_bitField & 2) != 2) {
                                functions = new ArrayList();
                                mutable_bitField |= 2;
                            }
                            functions.add(
                                    input.g(
                                            FunctionProto.PARSER,
                                            extendedInfo
                                    )
                            );
                        } else if (tag == 42) {
                            if ((mutable_bitField & 4) != 4) {
                                properties = new ArrayList();
                                mutable_bitField |= 4;
                            }
                            properties.add(
                                    input.g(
                                            PropertyProto.PARSER,
                                            extendedInfo
                                    )
                            );
                        } else if (tag == 242) {
                            TypeTableBuilder subBuilder = null;
                            // When the table was already read earlier in this stream, the old
                            // value seeds a builder and the new one is merged into it.
                            if ((bitField & 1) == 1) {
                                subBuilder = TypeTable.newBuilder(this.typeTable);
                            }
                            this.typeTable = (TypeTable) input.g(
                                    TypeTable.PARSER,
                                    extendedInfo
                            );
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.typeTable);
                                this.typeTable = subBuilder.buildPartial();
                            }
                            // c() and f check this presence bit before sizing or writing the
                            // table, and ClassBuilder.mergeFrom reads it too.
                            bitField |= 1;
                        } else if (tag == 258) {
                            VersionRequirementTableBuilder subBuilder = null;
                            if ((bitField & 2) == 2) {
                                subBuilder = new VersionRequirementTableBuilder(2);
                                subBuilder.entries = Collections.emptyList();
                                subBuilder.mergeFrom(this.versionRequirementTable);
                            }
                            this.versionRequirementTable = (VersionRequirementTable) input.g(
                                    VersionRequirementTable.PARSER,
                                    extendedInfo
                            );
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.versionRequirementTable);
                                this.versionRequirementTable = subBuilder.buildPartial();
                            }
                            bitField |= 2;
                        } else if (!n(
                                input,
                                codedBuffer,
                                extendedInfo,
                                tag
                        )) {
                            // Any other tag is passed to n along with codedBuffer, and a false
                            // return ends the loop just as a zero tag does.
                            mDone = true;
                        }
                    } else {
                        mDone = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message rides on the exception in a, where ClassBuilder.d
                    // picks it up to merge whatever was read.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O failures are rethrown as InvalidProtocolBufferException with the
                    // same message and the partial message attached, so callers handle one
                    // exception type.
                    InvalidProtocolBufferException ipbe = new InvalidProtocolBufferException(e.getMessage());
                    ipbe.a = this;
                    throw ipbe;
                }
            }
        } finally {
            // Runs on success and on failure, so even a partial message exposed through e.a has
            // unmodifiable lists.
            if ((mutable_bitField & 1) == 1) {
                constructors = Collections.unmodifiableList(constructors);
            }
            if ((mutable_bitField & 2) == 2) {
                functions = Collections.unmodifiableList(functions);
            }
            if ((mutable_bitField & 4) == 4) {
                properties = Collections.unmodifiableList(properties);
            }
            // An IOException from codedBuffer.j is ignored, and the inner finally still assigns
            // unknownFields from the collected builder.
            try {
                codedBuffer.j();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldBuilder.c();
            }
            m();
        }
    }

    @Override
    public final tn.a_2 a() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean b() {
        // memoizedIsInitialized caches the outcome, so later calls skip the walk over all entries.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Fails at the first constructor, function or property entry whose own b() is false,
        // caching 0.
        for (int i = 0; i < this.constructors.size(); i++) {
            if (!((ConstructorProto) constructors.get(
                    i
            )).b()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.functions.size(); i++) {
            if (!((FunctionProto) functions.get(
                    i
            )).b()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.properties.size(); i++) {
            if (!((PropertyProto) properties.get(
                    i
            )).b()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // The type table is checked only when its presence bit is set, and i() is consulted last.
        if (((bitField & 1) == 1) && !typeTable.b()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!i()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        // Computed once and cached. Fields are counted in the same order and under the same
        // presence bits that f writes them, plus j() and the unknown fields' size.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < constructors.size(); i++) {
            size += D1.x_2.e(
                    3,
                    (tn.a_2) constructors.get(
                            i
                    )
            );
        }
        for (int i = 0; i < functions.size(); i++) {
            size += D1.x_2.e(
                    4,
                    (tn.a_2) functions.get(
                            i
                    )
            );
        }
        for (int i = 0; i < properties.size(); i++) {
            size += D1.x_2.e(
                    5,
                    (tn.a_2) properties.get(
                            i
                    )
            );
        }
        if ((bitField & 1) == 1) {
            size += D1.x_2.e(
                    30,
                    typeTable
            );
        }
        if ((bitField & 2) == 2) {
            size += D1.x_2.e(
                    32,
                    versionRequirementTable
            );
        }
        size += j();
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final tn.i_2 d() {
        // Returns an empty builder unrelated to this message.
        return ClassBuilder.create();
    }

    @Override
    public final tn.i_2 e() {
        // The new builder's lists are empty, so mergeFrom adopts this message's lists by
        // reference; the builder copies a list only when it appends to it.
        ClassBuilder builder = ClassBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void f(D1.x_2 output) {
        // c() runs first, so the size cache is filled before any field is written.
        c();
        u0.u_2 extensionWriter = new u0.u_2(
                this
        );
        for (int i = 0; i < constructors.size(); i++) {
            output.v(
                    3,
                    (tn.a_2) constructors.get(
                            i
                    )
            );
        }
        for (int i = 0; i < functions.size(); i++) {
            output.v(
                    4,
                    (tn.a_2) functions.get(
                            i
                    )
            );
        }
        for (int i = 0; i < properties.size(); i++) {
            output.v(
                    5,
                    (tn.a_2) properties.get(
                            i
                    )
            );
        }
        if ((bitField & 1) == 1) {
            output.v(
                    30,
                    typeTable
            );
        }
        if ((bitField & 2) == 2) {
            output.v(
                    32,
                    versionRequirementTable
            );
        }
        // After fields 30 and 32, the helper built from this message is invoked with 200 and the
        // output, and the unknown fields are written last.
        extensionWriter.z0(
                200,
                output
        );
        output.y(unknownFields);
    }
}
