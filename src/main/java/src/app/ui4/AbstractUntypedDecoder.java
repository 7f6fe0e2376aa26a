package app.ui4;

import app.cache.CacheFileFactory;
import storage.FileStorage;

import java.io.File;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

// Decoder that only supports typed reads; every untyped read fails.
public abstract class AbstractUntypedDecoder implements kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {
    /**
     * Works only when fileStorage is a CacheFileFactory; any other implementation throws
     * ClassCastException.
     */
    public static File resolveFile(final FileStorage fileStorage) {
        return ((CacheFileFactory)fileStorage).cacheFile(null, null);
    }

    @Override
    public int B(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        // Indexed reads delegate to the plain ones, so subclasses supply only A, C, h and o;
        // boolean, char, float, double and string reads all fail.
        return this.h();
    }
    
    @Override
    public float D() {
        this.throwUntypedAccess();
        // Never reached, because throwUntypedAccess always throws; the throw only satisfies the
        // return type.
        throw null;
    }
    
    @Override
    public double E() {
        this.throwUntypedAccess();
        throw null;
    }
    
    public void throwUntypedAccess() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(this.getClass()) + " can't retrieve untyped values");
    }
    
    @Override
    public kotlinx.serialization.encoding.CompositeDecoder b(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Nested structures reuse this same decoder, and c ends one with nothing to undo.
        return this;
    }
    
    @Override
    public void c(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
    }
    
    @Override
    public boolean d() {
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public char e() {
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public Object f(final kotlinx.serialization.DeserializationStrategy deserializer) {
        return deserializer.deserialize(this);
    }
    
    @Override
    public boolean i(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.d();
    }
    
    @Override
    public double k(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.E();
    }
    
    @Override
    public int l(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // l fails too, even though it returns an int.
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public String m() {
        this.throwUntypedAccess();
        throw null;
    }
    
    @Override
    public kotlinx.serialization.encoding.Decoder n(final kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return this;
    }
    
    @Override
    public boolean p() {
        // Always true here, so x() deserializes every nullable element unless a subclass overrides
        // p.
        return true;
    }
    
    @Override
    public kotlinx.serialization.encoding.Decoder q(final no.f0_2 descriptor, final int index) {
        return this.n(descriptor.h(index));
    }
    
    @Override
    public float r(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.D();
    }
    
    @Override
    public long s(final no.f0_2 descriptor, final int index) {
        return this.o();
    }
    
    @Override
    public byte u(final no.f0_2 descriptor, final int index) {
        return this.A();
    }
    
    @Override
    public Object v(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index, final kotlinx.serialization.DeserializationStrategy deserializer, final Object previousValue) {
        // previousValue is ignored; the deserializer always reads anew.
        return this.f(deserializer);
    }
    
    @Override
    public char w(final no.f0_2 descriptor, final int index) {
        return this.e();
    }
    
    @Override
    public Object x(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index, final kotlinx.serialization.DeserializationStrategy deserializer, final Object previousValue) {
        // Null comes back only when the descriptor's c() and this p() are both false.
        if (!deserializer.getDescriptor().c() && !this.p()) {
            return null;
        }
        return this.f(deserializer);
    }
    
    @Override
    public short y(final no.f0_2 descriptor, final int index) {
        return this.C();
    }
    
    @Override
    public String z(final kotlinx.serialization.descriptors.SerialDescriptor descriptor, final int index) {
        return this.m();
    }

    @Override
    public abstract byte A();

    @Override
    public abstract short C();

    @Override
    public abstract int h();

    @Override
    public abstract long o();
}
