/*
 * Puts many unrelated zero-argument computations into one function object. The integer kind picks
 * the branch that invoke runs, and target is the single input that each branch casts to the type
 * it needs. Several kinds return the target unchanged. Others unwrap a nested lambda or Function0
 * into a ViewModelStoreOwner. The rest compute values such as fragment arguments, name sets from
 * deserialized class metadata, error types, or a list of classpath roots, for which kind 20 parses
 * each jar's end of central directory records. Any kind outside 0 to 28 falls to the else branch,
 * so target must then be a DispatchLambda.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.velravik.wallet.feature.login.login2fa.Login2FAHostFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * Kind and target are fixed at construction, and invoke recomputes its result on every call. If
 * target's runtime type does not match what the kind expects, the ClassCastException appears only
 * when invoke runs, not when the object is built.
 */
internal class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 throws instead of returning null when the fragment was created without an
                // arguments bundle.
                val fragment: Fragment = target as Login2FAHostFragment
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            1 -> {
                // The map's values are ignored; only its keys are filtered, in the map's insertion
                // order.
                val keys = ((target as Gn.d_2).j.d as LinkedHashMap<*, *>).keys
                keys.filter {
                    val key = it as kotlin.reflect.jvm.internal.impl.name.ClassId
                    // A key is kept only if the check on key.b.e() passes and the key is not in
                    // Fn.g_2.c. Each kept key is then mapped through i().
                    key.b.e().d() && !Fn.g_2.c.contains(key)
                }.map { (it as kotlin.reflect.jvm.internal.impl.name.ClassId).i() }
            }
            // Kinds 2, 6, 8, 14, 22, 24 and 28 return the target unchanged.
            2 -> target
            // Kinds 3, 7, 9, 15, 23, 25 and any unknown kind run a nested DispatchLambda and
            // require a ViewModelStoreOwner result, so these chains can nest to any depth.
            3 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            4 -> {
                val span = target as H1.b_2
                // 0x7FC000007FC00000 packs an unspecified (NaN x NaN) size
                if ((span.c.value as V0.f_2).a != 9205357640488583168L) {
                    val sizeState = span.c
                    if (!V0.f_2.e((sizeState.value as V0.f_2).a)) {
                        val packedSize = (sizeState.value as V0.f_2).a
                        // This return exits invoke directly rather than producing the value of the
                        // when expression.
                        return span.a.c
                    }
                }
                null
            }
            // Kind 5 returns the Function0 result with no cast, unlike kinds 13, 16 and 21, which
            // require a ViewModelStoreOwner.
            5 -> (target as Function0<*>).invoke()
            6 -> target
            7 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            8 -> target
            9 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            10 -> {
                val owner = target as com.google.firebase.messaging.o_2
                // The HashSet drops duplicates, so a name found both in a supertype and in the
                // class proto is kept once.
                val names = HashSet<Any?>()
                val descriptor = owner.d as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
                for (supertype in descriptor.n.j() as Collection<*>) {
                    for (member in b6.g0_2.b((supertype as kotlin.reflect.jvm.internal.impl.types.KotlinType).Z(), null, 3) as Collection<*>) {
                        val declaration = member as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
                        // Only members of type Ym.J_2 or Vm.L_2 add names; every other supertype
                        // member is skipped.
                        if (declaration !is Ym.J_2 && declaration !is Vm.L_2) {
                            continue
                        }
                        names.add(declaration.name)
                    }
                }
                val classProto = descriptor.e
                val context = descriptor.l
                // Function and property entries of the class proto are turned into names by
                // b6.c5_2.b, using the context's NameResolver.
                for (function in classProto.q as Iterable<*>) {
                    names.add(b6.c5_2.b(context.b as kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, (function as nn.y_2).f))
                }
                for (property in classProto.r as List<*>) {
                    names.add(b6.c5_2.b(context.b as kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, (property as app.metadata.proto.G_2).f))
                }
                names.plus(elements = names)
            }
            11 -> {
                val scope = target as Hn.s_2
                val nonDeclaredNames = scope.n()
                // A null from n() makes the whole result null rather than a partial set.
                if (nonDeclaredNames == null) {
                    null
                } else {
                    // Combines m(), the keys of c.c and n(), added in that order.
                    scope.m().plus(elements = scope.c.c.keys).plus(elements = nonDeclaredNames)
                }
            }
            12 -> {
                val typeParameter = target as Hn.x_2
                // Kind 12 passes the type parameter's m and the context's NameResolver to the
                // deserialization components and copies the result into a list.
                val context = typeParameter.l
                (context.a as kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents).e.e(typeParameter.m, context.b as kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver).toList()
            }
            13 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            14 -> target
            15 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            16 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            17 -> Jn.g_2((target as Jn.j_2).b())
            18 -> Jn.c_2.o((target as Jn.M_2).a)
            // The error type's description is the target's toString, so its text depends on how
            // that class formats itself.
            19 -> kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.b(kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (target as A4.b_2).toString())
            20 -> {
                val resourceFileSystem = target as Jo.h_2
                val classLoader = resourceFileSystem.b
                val fileRoots = ArrayList<Pair<Any?, Any?>>()
                val systemFileSystem = resourceFileSystem.c
                // Resources found for the empty path are the classpath roots. Only those with the
                // file protocol become roots here, each paired with the system file system.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, a6.v_2.e(File(url.toURI())))
                    }
                    if (pair != null) {
                        fileRoots.add(pair)
                    }
                }
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                // Each jar on the classpath is found through its META-INF/MANIFEST.MF resource.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var pair: Pair<Any?, Any?>? = null
                    if (urlString.startsWith("jar:file:")) {
                        // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, substring(4, last index of
                        // '!') gives file:/a/b.jar, the archive's own file URL. URLs that are not
                        // jar:file or that lack a '!' are skipped.
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            val zipPath = a6.v_2.e(File(URI.create(urlString.substring(4, suffixStart))))
                            val predicate = Jo.g_2.l
                            val fileHandle = systemFileSystem.f(zipPath)
                            val zipFileSystem = try {
                                // the end of central directory record sits in the last 22 bytes plus an optional comment
                                var scanOffset = fileHandle.size() - 22
                                // A file shorter than 22 bytes cannot hold the record, so it is
                                // rejected.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The backward scan goes at most 65536 bytes below its start,
                                // enough for the longest comment a 16-bit length can declare. For
                                // a 1000-byte file it starts at 978 and stops at 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: Jo.e_2
                                var commentByteCount = 0
                                while (true) {
                                    // Each step opens a new source at the candidate offset and
                                    // reads four bytes. A miss moves the offset back by one byte.
                                    val eocdSource = Io.G_2(fileHandle.a(scanOffset))
                                    try {
                                        // end of central directory signature
                                        if (eocdSource.k() == 101010256) {
                                            // The 16-bit fields are masked with 0xffff so they
                                            // read as unsigned; a field of 0xffff gives 65535, not
                                            // -1.
                                            val diskNumber = eocdSource.o().toInt() and 0xffff
                                            val diskWithCentralDir = eocdSource.o().toInt() and 0xffff
                                            val entryCount = (eocdSource.o().toInt() and 0xffff).toLong()
                                            // If the disk entry count differs from the total entry
                                            // count, or either disk number is nonzero, the archive
                                            // spans disks and is rejected.
                                            if (entryCount != (eocdSource.o().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the central directory size, which this code
                                            // does not use.
                                            eocdSource.skip(4L)
                                            // Masking keeps the 32-bit offset unsigned, so an int
                                            // of -1 becomes 4294967295.
                                            val centralDirectoryOffset = eocdSource.k().toLong() and 0xffffffffL
                                            commentByteCount = eocdSource.o().toInt() and 0xffff
                                            record = Jo.e_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            eocdSource.p(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        eocdSource.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator sits in the 20 bytes just before the end of
                                // central directory record. It is looked for only when that offset
                                // is above zero.
                                val zip64LocatorOffset = scanOffset - 20
                                var entryIndex = 0L
                                if (zip64LocatorOffset > 0L) {
                                    Io.G_2(fileHandle.a(zip64LocatorOffset)).use { locatorSource ->
                                        // zip64 end of central directory locator signature
                                        if (locatorSource.k() == 117853008) {
                                            val diskWithZip64Eocd = locatorSource.k()
                                            val zip64EocdOffset = locatorSource.n()
                                            // The locator must name disk zero and a single disk in
                                            // total; otherwise the archive is treated as spanned.
                                            if (locatorSource.k() != 1 || diskWithZip64Eocd != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            Io.G_2(fileHandle.a(zip64EocdOffset)).use { zip64Source ->
                                                val signature = zip64Source.k()
                                                // zip64 end of central directory record signature
                                                if (signature != 101075792) {
                                                    throw IOException("bad zip: expected " + Jo.m_2.b(101075792) +
                                                        " but was " + Jo.m_2.b(signature))
                                                }
                                                // Skips the record size and version fields to reach
                                                // the disk numbers.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.k()
                                                val diskWithCentralDir = zip64Source.k()
                                                val entryCount = zip64Source.n()
                                                if (entryCount != zip64Source.n() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.n()
                                                // The 64-bit count and offset replace the earlier
                                                // record, which keeps the comment length read from
                                                // the 32-bit record.
                                                record = Jo.e_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<Jo.i_2>()
                                Io.G_2(fileHandle.a(record.b)).use { directorySource ->
                                    val entryCount = record.a
                                    // Exactly record.a entries are read in order from the central
                                    // directory offset, whether or not they pass the predicate.
                                    while (entryIndex < entryCount) {
                                        val entry = Jo.m_2.c(directorySource)
                                        // A local header at or after the central directory offset
                                        // would point into the directory itself, so the archive is
                                        // rejected.
                                        if (entry.h >= record.b) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries accepted by Jo.g_2.l are added to the
                                        // index.
                                        if (predicate.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                        entryIndex++
                                    }
                                }
                                val index = Jo.m_2.a(entries)
                                Io.P_2(zipPath, systemFileSystem, index)
                            } catch (e: Throwable) {
                                // On any failure the handle is closed and any close error is
                                // attached as suppressed. The original error then leaves invoke,
                                // so one bad jar fails the whole kind 20 call.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            try {
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                                // a failed close after a complete read is ignored
                            }
                            pair = Pair(zipFileSystem, Jo.h_2.e)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Directory roots come before jar roots in the returned list.
                fileRoots + jarRoots
            }
            21 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
            22 -> target
            23 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            24 -> target
            25 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            26 -> {
                val supertypesComputation = (target as Kn.j_2).b
                // Null when no supertype computation is set; otherwise that computation's result,
                // cast to a List.
                if (supertypesComputation != null) supertypesComputation.invoke() as List<*> else null
            }
            // Kind 27 only builds a message listing the set's elements; it throws nothing itself.
            27 -> "This collections cannot be empty! input types: " + (target as LinkedHashSet<*>).joinToString()
            28 -> target
            else -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        }
    }
}
