/*
 * A small holder used three ways by the app's code: a view binding (the root and the views the
 * caller looked up, in a, b_4, c, d; u binds an included title bar's views in layout order), a
 * codec's buffers (a the codec, b_4 and c its input and output buffers), and, built on a
 * ViewModelStoreOwner, the provider of that owner's view models (z); built on an event name, an
 * ad-attribution event (s reports it).
 */
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

public final class r0_2 implements decoder.DecoderResult {
    public Object a;
    public Object b_4;
    public Object c;
    public Object d;
    /* The same views under the names some screens read: the second view (emptyLayout), the third
       (recyclerView, etIntroduction) and the fourth (refreshLayout). */
    public Object emptyLayout;
    public Object recyclerView;
    public Object etIntroduction;
    public Object refreshLayout;
    private ViewModelStoreOwner owner;

    public r0_2() {
    }

    /* An ad-attribution event (name, kind code) whose values go in a and b_4; s(tag) reports it. */
    public String eventName;
    public int eventKind;

    public r0_2(String eventName, int eventKind) {
        this.eventName = eventName;
        this.eventKind = eventKind;
    }

    /* Reports the event under the log tag; the attribution service can't be had here, so it is logged. */
    public void s(String tag) {
        android.util.Log.i(tag, "event " + eventName + " (" + eventKind + "): " + a + ", " + b_4);
    }

    /* The view models of owner, made on first request. */
    public r0_2(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public r0_2(View root, Object first, Object second) {
        this.a = root;
        this.b_4 = first;
        this.c = second;
        this.emptyLayout = first;
        this.recyclerView = second;
        this.etIntroduction = second;
    }

    public r0_2(View root, Object first, Object second, Object third) {
        this(root, first, second);
        this.d = third;
        this.refreshLayout = third;
    }

    /* A dialog of three pictures (FirstRechargeDialog: close, button, pack): the pictures in a, b_4 and c, the root in d. */
    public r0_2(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView first,
            android.widget.ImageView second, android.widget.ImageView third) {
        this(first, second, third, root);
    }

    /* Binds the included layout's views: a, b_4 and c take its descendants in layout order. */
    public static r0_2 u(View included) {
        ArrayList<View> views = new ArrayList<>();
        if (included instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) included;
            for (int n = 0; n < group.getChildCount(); n++) {
                collect(group.getChildAt(n), views);
            }
        }
        r0_2 binding = new r0_2();
        binding.d = included;
        binding.a = views.size() > 0 ? views.get(0) : null;
        binding.b_4 = views.size() > 1 ? views.get(1) : null;
        binding.c = views.size() > 2 ? views.get(2) : null;
        return binding;
    }

    private static void collect(View view, ArrayList<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                collect(group.getChildAt(n), out);
            }
        }
    }

    /* A provider of the view models kept in store, made by factory with extras. */
    private ViewModelStore store;
    private ViewModelProvider.Factory factory;
    private CreationExtras extras;

    public r0_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /* The owner's (or store's) view model of this class, created the first time (with its no-argument
       constructor when no factory was given). */
    public ViewModel z(Class<? extends ViewModel> modelClass) {
        ViewModelProvider provider = this.store != null
                ? ViewModelProvider.create(this.store, this.factory, this.extras == null ? CreationExtras.Empty.INSTANCE : this.extras)
                : ViewModelProvider.create(this.owner, ViewModelProvider.NewInstanceFactory.getInstance(), CreationExtras.Empty.INSTANCE);
        return provider.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass));
    }
}
