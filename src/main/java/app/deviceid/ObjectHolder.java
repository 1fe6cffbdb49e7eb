/*
 * Serves as a single holder for many unrelated roles, chosen by kind, and each role reinterprets
 * the primary and secondary slots as its own types. Depending on the constructor, these roles
 * include a view-holder layout record store, a depth-sorted node set, an LRU memory cache wrapper,
 * a player config, upload callbacks, a JSON result sender and an OpenID binder client. A method
 * works only on a holder built for the matching types; otherwise its casts throw
 * ClassCastException. Some methods use kind to choose behaviour, but most just assume the slot
 * types.
 */
package app.deviceid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.l2_2;
import androidx.recyclerview.widget.z1_2;

import c0.b0_2;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.SendTrendsActivity;

import app.dispatch.g1_2;
import app.dispatch.j_2;
import app.dispatch.t1_2;

import j.r_2;
import j.s_2;
import j.t_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.dispatch2.m_2;

import app.canvas.q_2;

import x8.n_2;
import x8.w_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose holder whose behaviour depends on {@link #kind}.
 */
public final class ObjectHolder implements m6.a_2, hn.a_2, m_2, n_2 {
    public final int kind;
    /**
     * Its meaning depends on kind; for example, it is a record map in the default layout role and
     * the upload key in the upload callbacks.
     */
    public Object primary;
    public Object secondary;

    public ObjectHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Stores the arguments in reverse order: first goes to secondary and second goes to primary.
     */
    public ObjectHolder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    @Override
    public on.n_2 a() {
        return (on.n_2) this.secondary;
    }

    public final void clearDisappearedFlag(z1_2 key) {
        // Does nothing when no record exists for the key; otherwise only bit 1 of the record flags
        // is cleared.
        l2_2 viewHolderPostLayoutInfo = (l2_2) ((b0_2) this.primary).get(key);
        if (viewHolderPostLayoutInfo == null) {
            return;
        }
        viewHolderPostLayoutInfo.a &= ~1;
    }

    public final boolean removeNode(androidx.compose.ui.node.a_2 node) {
        // Refuses nodes for which B() is false and throws instead of touching the set.
        if (!node.B()) {
            throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
        }
        return ((t1_2) this.secondary).remove(node);
    }

    public final q_2 getCanvas() {
        return ((q1.b_2) this.secondary).a.c;
    }

    public final long getSize() {
        return ((q1.b_2) this.secondary).a.d;
    }

    @Override
    public final InputStream getInputStream() {
        // Each call wraps the same array in a new stream, so every reader starts at position 0.
        return new ByteArrayInputStream((byte[]) this.primary);
    }

    public final void sendResult(JSONObject code, String status, boolean success) {
        // Sends an object with success, the secondary string as random, code and status to
        // primary's a(); if building the JSON fails, nothing is sent.
        try {
            ((hb.a_2) this.primary)
                    .a(new JSONObject().put("success", success).put("random", (String) this.secondary).put("code", code).put("status", status));
        } catch (JSONException ignore) {
        }
    }

    public final synchronized Map getMap() {
        // On the first call, copies the HashMap into an unmodifiable map and caches it, so later
        // changes to primary are not seen by later calls.
        if ((Map) this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    @Override
    public final kn.d_2 i(String key, String uri, in.g_2 options, fn.b_2 bitmapPool) throws in.i_2 {
        // Calls kn.e_2.c() before building the result from the stored byte array and the secondary
        // object; bitmapPool is not used.
        kn.e_2.c();
        return new kn.d_2(key, uri, options, (on.n_2) this.secondary, (byte[]) this.primary);
    }

    public final synchronized kn.g_2 get(String key) {
        return (kn.g_2) ((fn.c_2) this.primary).c(key);
    }

    public final void addNode(androidx.compose.ui.node.a_2 node) {
        if (!node.B()) {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        ((t1_2) this.secondary).add(node);
    }

    /**
     * Takes a pooled record when the key has none, then stores info as post-layout data and sets
     * bit 8.
     */
    public final void addPostLayoutInfo(z1_2 key, b1_2 info) {
        b0_2 layoutInfo = (b0_2) this.primary;
        l2_2 record = (l2_2) layoutInfo.get(key);
        if (record == null) {
            record = l2_2.a();
            layoutInfo.put(key, record);
        }
        record.c = info;
        record.a |= 8;
    }

    /**
     * Removes and returns the pre-layout (flag 4) or post-layout (flag 8) info of a view holder.
     */
    public final b1_2 popLayoutInfo(z1_2 key, int flag) {
        b0_2 layoutInfo = (b0_2) this.primary;
        // Returns null when the key is missing, its record is null, or the requested bit is not
        // set.
        int index = layoutInfo.d(key);
        if (index >= 0) {
            l2_2 record = (l2_2) layoutInfo.k(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    // For example, flags 12 with flag 4 leave 8, so the record stays; popping 8
                    // afterwards leaves 0 and frees it.
                    int remaining = record.a = flags & ~flag;
                    b1_2 info;
                    if (flag == 4) {
                        info = record.b;
                    } else {
                        if (flag != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = record.c;
                    }
                    // When neither bit 4 nor bit 8 is left, the entry is removed, the record is
                    // cleared and it goes back to the pool.
                    if ((remaining & 0xc) == 0) {
                        layoutInfo.i(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        l2_2.d.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public final void removeViewHolder(z1_2 key) {
        c0.m_2 holders = (c0.m_2) this.secondary;
        // Scans from the end for the slot whose key is the same instance; only the first match is
        // marked deleted.
        int i = holders.h() - 1;
        while (i >= 0) {
            if (key != holders.i(i)) {
                i--;
                continue;
            }
            Object[] values = holders.c;
            Object value = values[i];
            Object deleted = c0.n_2.a;
            // Marks the slot with the shared deleted sentinel and sets the a flag, but only if the
            // slot is not already deleted.
            if (value != deleted) {
                values[i] = deleted;
                holders.a = true;
            }
            break;
        }
        // The layout record is recycled as well, so the same key leaves no entry behind in either
        // structure.
        l2_2 record = (l2_2) ((b0_2) this.primary).remove(key);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            l2_2.d.release(record);
        }
    }

    public final void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        // Shadow insets are stored separately, and each side of the padding passed to CardView.e
        // is shadow plus content padding; for example, a left shadow of 4 with a content left of 8
        // gives 12.
        cardView.d.set(left, top, right, bottom);
        Rect contentPadding = cardView.c;
        CardView.e(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right,
                bottom + contentPadding.bottom);
    }

    public final void setSize(long size) {
        ((q1.b_2) this.secondary).a.d = size;
    }

    @Override
    public final void d() {
        w_2 buffer = (w_2) this.primary;
        synchronized (buffer) {
            // Holds the buffer's lock while setting c to the length of a.
            buffer.c = buffer.a.length;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                return ((t1_2) this.secondary).toString();
            case 14: {
                fn.c_2 cache = (fn.c_2) this.primary;
                int maxSize;
                // Reads the cache field c under the cache's lock, then formats it as a file size
                // using the stored context.
                synchronized (cache) {
                    maxSize = cache.c;
                }
                return e0.i_2.y("LruMemoryCache(maxSize=", Formatter.formatFileSize((Context) this.secondary, maxSize), ")");
            }
            case 23:
                // Kind 23 joins the two strings with a comma and a space; kinds without a case use
                // Object.toString.
                return (String) this.primary + ", " + (String) this.secondary;
            default:
                return super.toString();
        }
    }

    public final synchronized void remove(String key) {
        kn.g_2 removed = (kn.g_2) ((fn.c_2) this.primary).h(key);
        // Logs the remaining cache size only when en.c_2.h returns true for the given value; the
        // removal happens either way.
        if (en.c_2.h(131074)) {
            en.c_2.c("LruMemoryCache", "remove. memoryCacheSize: %s", Formatter.formatFileSize((Context) this.secondary, ((fn.c_2) this.primary).j()));
        }
    }

    @Override
    public final void o(al.g_2 request, l6.b_2 clientException, l6.c_2 serviceException) {
        final SendTrendsActivity sendTrendsActivity = (SendTrendsActivity) secondary;
        // Upload failure path: the dialog is dismissed and the failure is logged before any
        // exception details.
        sendTrendsActivity.cancelProgressDialog();
        sendTrendsActivity.log_w("send file fail");
        sendTrendsActivity.runOnUiThread(new androidx.emoji2.text.m_2(9));
        // Either exception may be null, and each one is logged only when it is present.
        if (clientException != null) {
            sendTrendsActivity.log_w("clientExcepion =" + clientException.getMessage());
        }
        if (serviceException != null) {
            sendTrendsActivity.log_w("serviceException =" + serviceException.getMessage());
        }
    }


    @Override
    public final void m(al.g_2 request) {
        r6.e_2 result = (r6.e_2) request;
        final SendTrendsActivity sendTrendsActivity = (SendTrendsActivity) secondary;
        sendTrendsActivity.log_w("send file ok");
        sendTrendsActivity.cancelProgressDialog();
        final String objectKey = result.d;
        sendTrendsActivity.log_w("objectKey =" + objectKey);
        // Maps the local key in primary to the returned object key, then calls uploadTrendImages
        // to carry on with the remaining uploads.
        sendTrendsActivity.uploadedUrls.put((String) primary, objectKey);
        sendTrendsActivity.uploadTrendImages();

    }

    @Override
    public final void c(Bitmap bitmap, r8.a_2 bitmapPool) {
        try {
            IOException exception = ((i9.e_2) secondary).b;
            // When an IOException is stored, the bitmap is first returned to the pool so it is not
            // lost, and then the exception is thrown.
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.d(bitmap);
                }
                throw exception;
            }
        } catch (Throwable th) {
            // Lets the checked IOException leave this method even though the method does not
            // declare it.
            throw rethrowUnchecked(th);
        }
    }


    @Override
    public Object a_7(Object service) throws RemoteException {
        Context context = (Context) primary;
        t_2 openIdService = (t_2) service;
        String openId = null;
        // Returns null when there is no service, no signature, or the digest fails, and no binder
        // call is made in those cases.
        if (openIdService != null) {
            Signature[] signatures;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                if (packageInfo != null) {
                    signatures = packageInfo.signatures;
                } else {
                    signatures = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                signatures = null;
            }
            // SHA1 fingerprint of the app signature as lowercase hex
            String signature;
            // Only the first signature is hashed.
            if (signatures != null && signatures.length > 0) {
                byte[] certificate = signatures[0].toByteArray();
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        byte[] hash = digest.digest(certificate);
                        StringBuilder builder = new StringBuilder();
                        for (byte value : hash) {
                            // OR-ing with 0x100 forces three hex digits, and dropping the first
                            // keeps two; for example, byte 0x0A becomes 10a and then 0a.
                            builder.append(Integer.toHexString(value & 0xff | 0x100).substring(1, 3));
                        }
                        signature = builder.toString();
                    } else {
                        signature = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    signature = null;
                }
            } else {
                signature = null;
            }
            if (!TextUtils.isEmpty(signature)) {
                String packageName = context.getPackageName();
                r_2 proxy = (r_2) openIdService;
                // Both parcels are recycled in the finally block even if the transaction throws; a
                // RemoteException passes to the caller.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString("OUID");
                    // Sends transaction code 1 with the interface token, package name, signature
                    // hex and the requested id type.
                    proxy.a.transact(1, data, reply, 0);
                    reply.readException();
                    openId = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
        return openId;
    }

    @Override
    public Object v(IBinder binder) {
        int ignored = s_2.a;
        if (binder == null) {
            return null;
        }
        // A same-process implementation is returned as it is; any other binder is wrapped in a new
        // r_2 proxy.
        IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
        if (localInterface != null && localInterface instanceof t_2) {
            return (t_2) localInterface;
        }
        r_2 proxy = new r_2();
        proxy.a = binder;
        return proxy;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is rethrown
        // unchanged.
        throw (T) th;
    }

    /**
     * Leaves both slots null, so each role built this way must fill them in before use.
     */
    public ObjectHolder(int kind, boolean b) {
        this.kind = kind;
    }

    /**
     * The layout argument is not stored; only the view and adapter are kept.
     */
    public ObjectHolder(ConstraintLayout layout, View view, Object adapter, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = adapter;
    }

    public ObjectHolder(int kind) {
        this.kind = kind;
        // Kind 6 builds a node set ordered by the g1_2 comparator, kinds 12 and 17 create their
        // own holders, and every other kind gets the layout record map plus the view-holder list.
        switch (kind) {
            case 6:
                this.primary = LazyKt.lazy(LazyThreadSafetyMode.NONE, j_2.h);
                g1_2 comparator = new g1_2(1);
                this.secondary = new t1_2(comparator);
                break;
            case 12:
                this.primary = new AtomicReference();
                this.secondary = new c0.e_2(0);
                break;
            case 17:
                this.primary = new HashMap();
                break;
            default:
                this.primary = new b0_2(0);
                this.secondary = new c0.m_2(null);
        }
    }

    public ObjectHolder(bc.a_2 config) {
        this.kind = 0;
        br.b_2 factory = (br.b_2) config.b;
        // Falls back to the built-in MediaPlayer factory when the config supplies none.
        if (factory == null) {
            this.primary = new SystemMediaPlayerFactory();
        } else {
            this.primary = factory;
        }
        this.secondary = new dr.d_2(0);
    }

    public ObjectHolder(Context context, int maxSize) {
        this.kind = 14;
        // The application context is kept only for formatting sizes in log output and toString.
        this.secondary = context.getApplicationContext();
        this.primary = new fn.c_2(maxSize);
    }

    public ObjectHolder(q1.b_2 drawScope) {
        this.kind = 20;
        this.secondary = drawScope;
        this.primary = new pb.f_2(this, 11);
    }

    public ObjectHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 19;
        this.primary = cryptoInfo;
        // Creates a zero pattern alongside the crypto info for later use.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public ObjectHolder(CardView cardView) {
        this.kind = 3;
        this.secondary = cardView;
    }

    public static ObjectHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to the parent; a null root throws, and the root is stored in
        // both slots as an ImageView.
        View view = inflater.inflate(R.layout.item_object, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            ImageView imageView = (ImageView) view;
            return new ObjectHolder(10, imageView, imageView);
        }
    }

    // Broadcast role (broadcast.BroadcastQueue): the intent and its matched receivers.
    public final android.content.Intent getIntent() { return (android.content.Intent) this.primary; }
    @SuppressWarnings("unchecked")
    public final java.util.List<broadcast.ReceiverRecord> getReceivers() { return (java.util.List<broadcast.ReceiverRecord>) this.secondary; }
}
