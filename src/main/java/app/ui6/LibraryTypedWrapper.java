/*
 * Library bodies that R8 merged into TypedWrapper: its roles for Glide, kotlin-reflect, window
 * insets and the other libraries whose renamed interfaces it implemented. Kept as they stood,
 * outside the build (build/exclude.txt). It implemented:
 * implements j2.e_2, n0.n_2, m6.d_2, NavigatorTaskFactory, ln.l, J4.a_2, n2.v_2, r.X_2, o2.w_2, s4.q_2, s4.z_2, m4.e_2
 */
package app.ui6;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import app.data.SentryClient;
import app.screens.NavigatorTask;
import app.session.ViewBindingScreen;
import app.tiles.CouponEntry;
import app.tiles.CouponItem;
import app.tiles.CouponState;
import app.tiles.StateHolder;
import app.solronix.releasecrypto2fa.InviteModule;
import app.elredex.DialogClickListener;
import app.ui.components2.BindingUtils;
import app.ui4.ConfigBinding;
import app.ui4.ConfigStore;
import app.ui4.HandlerFactory;
import app.ui4.ModelType;
import app.ui4.NavigatorTaskFactory;
import app.ui8.NoOpClickListener;
import com.google.android.material.appbar.AppBarLayout;
import h6.Y0_2;
import j$.util.Objects;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import n2.H0_2;

final class LibraryTypedWrapper {
    public final int kind;
    public Object value;

