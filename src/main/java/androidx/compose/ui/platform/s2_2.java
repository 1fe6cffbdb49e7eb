/*
 * Implements several unrelated callback interfaces in one class, and the int field a picks which
 * behaviour runs. Its b method rebuilds one of many le objects, or an lg.b_2, from a Bundle,
 * reading each field under a key made by writing the field's index in base 36. Nested bundles are
 * handed to other creators' b methods, including le.q1_2.a, which is itself an s2_2. invoke sends
 * a timeout error, F or t to a listener in modes 7 to 9. The other methods ignore the mode: get
 * reads a stored "oaid" string, apply wraps its argument and onCapture forwards a crash report.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import cn.rongcloud.wrapper.capture.RongCrashCaptureCallback;

import com.bytedance.ads.convert.depend.CustomOaidCallback;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.activity.StartActivity;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.tencent.mmkv.MMKV;

import io.rong.imlib.RongCoreClientImpl;

import java.util.ArrayList;

import rx.functions.Action1;

public final class s2_2 implements Action1, CustomOaidCallback, RongCrashCaptureCallback, jf.a_2, ph.e_2, ph.j_2,
        kg.e_2, le.e_2 {

    /**
     * Mode selector, set once in a constructor and never changed. Values 10 to 23 pick a branch in
     * b and 7 to 9 pick one in invoke. Any other value, including the 26 and 27 fixed by the
     * two-argument constructors, takes the default branch of both.
     */
    public final int a;

    /**
     * The given value is stored as is and is not range-checked, so an unlisted number quietly
     * selects the default branches.
     */
    public s2_2(int type) {
        this.a = type;
    }

    /**
     * None of the parameters is kept; only the mode is fixed, at 26.
     */
    public s2_2(me.a_2 owner, pf.j_2 event, pf.o_2 data) {
        this.a = 26;
    }

    public s2_2(me.a_2 owner, boolean flag) {
        this.a = 27;
    }

    @Override
    public boolean a(int i10, int i11, int i12, int i13, int i14) {
        return false;
    }

    @Override
    public le.f_2 b(Bundle bundle) {
        switch (this.a) {
            case 10: {
                le.k0_2 builder = new le.k0_2();
                if (bundle != null) {
                    // The class loader is set before any getParcelable call, so the Metadata and
                    // DrmInitData values under keys "8" and "d" are unparcelled with kg.a_2's
                    // loader.
                    ClassLoader classLoader = kg.a_2.class.getClassLoader();
                    int utilValue = kg.v_2.a;
                    bundle.setClassLoader(classLoader);
                }
                // Missing fields fall back to le.l0_2.G. After field g, the builder and defaults
                // letters no longer match (builder.h takes defaults.i, builder.l takes
                // defaults.m), so the pairs line up by position, not by name.
                le.l0_2 defaults = le.l0_2.G;
                String stringValue0 = bundle.getString(Integer.toString(0, 36));
                builder.a = stringValue0 == null ? defaults.a : stringValue0;
                String stringValue1 = bundle.getString(Integer.toString(1, 36));
                builder.b = stringValue1 == null ? defaults.b : stringValue1;
                String stringValue2 = bundle.getString(Integer.toString(2, 36));
                builder.c = stringValue2 == null ? defaults.c : stringValue2;
                builder.d = bundle.getInt(Integer.toString(3, 36), defaults.d);
                builder.e = bundle.getInt(Integer.toString(4, 36), defaults.e);
                builder.f = bundle.getInt(Integer.toString(5, 36), defaults.f);
                builder.g = bundle.getInt(Integer.toString(6, 36), defaults.g);
                String stringValue7 = bundle.getString(Integer.toString(7, 36));
                builder.h = stringValue7 == null ? defaults.i : stringValue7;
                Metadata metadata = (Metadata) bundle.getParcelable(Integer.toString(8, 36));
                builder.i = metadata == null ? defaults.j : metadata;
                String stringValue9 = bundle.getString(Integer.toString(9, 36));
                builder.j = stringValue9 == null ? defaults.k : stringValue9;
                String stringValue10 = bundle.getString(Integer.toString(10, 36));
                builder.k = stringValue10 == null ? defaults.l : stringValue10;
                builder.l = bundle.getInt(Integer.toString(11, 36), defaults.m);
                // The byte arrays are stored under "c_0", "c_1" and so on, because 12 in base 36
                // is "c". Reading stops at the first missing index, so keys c_0, c_1 and c_3
                // produce a list of two arrays and c_3 is never read.
                ArrayList<byte[]> byteArrays = new ArrayList<>();
                int index = 0;
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Integer.toString(12, 36) + "_" + Integer.toString(index, 36));
                    if (byteArray == null) {
                        break;
                    }
                    byteArrays.add(byteArray);
                    index++;
                }
                builder.m = byteArrays;
                // This field and the byte array under key "k" have no default, so they stay null
                // when absent.
                builder.n = (DrmInitData) bundle.getParcelable(Integer.toString(13, 36));
                builder.o = bundle.getLong(Integer.toString(14, 36), defaults.p);
                builder.p = bundle.getInt(Integer.toString(15, 36), defaults.q);
                builder.q = bundle.getInt(Integer.toString(16, 36), defaults.r);
                builder.r = bundle.getFloat(Integer.toString(17, 36), defaults.s);
                builder.s = bundle.getInt(Integer.toString(18, 36), defaults.t);
                builder.t = bundle.getFloat(Integer.toString(19, 36), defaults.u);
                builder.u = bundle.getByteArray(Integer.toString(20, 36));
                builder.v = bundle.getInt(Integer.toString(21, 36), defaults.w);
                Bundle nested22 = bundle.getBundle(Integer.toString(22, 36));
                // Nested bundle "m" uses the same layout as the default branch: three ints
                // defaulting to -1, then a byte array. When it is absent, builder.w is not
                // assigned.
                if (nested22 != null) {
                    builder.w = new lg.b_2(nested22.getInt(Integer.toString(0, 36), -1), nested22.getInt(Integer.toString(1, 36), -1), nested22.getInt(Integer.toString(2, 36), -1), nested22.getByteArray(Integer.toString(3, 36)));
                }
                builder.x = bundle.getInt(Integer.toString(23, 36), defaults.y);
                builder.y = bundle.getInt(Integer.toString(24, 36), defaults.z);
                builder.z = bundle.getInt(Integer.toString(25, 36), defaults.A);
                builder.A = bundle.getInt(Integer.toString(26, 36), defaults.B);
                builder.B = bundle.getInt(Integer.toString(27, 36), defaults.C);
                builder.C = bundle.getInt(Integer.toString(28, 36), defaults.D);
                builder.D = bundle.getInt(Integer.toString(29, 36), defaults.E);
                return new le.l0_2(builder);
            }
            case 11: {
                // The type tag under key "0" must be 0, and the comparison result goes to
                // kg.a_2.h. Key "1" says whether a value was stored and key "2" holds it. When key
                // "1" is false, the no-argument constructor is used and key "2" is ignored.
                kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
                boolean ratingValue = bundle.getBoolean(Integer.toString(2, 36), false);
                return rated ? new le.m0_2(ratingValue) : new le.m0_2();
            }
            case 12: {
                // The "" default keeps id non-null when the key is missing, so the getClass call
                // below only guards a null stored under the key itself.
                String id = bundle.getString(Integer.toString(0, 36), "");
                id.getClass();
                Bundle nested1 = bundle.getBundle(Integer.toString(1, 36));
                // Nested bundle "1" is decoded inline with the same five-value layout as case 14.
                // Each absent nested bundle is replaced by a static instance of its type, not by
                // null.
                le.r0_2 part1 = nested1 == null ? le.r0_2.f : new le.r0_2(nested1.getLong(Integer.toString(0, 36), -9223372036854775807L), nested1.getLong(Integer.toString(1, 36), -9223372036854775807L), nested1.getLong(Integer.toString(2, 36), -9223372036854775807L), nested1.getFloat(Integer.toString(3, 36), -3.4028235E38f), nested1.getFloat(Integer.toString(4, 36), -3.4028235E38f));
                Bundle nested2 = bundle.getBundle(Integer.toString(2, 36));
                le.x0_2 part2 = nested2 == null ? le.x0_2.G : (le.x0_2) le.x0_2.H.b(nested2);
                Bundle nested3 = bundle.getBundle(Integer.toString(3, 36));
                le.q0_2 part3 = nested3 == null ? le.q0_2.g : (le.q0_2) le.p0_2.f.b(nested3);
                Bundle nested4 = bundle.getBundle(Integer.toString(4, 36));
                le.t0_2 part4 = nested4 == null ? le.t0_2.c : (le.t0_2) le.t0_2.d.b(nested4);
                // The argument order is not the key order: part3 from key "3" goes second, ahead
                // of part1, part2 and part4.
                return new le.v0_2(id, part3, null, part1, part2, part4);
            }
            case 13: {
                le.o0_2 builder = new le.o0_2();
                // The start must be 0 or more. The end defaults to Long.MIN_VALUE when missing,
                // and otherwise must also be 0 or more. For example, a stored end of -5 makes the
                // condition passed to kg.a_2.h false.
                long startValue = bundle.getLong(Integer.toString(0, 36), 0L);
                kg.a_2.h(startValue >= 0L);
                builder.a = startValue;
                long endValue = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
                kg.a_2.h(endValue == Long.MIN_VALUE || endValue >= 0L);
                builder.b = endValue;
                builder.c = bundle.getBoolean(Integer.toString(2, 36), false);
                builder.d = bundle.getBoolean(Integer.toString(3, 36), false);
                builder.e = bundle.getBoolean(Integer.toString(4, 36), false);
                return new le.q0_2(builder);
            }
            case 14:
                return new le.r0_2(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L), bundle.getLong(Integer.toString(1, 36), -9223372036854775807L), bundle.getLong(Integer.toString(2, 36), -9223372036854775807L), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
            case 15: {
                // The builder takes the Uri under key "0" and the string under key "1". Only these
                // two values reach the le.t0_2.
                p6.e_2 builder = new p6.e_2(15);
                builder.b = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                builder.c = bundle.getString(Integer.toString(1, 36));
                bundle.getBundle(Integer.toString(2, 36));
                return new le.t0_2(builder);
            }
            case 16: {
                // Text fields are read as CharSequence and may be null. The numeric and boolean
                // fields further down are read only after containsKey, because getInt and
                // getBoolean return 0 or false for a missing key. That way an absent value stays
                // null instead of turning into a real 0.
                le.w0_2 builder = new le.w0_2();
                builder.a = bundle.getCharSequence(Integer.toString(0, 36));
                builder.b = bundle.getCharSequence(Integer.toString(1, 36));
                builder.c = bundle.getCharSequence(Integer.toString(2, 36));
                builder.d = bundle.getCharSequence(Integer.toString(3, 36));
                builder.e = bundle.getCharSequence(Integer.toString(4, 36));
                builder.f = bundle.getCharSequence(Integer.toString(5, 36));
                builder.g = bundle.getCharSequence(Integer.toString(6, 36));
                byte[] byteArray = bundle.getByteArray(Integer.toString(10, 36));
                Integer intValue29 = bundle.containsKey(Integer.toString(29, 36)) ? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
                // The array is cloned so the builder does not share the bundle's array. Key 1000
                // below is "rs" in base 36.
                builder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.k = intValue29;
                builder.l = (Uri) bundle.getParcelable(Integer.toString(11, 36));
                builder.w = bundle.getCharSequence(Integer.toString(22, 36));
                builder.x = bundle.getCharSequence(Integer.toString(23, 36));
                builder.y = bundle.getCharSequence(Integer.toString(24, 36));
                builder.B = bundle.getCharSequence(Integer.toString(27, 36));
                builder.C = bundle.getCharSequence(Integer.toString(28, 36));
                builder.D = bundle.getCharSequence(Integer.toString(30, 36));
                builder.E = bundle.getBundle(Integer.toString(1000, 36));
                boolean hasKey8 = bundle.containsKey(Integer.toString(8, 36));
                // The two ratings under keys "8" and "9" are decoded by le.q1_2.a. A field is set
                // only when its key is present and the nested bundle is non-null.
                s2_2 ratingCreator = le.q1_2.a;
                if (hasKey8) {
                    Bundle nested8 = bundle.getBundle(Integer.toString(8, 36));
                    if (nested8 != null) {
                        builder.h = (le.q1_2) ratingCreator.b(nested8);
                    }
                }
                if (bundle.containsKey(Integer.toString(9, 36))) {
                    Bundle nested9 = bundle.getBundle(Integer.toString(9, 36));
                    if (nested9 != null) {
                        builder.i = (le.q1_2) ratingCreator.b(nested9);
                    }
                }
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder.m = Integer.valueOf(bundle.getInt(Integer.toString(12, 36)));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.n = Integer.valueOf(bundle.getInt(Integer.toString(13, 36)));
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    builder.o = Integer.valueOf(bundle.getInt(Integer.toString(14, 36)));
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder.p = Boolean.valueOf(bundle.getBoolean(Integer.toString(15, 36)));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder.q = Integer.valueOf(bundle.getInt(Integer.toString(16, 36)));
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    builder.r = Integer.valueOf(bundle.getInt(Integer.toString(17, 36)));
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    builder.s = Integer.valueOf(bundle.getInt(Integer.toString(18, 36)));
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    builder.t = Integer.valueOf(bundle.getInt(Integer.toString(19, 36)));
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    builder.u = Integer.valueOf(bundle.getInt(Integer.toString(20, 36)));
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    builder.v = Integer.valueOf(bundle.getInt(Integer.toString(21, 36)));
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    builder.z = Integer.valueOf(bundle.getInt(Integer.toString(25, 36)));
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    builder.A = Integer.valueOf(bundle.getInt(Integer.toString(26, 36)));
                }
                return new le.x0_2(builder);
            }
            case 17: {
                kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                // The type tag must be 1. A percent equal to the -1.0f default, whether missing or
                // stored as -1.0f, gives the no-argument, unrated constructor.
                float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                return percent == -1.0f ? new le.g1_2() : new le.g1_2(percent);
            }
            case 18: {
                // Dispatches on the type tag to the same decoding as cases 11, 17, 19 and 20. A
                // missing tag reads as -1, which matches no branch and throws
                // IllegalArgumentException.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                le.q1_2 rating;
                if (ratingType == 0) {
                    kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                    boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
                    rating = rated ? new le.m0_2(bundle.getBoolean(Integer.toString(2, 36), false)) : new le.m0_2();
                } else if (ratingType == 1) {
                    kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                    rating = percent == -1.0f ? new le.g1_2() : new le.g1_2(percent);
                } else if (ratingType == 2) {
                    kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                    // The maximum defaults to 5. A value of -1.0f means no rating was stored, so
                    // only the maximum is passed on.
                    int maxValue = bundle.getInt(Integer.toString(1, 36), 5);
                    float value = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                    rating = value == -1.0f ? new le.t1_2(maxValue) : new le.t1_2(maxValue, value);
                } else if (ratingType == 3) {
                    kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                    boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
                    rating = rated ? new le.u1_2(bundle.getBoolean(Integer.toString(2, 36), false)) : new le.u1_2();
                } else {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.p("Unknown RatingType: ", ratingType));
                }
                return rating;
            }
            case 19: {
                kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                int maxValue = bundle.getInt(Integer.toString(1, 36), 5);
                float value = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                return value == -1.0f ? new le.t1_2(maxValue) : new le.t1_2(maxValue, value);
            }
            case 20: {
                kg.a_2.h(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                boolean rated = bundle.getBoolean(Integer.toString(1, 36), false);
                boolean ratingValue = bundle.getBoolean(Integer.toString(2, 36), false);
                return rated ? new le.u1_2(ratingValue) : new le.u1_2();
            }
            case 21: {
                // A missing nested bundle "4" falls back to qf.b_2.f. The decoded values go to h
                // with null for its first two arguments, in the order 0, 1, 2, then 4 before 3.
                int intValue0 = bundle.getInt(Integer.toString(0, 36), 0);
                long longValue1 = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long longValue2 = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean boolValue3 = bundle.getBoolean(Integer.toString(3, 36));
                Bundle nested4 = bundle.getBundle(Integer.toString(4, 36));
                qf.b_2 value4 = nested4 != null ? (qf.b_2) qf.b_2.h.b(nested4) : qf.b_2.f;
                le.w1_2 period = new le.w1_2();
                period.h(null, null, intValue0, longValue1, longValue2, value4, boolValue3);
                return period;
            }
            case 22: {
                Bundle nested1 = bundle.getBundle(Integer.toString(1, 36));
                // Unlike case 12, missing nested bundles here give null rather than a static
                // instance.
                le.v0_2 value1 = nested1 != null ? (le.v0_2) le.v0_2.g.b(nested1) : null;
                long longValue2 = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long longValue3 = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long longValue4 = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean boolValue5 = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean boolValue6 = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle nested7 = bundle.getBundle(Integer.toString(7, 36));
                le.r0_2 value7 = nested7 != null ? new le.r0_2(nested7.getLong(Integer.toString(0, 36), -9223372036854775807L), nested7.getLong(Integer.toString(1, 36), -9223372036854775807L), nested7.getLong(Integer.toString(2, 36), -9223372036854775807L), nested7.getFloat(Integer.toString(3, 36), -3.4028235E38f), nested7.getFloat(Integer.toString(4, 36), -3.4028235E38f)) : null;
                boolean boolValue8 = bundle.getBoolean(Integer.toString(8, 36), false);
                le.x1_2 window = new le.x1_2();
                // Keys "9" to "d" are read inline, in order, as the last five arguments to b. Key
                // "8" is not passed to b; it is assigned to window.l after the call.
                window.b(le.x1_2.s, value1, null, longValue2, longValue3, longValue4, boolValue5, boolValue6, value7, bundle.getLong(Integer.toString(9, 36), 0L), bundle.getLong(Integer.toString(10, 36), -9223372036854775807L), bundle.getInt(Integer.toString(11, 36), 0), bundle.getInt(Integer.toString(12, 36), 0), bundle.getLong(Integer.toString(13, 36), 0L));
                window.l = boolValue8;
                return window;
            }
            case 23: {
                // Nested bundle "0" is required: the getClass call throws NullPointerException
                // when it is absent.
                Bundle nested0 = bundle.getBundle(Integer.toString(0, 36));
                nested0.getClass();
                ArrayList<Bundle> parcelableArrayList = nested0.getParcelableArrayList(Integer.toString(0, 36));
                qh.a0 values;
                // A missing list yields qh.r0_2.e. Otherwise each bundle in the list is decoded
                // through le.l0_2.H via kg.a_2.u.
                if (parcelableArrayList == null) {
                    qh.d0_2 staticValue = qh.f0_2.b;
                    values = qh.r0_2.e;
                } else {
                    values = kg.a_2.u(le.l0_2.H, parcelableArrayList);
                }
                pf.o0_2 group = new pf.o0_2(nested0.getString(Integer.toString(1, 36), ""), (le.l0_2[]) values.toArray(new le.l0_2[0]));
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int length = group.a;
                // A missing int array under key "1" or boolean array under key "3" is replaced by
                // a zero-filled array sized by group.a. For example, a group of 3 gives {0, 0, 0}
                // and {false, false, false}.
                if (intArray == null) {
                    intArray = new int[length];
                }
                boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
                if (booleanArray == null) {
                    booleanArray = new boolean[length];
                }
                return new le.z1_2(group, bundle.getBoolean(Integer.toString(4, 36), false), intArray, booleanArray);
            }
            default:
                // Used for every mode without its own case. It reads three ints, each defaulting
                // to -1, under keys "0" to "2", and a nullable byte array under "3".
                return new lg.b_2(bundle.getInt(Integer.toString(0, 36), -1), bundle.getInt(Integer.toString(1, 36), -1), bundle.getInt(Integer.toString(2, 36), -1), bundle.getByteArray(Integer.toString(3, 36)));
        }
    }

    @Override
    public Object get_2() {
        return new le.i_2();
    }

    @Override
    public String get() {
        // Returns the "oaid" string from the default MMKV instance, or null when defaultMMKV
        // returns null.
        int startState = StartActivity.state;
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            return mmkv.decodeString("oaid");
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a kg.r_2 makes the cast throw ClassCastException.
        return new me.g_2((kg.r_2) o);
    }

    @Override
    public void call(Object o) {
        String value = (String) o;
        Context context = MyApplication.appContext;
    }

    @Override
    public void invoke(Object o) {
        switch (this.a) {
            case 7: {
                le.k1_2 listener = (le.k1_2) o;
                androidx.fragment.app.y_2 cause = new androidx.fragment.app.y_2("Player release timed out.");
                listener.l(new le.m_2(2, 1003, cause));
                return;
            }
            case 8:
                ((le.k1_2) o).F();
                return;
            case 9:
                ((le.k1_2) o).t();
                return;
            default:
                ((me.b_2) o).getClass();
                return;
        }
    }

    @Override
    public void onCapture(int code, String tag, String message, Object[] args) {
        // All four arguments are passed on to RongCoreClientImpl.c unchanged.
        RongCoreClientImpl.c(code, tag, message, args);
    }
}
