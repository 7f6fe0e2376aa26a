/*
 * Reads serialized values through one object that serves as both the Decoder and the
 * CompositeDecoder, so entering a structure or an inline value hands back this same reader.
 * Subclasses supply only the four integer reads. Each element read drops its descriptor and index
 * and calls the matching plain read. Boolean, char, float, double, string and enum reads go
 * through throwUntypedAccess, which throws a SerializationException. Serializable values are read
 * by passing this decoder to the deserializer, and a separate static helper turns a FileStorage
 * into a cache File.
 */
package app.ui4;

import app.cache.CacheFileFactory;
import storage.FileStorage;

import java.io.File;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

// Decoder that only supports typed reads; every untyped read fails.
public abstract class AbstractUntypedDecoder implements kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {
    /**
     * Casts the storage to CacheFileFactory, so a FileStorage that is not also a CacheFileFactory
     * fails with ClassCastException; both cacheFile arguments are null.
     */
    public static File resolveFile(final FileStorage fileStorage) {
        return ((CacheFileFactory)fileStorage).cacheFile(null, null);
    }

    @Override
    public int decodeIntElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        // Indexed reads delegate to the plain ones, so subclasses supply only decodeByte, decodeShort,
        // decodeInt and decodeLong;
        // boolean, char, float, double and string reads all fail.
        return this.decodeInt();
    }
    
    @Override
    public float decodeFloat() {
        this.throwUntypedAccess();
        // throwUntypedAccess always throws, so this line is never reached; it is there because
        // Java needs the method to return or throw.
        throw null;
    }
    
    @Override
    public double decodeDouble() {
        this.throwUntypedAccess();
        throw null;
    }
    
    public void throwUntypedAccess() {
        // The message uses the Kotlin class of the runtime object, so it names the concrete
        // subclass rather than this abstract type.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(this.getClass()) + " can't retrieve untyped values");
    }
    
    @Override
    public kotlinx.serialization.encoding.CompositeDecoder beginStructure(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Nested structures reuse this same decoder, and endStructure ends one with nothing to undo.
        return this;
    }
    
    @Override
    public void endStructure(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
    }
    
    @Override
    public boolean decodeBoolean() {
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public char decodeChar() {
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public Object decodeSerializableValue(final kotlinx.serialization.DeserializationStrategy deserializer) {
        // The deserializer drives the read and calls back into this decoder's typed methods; a
        // deserializer that asks for a string, float or other untyped value ends in the
        // SerializationException.
        return deserializer.deserialize(this);
    }
    
    @Override
    public boolean decodeBooleanElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeBoolean();
    }
    
    @Override
    public double decodeDoubleElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeDouble();
    }
    
    @Override
    public int decodeEnum(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // decodeEnum fails too, even though it returns an int.
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public String decodeString() {
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public kotlinx.serialization.encoding.Decoder decodeInline(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // An inline value is read through this same decoder, so an inline wrapper around an Int
        // ends in decodeInt while one around a String fails.
        return this;
    }
    
    @Override
    public boolean decodeNotNullMark() {
        // Always true here, so decodeNullableSerializableElement() deserializes every nullable element unless a subclass
        // overrides decodeNotNullMark.
        return true;
    }
    
    @Override
    public kotlinx.serialization.encoding.Decoder decodeInlineElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        // The element's own descriptor is looked up by index and passed to decodeInline, which
        // ignores it and returns this.
        return this.decodeInline(descriptor.getElementDescriptor(index));
    }
    
    @Override
    public float decodeFloatElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeFloat();
    }
    
    @Override
    public long decodeLongElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeLong();
    }
    
    @Override
    public byte decodeByteElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        // As with every indexed read here, the index is neither checked nor tracked; values come
        // in the order the deserializer asks for them.
        return this.decodeByte();
    }
    
    @Override
    public Object decodeSerializableElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index, final kotlinx.serialization.DeserializationStrategy deserializer, final Object previousValue) {
        // previousValue and the index are dropped, so each element is decoded fresh and never
        // merged with an earlier value.
        return this.decodeSerializableValue(deserializer);
    }
    
    @Override
    public char decodeCharElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeChar();
    }
    
    @Override
    public Object decodeNullableSerializableElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index, final kotlinx.serialization.DeserializationStrategy deserializer, final Object previousValue) {
        // Null comes back only when the descriptor's isNullable() and this decodeNotNullMark() are both
        // false.
        if (!deserializer.getDescriptor().isNullable() && !this.decodeNotNullMark()) {
            return null;
        }
        return this.decodeSerializableValue(deserializer);
    }
    
    @Override
    public short decodeShortElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeShort();
    }
    
    @Override
    public String decodeStringElement(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.decodeString();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();
}