    /**
     * Only kinds 12, 15, 16, 17 and 20 get a prebuilt value; any other kind leaves value null.
     */
    public TypedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.value = new s4.x_2(7);
                return;
            default:
                return;
            case 15:
                this.value = HandlerFactory.b(Looper.getMainLooper());
                return;
            case 16:
                this.value = new Stack();
                return;
            case 17:
                // Four bytes hold exactly one int, which is what d writes into the digest.
                this.value = ByteBuffer.allocate(4);
                return;
            case 20:
                char[] chars = I4.m_2.a;
                this.value = new ArrayDeque(0);
                return;
        }
    }

    @Override
    public H0_2 j(View view, H0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.value;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = n2.Y_2.a;
        // Insets are kept only while the bar fits system windows; otherwise null is stored.
        H0_2 appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Comparing first means an unchanged inset never triggers another layout pass.
        if (!Objects.equals(appBarLayout.g, appliedInsets)) {
            appBarLayout.g = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The insets are passed on as received, so later listeners still see them.
        return insets;
    }

    @Override
    public ln.l r(kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.name.Name name) {
        return null;
    }

    @Override
    public void p(kotlin.reflect.jvm.internal.impl.name.Name name, xn.f_2 literal) {
    }

    @Override
    public void t(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.name.ClassId classId, kotlin.reflect.jvm.internal.impl.name.Name entryName) {
    }

    @Override
    public void o(kotlin.reflect.jvm.internal.impl.name.Name name, Object obj) {
        String key = name.b();
        boolean isKind = "k".equals(key);
        kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader header = (kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader) this.value;
        // A "k" value that is not an Integer is ignored, and an unmapped number becomes UNKNOWN.
        if (isKind) {
            if (obj instanceof Integer) {
                kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind headerKind = (kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind) kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind.b.get((Integer) obj);
                header.g = headerKind == null ? kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind.UNKNOWN : headerKind;
                return;
            }
            return;
        }
        if ("mv".equals(key)) {
            if (obj instanceof int[]) {
                header.a = (int[]) obj;
                return;
            }
            return;
        }
        if ("xs".equals(key)) {
            // Empty strings are skipped, so an earlier non-empty value is not overwritten.
            if ((obj instanceof String) && !((String) obj).isEmpty()) {
                header.b = (String) obj;
                return;
            }
            return;
        }
        if ("xi".equals(key)) {
            if (obj instanceof Integer) {
                header.c = (Integer) obj;
            }
        } else if ("pn".equals(key)) {
            if ((obj instanceof String) && !((String) obj).isEmpty()) {
                header.getClass();
            }
        }
    }

    @Override
    public ln.m_2 z(kotlin.reflect.jvm.internal.impl.name.Name name) {
        String key = name.b();
        // "d1" and "d2" get readers that differ only by mode 0 or 1; any other array name returns
        // null.
        if ("d1".equals(key)) {
            return new mn.b_2(this, 0);
        }
        if ("d2".equals(key)) {
            return new mn.b_2(this, 1);
        }
        return null;
    }

    @Override
    public NavigatorTask a() {
        InviteModule inviteModule = new InviteModule();
        inviteModule.d = m8.a_2.c() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        D5.i_2 holder = new D5.i_2(24, false);
        holder.b = (ConfigStore) this.value;
        inviteModule.f = new ConfigBinding(holder);
        return new NavigatorTask(inviteModule, 0);
    }

    @Override
    public boolean c(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((SentryClient) this.value).processors;
        // The pager moves back one page only when its r flag is set, yet the click is always
        // reported as handled.
        if (pager.r) {
            pager.b(currentItem);
        }
        return true;
    }

    @Override
    public void d(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even the bytes.
        if (num != null) {
            messageDigest.update(bytes);
            ByteBuffer byteBuffer = (ByteBuffer) this.value;
            // The buffer is shared, so the reset and write must not interleave with another
            // caller.
            synchronized (byteBuffer) {
                ((Buffer) ((ByteBuffer) this.value)).position(0);
                // For 7 the buffer is big-endian by default, giving 00 00 00 07 after the given
                // bytes.
                byte[] array = ((ByteBuffer) this.value).putInt(num.intValue()).array();
                messageDigest.update(array);
            }
        }
    }

    @Override
    public Object e() {
        NavigatorTask navigatorTask = (NavigatorTask) this.value;
        return new o4.i_2((F5.i_2) navigatorTask.c, (A4.b_2) navigatorTask.d);
    }

    @Override
    public void f(int i) {
    }

    @Override
    public void g(int i) {
    }

    @Override
    public void k(int i, int i2) {
        ((StateHolder) this.value).k(i, i2);
    }

    @Override
    public float u(int i) {
        CouponState state = ((StateHolder) this.value).h();
        // An empty list gives offset 0.
        if (((List) state.j).isEmpty()) {
            return 0.0f;
        }
        List items = (List) state.j;
        int count = items.size();
        Object found = null;
        for (int index = 0; index < count; index++) {
            Object next = items.get(index);
            if (((CouponEntry) ((CouponItem) next)).a == i) {
                found = next;
                break;
            }
        }
        CouponItem couponItem = (CouponItem) found;
        if (couponItem != null) {
            return ((CouponEntry) couponItem).p;
        }
        // With no item matching i, the offset is estimated from the average q plus the state's p.
        // For q of 100 and 121 and p of 8, the average is 221 / 2 = 110 + 8 = 118; with i = 5, x()
        // = 2 and l() = 30 the result is 3 * 118 - 30 = 324.
        int totalSize = 0;
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            totalSize += ((CouponEntry) ((CouponItem) items.get(index))).q;
        }
        int averageSize = totalSize / items.size() + state.p;
        return (float) ((i - x()) * averageSize) - l();
    }

    @Override
    public int i() {
        CouponItem couponItem = (CouponItem) CollectionsKt.lastOrNull((List) ((StateHolder) this.value).h().j);
        // A null from the lookup yields 0.
        if (couponItem != null) {
            return ((CouponEntry) couponItem).a;
        }
        return 0;
    }

    @Override
    public void n() {
    }

    @Override
    public s4.p_2 j0(s4.v_2 factory) {
        // Kinds 12 and 13 build their own loaders; every other kind wraps this instance.
        switch (this.kind) {
            case 12:
                s4.x_2 source = (s4.x_2) this.value;
                return new s4.c_2(1, source);
            case 13:
                s4.p_2 loader = factory.c(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) this.value;
                return new s4.b_2(resources, loader);
            default:
                return new s4.A_2(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((m6.f_2) ((Y0_2) this.value).b).a.s();
    }

    @Override
    public void onCancel() {
        ((WalletViewModel) this.value).cancel();
    }

    public void requestStoragePermission(String message, Function0 onGranted) {
        // From API 33 this permission is not checked, so the action runs at once.
        if (Build.VERSION.SDK_INT >= 33 || a2.g_2.a(((ViewBindingScreen) this.value).requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            onGranted.invoke();
            return;
        }
        ViewBindingScreen viewBindingScreen = (ViewBindingScreen) this.value;
        // With no rationale to show, the system prompt is raised directly with request code 20112.
        if (!viewBindingScreen.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            viewBindingScreen.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 20112);
            return;
        }
        k.f_2 dialogBuilder = new k.f_2(viewBindingScreen.requireContext());
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(2132017258, new DialogClickListener(8, this));
        dialogBuilder.setNegativeButton(2132017251, new NoOpClickListener());
        dialogBuilder.create().show();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 m(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(uri, (ContentResolver) this.value, 1);
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe. Fields b and c are cleared before the
     * parser goes back to the pool.
     */
    public synchronized void release(l4.c_2 parser) {
        parser.b = null;
        parser.c = null;
        ((ArrayDeque) this.value).offer(parser);
    }

    // Pushes leaf pieces onto the stack, merging smaller ones so that piece sizes stay balanced.
    public void balance(tn.d_2 piece) {
        // Non-leaf pieces must be ropes; their halves are fed in left to right.
        if (!piece.l()) {
            if (!(piece instanceof tn.w_2)) {
                String className = String.valueOf(piece.getClass());
                throw new IllegalArgumentException(BindingUtils.r(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
            }
            tn.w_2 rope = (tn.w_2) piece;
            balance(rope.c);
            balance(rope.d);
            return;
        }
        int size = piece.size();
        int[] lengths = tn.w_2.h;
        int index = Arrays.binarySearch(lengths, size);
        // A missed search returns -(insertion point) - 1, so this yields the largest table entry
        // not above size. For a table {1, 2, 3, 5, 8} and size 4 the search returns -4, giving
        // index 2 (length 3) and nextLength 5.
        if (index < 0) {
            index = (-(index + 1)) - 1;
        }
        // The table needs an entry above every piece size, or this read runs past its end.
        int nextLength = lengths[index + 1];
        Stack stack = (Stack) this.value;
        if (!stack.isEmpty() && ((tn.d_2) stack.peek()).size() < nextLength) {
            int minLength = lengths[index];
            tn.d_2 combined = (tn.d_2) stack.pop();
            // Stack tops shorter than the lower bound are merged first, keeping the older piece on
            // the left.
            while (!stack.isEmpty() && ((tn.d_2) stack.peek()).size() < minLength) {
                combined = new tn.w_2((tn.d_2) stack.pop(), combined);
            }
            tn.w_2 rope = new tn.w_2(combined, piece);
            // The new rope keeps absorbing the stack top while that top is below the next length
            // for the rope's size.
            while (!stack.isEmpty()) {
                int[] ropeLengths = tn.w_2.h;
                int ropeIndex = Arrays.binarySearch(ropeLengths, rope.b);
                if (ropeIndex < 0) {
                    ropeIndex = (-(ropeIndex + 1)) - 1;
                }
                int limit = ropeLengths[ropeIndex + 1];
                if (((tn.d_2) stack.peek()).size() >= limit) {
                    break;
                } else {
                    rope = new tn.w_2((tn.d_2) stack.pop(), rope);
                }
            }
            stack.push(rope);
            return;
        }
        stack.push(piece);
    }

    @Override
    public int b() {
        return ((StateHolder) this.value).h().m;
    }

    @Override
    public int l() {
        return ((StateHolder) this.value).d.c.g();
    }

    @Override
    public int x() {
        return ((StateHolder) this.value).d.b.g();
    }
}
