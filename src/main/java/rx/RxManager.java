/*
 * A screen's subscriptions to the app's named events. The events travel through the shared
 * CallbackDispatcher (postToSubjects(message, tag) hands message to every subject registered under
 * tag); on/register/subscribe/doSubscribe add a subject under tag whose messages reach the action
 * on the main thread, and clear (called when the screen goes away) unsubscribes them all and takes
 * the subjects out of the dispatcher.
 */
package rx;

import android.util.Log;

import app.callback.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private final List<Object[]> registered = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The dispatcher's tag-to-subjects map, made on first use. */
    @SuppressWarnings("unchecked")
    static Map<String, List<Subject<Object, Object>>> subjects() {
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        synchronized (CallbackDispatcher.class) {
            Object target = dispatcher.getTarget();
            if (!(target instanceof Map)) {
                target = new ConcurrentHashMap<String, List<Subject<Object, Object>>>();
                dispatcher.setTarget(target);
            }
            return (Map<String, List<Subject<Object, Object>>>) target;
        }
    }

    /** Runs action on the main thread for every message posted under tag, until clear. */
    public void on(final String tag, final Action1 action) {
        Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());
        Map<String, List<Subject<Object, Object>>> map = subjects();
        synchronized (map) {
            List<Subject<Object, Object>> list = map.get(tag);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                map.put(tag, list);
            }
            list.add(subject);
        }
        registered.add(new Object[]{tag, subject});
        subscriptions.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe(
                (Action1<Object>) action,
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("RxManager", "==RxManager===接收事件====== " + tag, throwable);
                    }
                }));
    }

    public void register(String tag, Action1 action) {
        on(tag, action);
    }

    public void subscribe(String tag, Action1 action) {
        on(tag, action);
    }

    public void doSubscribe(String tag, Action1 action) {
        on(tag, action);
    }

    /** Keeps a subscription of the screen so that clear ends it too. */
    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** Posts message under tag to every registered subscriber. */
    public void post(String tag, Object message) {
        CallbackDispatcher.getInstance().postToSubjects(message, tag);
    }

    @SuppressWarnings("unchecked")
    public void clear() {
        subscriptions.clear();
        Map<String, List<Subject<Object, Object>>> map = subjects();
        synchronized (map) {
            for (Object[] entry : registered) {
                List<Subject<Object, Object>> list = map.get((String) entry[0]);
                if (list != null) {
                    list.remove(entry[1]);
                    if (list.isEmpty()) {
                        map.remove((String) entry[0]);
                    }
                }
            }
        }
        registered.clear();
    }
}
