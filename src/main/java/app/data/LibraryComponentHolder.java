package app.data;

import app.emoji.EmojiMetadata;
import app.emoji.MetadataNode;
import app.emoji.flatbuffer.MetadataItem;
import app.emoji.flatbuffer.MetadataList;

import app.finder.ClassData;
import app.finder.ClassDataFinder;
import app.finder.Provider;

import app.descriptors.ClassInfo;
import app.descriptors.ClassRequest;
import app.descriptors.HolderFunction;
import app.descriptors.ModuleInfo;
import app.descriptors.SourceElement;

import app.draw.ToStringFormatter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Range;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.work.impl.WorkDatabase_Impl;

import app.collections.SimpleMap;

import app.ui4.Checks;

import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.z1_2;

import io.sentry.ISpan;
import app.flags.NameResolver;
import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.nio.ByteBuffer;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.collections.CollectionsKt;

import app.menu.MenuItemWrapper;
import app.menu.MenuModel;
import app.menu.MenuWrapper;
import app.menu.compat.CompatMenuItem;

import app.state.CastleState;

import app.room.Database;

import app.sqlite.SqlStatement;

import app.names.ClassKey;
import app.names.Name;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import app.constant.TypeReferenceValue;

import app.annotations.AnnotationDescriptor;

import app.metadata.NameTable;
import app.metadata.proto.ClassProto;

import app.lookups.SourceLookup;

import app.storage.CacheManager;
import app.storage.LockingCacheManager;
import app.storage.MemoFunction;

import app.actions.ActionCallback;
import app.actions.ActionModeBase;
import app.actions.ActionModeWrapper;

import app.visitors.ArgumentVisitor;
import app.visitors.ElementVisitor;

import app.video.QualitySelector;
import app.video.VideoSpec;

import app.sources.DataSource;

/**
 * The library classes that R8 merged into ComponentHolder because they share its shape of four
 * untyped slots: WorkManager's progress DAO, emoji2's metadata repository, appcompat's action-mode
 * callback wrapper, kotlin-reflect's class-data finder and annotation-argument visitor, the
 * measurement library's expression evaluator and camera-video's VideoSpec builder. Each reaches
 * members that its library keeps private or package-private (or renamed internals that no served
 * library holds), so this file cannot compile against the libraries as served and stays off the
 * build; the app's own four-slot holder is ComponentHolder.
 */
public final class LibraryComponentHolder implements ClassDataFinder, ArgumentVisitor, ActionCallback {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public LibraryComponentHolder(DataSource source) {
        this.first = source;
    }

    /**
     * The cast requires a LockingCacheManager. third memoizes HolderFunction 1 and fourth
     * HolderFunction 0.
     */
    public LibraryComponentHolder(CacheManager cacheManager, ModuleInfo moduleInfo) {
        this.first = cacheManager;
        this.second = moduleInfo;
        HolderFunction classFunction = new HolderFunction(this, 1);
        LockingCacheManager lockingManager = (LockingCacheManager) cacheManager;
        this.third = lockingManager.memoize(classFunction);
        this.fourth = lockingManager.memoize(new HolderFunction(this, 0));
    }

    public final VideoSpec buildVideoSpec() {
        // All missing properties are collected first, so one exception names them all; with only
        // first set the message ends " frameRate bitrate aspectRatio".
        String str = first == null ? " qualitySelector" : "";
        if (second == null) {
            str = str.concat(" frameRate");
        }
        if (third == null) {
            str = ToStringFormatter.append(str, " bitrate");
        }
        if (fourth == null) {
            str = ToStringFormatter.append(str, " aspectRatio");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new VideoSpec((QualitySelector) first, (Range) second, (Range) third, (Integer) fourth);
    }


    /**
     * The tracing span is optional, and every span call is guarded for the case where no parent
     * span is active.
     */
    public final void deleteWorkProgress(String id) {
        final ISpan span;
        final ISpan span1 = Sentry.getSpan();
        if (span1 != null) {
            span = span1.startChild("db", "androidx.work.impl.model.WorkProgressDao");
        } else {
            span = null;
        }
        final WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        // This throws on the main thread before any statement is acquired.
        database.assertNotMainThread();
        final Provider provider = (OpenUrlEvent) this.third;
        final SqlStatement statement = provider.acquire();
        // A null id is bound as SQL NULL rather than rejected.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.beginTransaction();
        try {
            statement.execute();
            // This must run before endTransaction for the delete to commit, and a throw skips it
            // so the work rolls back.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (final Exception throwable) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(throwable);
            }
            // The exception is rethrown after being recorded on the span, so callers still see the
            // failure.
            throw throwable;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
            // The statement is released in finally, so it goes back to the provider even after a
            // failure.
            provider.release(statement);
        }
    }


    @Override
    public final ClassData findHandlerFor(final ClassKey fqName) {
        // Unknown names return null before the source lookup runs.
        final ClassProto classProto = (ClassProto) ((LinkedHashMap) this.fourth).get(fqName);
        if (classProto == null) {
            return null;
        }
        final SourceElement source = (SourceElement) ((SourceLookup) this.third).invoke(fqName);
        return new ClassData((NameResolver) this.first, classProto, (NameTable) this.second, source);
    }


    public final void clearWorkProgress() {
        final ISpan span;
        final ISpan span1 = Sentry.getSpan();
        if (span1 != null) {
            span = span1.startChild("db", "androidx.work.impl.model.WorkProgressDao");
        } else {
            span = null;
        }
        final Database database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();
        // The clear statement lives in fourth, while deleteWorkProgress takes its statement from
        // third.
        final Provider provider = (OpenUrlEvent) this.fourth;
        final SqlStatement statement = provider.acquire();
        database.beginTransaction();
        try {
            statement.execute();
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (final Exception throwable) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(throwable);
            }
            throw throwable;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
            provider.release(statement);
        }
    }


    public final ActionModeWrapper findOrAddItem(final ActionModeBase menu) {
        final ArrayList items = (ArrayList) this.third;
        // Matching is by identity, so each mode gets one wrapper, and the list only grows.
        for (int i = 0, size = items.size(); i < size; ++i) {
            final ActionModeWrapper wrapper = (ActionModeWrapper) items.get(i);
            if (wrapper != null && wrapper.mode == menu) {
                return wrapper;
            }
        }
        final ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.second, menu);
        items.add(wrapper);
        return wrapper;
    }

    public final ClassInfo createFromFactory(final ClassKey fqName, final List typeArguments) {
        final ClassRequest request = new ClassRequest(fqName, typeArguments);
        // Results are memoized per ClassRequest, which means per name and type arguments.
        return (ClassInfo) ((MemoFunction) this.fourth).invoke(request);
    }


    public final void insertProgress(final NameValuePair progress) {
        final ISpan span;
        final ISpan span1 = Sentry.getSpan();
        if (span1 != null) {
            span = span1.startChild("db", "androidx.work.impl.model.WorkProgressDao");
        } else {
            span = null;
        }
        final WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((ProgressInserter) this.second).insert(progress);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (final Exception throwable) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(throwable);
            }
            throw throwable;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }


    public final boolean onItemClicked(final ActionModeBase menu, final MenuItem item) {
        final ActionModeWrapper wrapperMenuAdapter = this.findOrAddItem(menu);
        final MenuItemWrapper wrapperMenuItem = new MenuItemWrapper((Context) this.second, (CompatMenuItem) item);
        return ((ActionMode.Callback) this.first).onActionItemClicked(wrapperMenuAdapter, wrapperMenuItem);
    }

    public final boolean onCreateMenu(final ActionModeBase menu, final MenuModel key) {
        final ActionModeWrapper wrapperMenuAdapter = this.findOrAddItem(menu);
        final SimpleMap knownMenus = (SimpleMap) this.fourth;
        // Menu wrappers are cached per MenuModel, so repeated callbacks reuse the same wrapper.
        Menu wrapperMenu = (Menu) knownMenus.get(key);
        if (wrapperMenu == null) {
            wrapperMenu = new MenuWrapper((Context) this.second, key);
            knownMenus.put(key, wrapperMenu);
        }
        return ((ActionMode.Callback) this.first).onCreateActionMode(wrapperMenuAdapter, wrapperMenu);
    }


    public final com.google.android.gms.internal.measurement.o_2 applyAll(final com.google.firebase.messaging.o_2 event, final p1_2... tiles) {
        // Only the last tile's result is returned, and with no tiles the result is o_2.m0.
        com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.m0;
        for (final p1_2 value : tiles) {
            result = N_2.d(value);
            z1_2.s((com.google.firebase.messaging.o_2) this.third);
            // Only r_2 and p_2 results go through the evaluator in first, and other results are
            // returned as they are.
            if (result instanceof com.google.android.gms.internal.measurement.r_2 || result instanceof com.google.android.gms.internal.measurement.p_2) {
                result = ((ExpressionEvaluator) this.first).evaluate(event, result);
            }
        }
        return result;
    }

    @Override
    public final void addResult() {
        ((CastleState) this.second).addResult();
        ((ArrayList) ((com.google.firebase.messaging.o_2) this.third).a).add(new TypeReferenceValue((AnnotationDescriptor) CollectionsKt.single((ArrayList) this.fourth)));
    }

    @Override
    public final void putValue(final Name name, final Object value) {
        ((CastleState) this.first).putValue(name, value);
    }

    @Override
    public final void putAttribute(final Name name, final ClassLiteralValue value) {
        ((CastleState) this.first).putAttribute(name, value);
    }

    @Override
    public final ArgumentVisitor getChildScope(final ClassKey graph, final Name parentScope) {
        return ((CastleState) this.first).getChildScope(graph, parentScope);
    }

    @Override
    public final void moveKey(final Name fromScope, final ClassKey graph, final Name toScope) {
        ((CastleState) this.first).moveKey(fromScope, graph, toScope);
    }

    @Override
    public final ElementVisitor getSpanFor(final Name scope) {
        return ((CastleState) this.first).getSpanFor(scope);
    }


    public LibraryComponentHolder(Typeface typeface, final MetadataList metadataList) {
        this.fourth = typeface;
        this.first = metadataList;
        this.third = new MetadataNode(1024);
        // A zero offset means the vector is absent, which gives zero entries.
        final int vectorOffset = metadataList.fieldOffset(6);
        final int length;
        if (vectorOffset != 0) {
            final int position = metadataList.position;
            final int vectorStart = vectorOffset + position;
            final ByteBuffer buffer = (ByteBuffer) metadataList.buffer;
            final int relative = buffer.getInt(vectorStart);
            // The int at vectorStart is a relative offset to the vector, and the first int there
            // is its length.
            length = buffer.getInt(relative + vectorStart);

        } else {
            length = 0;
        }
        // Two chars per entry let any code point fit at i*2; U+1F600 needs the surrogate pair at
        // slots 2i and 2i+1.
        this.second = new char[length * 2];
        // The same field is read again, so count equals length and the writes at i*2 stay inside
        // the array.
        final int countOffset = metadataList.fieldOffset(6);
        final int count;
        if (countOffset != 0) {
            final int position = metadataList.position;
            final int countStart = countOffset + position;
            final ByteBuffer buffer = (ByteBuffer) metadataList.buffer;
            final int relative = buffer.getInt(countStart);
            count = buffer.getInt(relative + countStart);

        } else {
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            final EmojiMetadata metadata = new EmojiMetadata(this, i);
            final MetadataItem item = metadata.metadataItem();
            final int codepointOffset = item.fieldOffset(4);
            final int codepoint;
            if (codepointOffset != 0) {
                // An absent codepoint field reads as 0.
                codepoint = ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position);
            } else {
                codepoint = 0;
            }
            final int charIndex = i * 2;
            Character.toChars(codepoint, (char[]) this.second, charIndex);
            final int codepointsLength = metadata.codepointsLength();
            // A zero length would make the range end at −1, so it is rejected before put.
            Checks.checkArgument("invalid metadata codepoint length", codepointsLength > 0);
            ((MetadataNode) this.third).put(metadata, 0, metadata.codepointsLength() - 1);
        }
    }
}
