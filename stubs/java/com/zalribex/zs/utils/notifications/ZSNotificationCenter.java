// Stand-in for the maker's library com.zalribex.zs (not available): ZSNotificationCenter, written from its callers.
package com.zalribex.zs.utils.notifications;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Observers by notification name. A notification reaches its observers at once, on the thread
 * that posts it; adding the same observer twice keeps one registration.
 */
public class ZSNotificationCenter {

    private static final ZSNotificationCenter instance = new ZSNotificationCenter();

    private final Map<String, NamedObservable> observables = new ConcurrentHashMap<>();

    public static ZSNotificationCenter getInstance() {
        return instance;
    }

    public void addObserver(String name, Observer observer) {
        observables.computeIfAbsent(name, key -> new NamedObservable()).addObserver(observer);
    }

    public void removeObserver(String name, Observer observer) {
        NamedObservable observable = observables.get(name);
        if (observable != null) {
            observable.deleteObserver(observer);
        }
    }

    public void postNotification(String name, Object params) {
        NamedObservable observable = observables.get(name);
        if (observable != null) {
            observable.post(new ZSNotification(name, params));
        }
    }

    private static class NamedObservable extends Observable {
        synchronized void post(ZSNotification notification) {
            setChanged();
            notifyObservers(notification);
        }
    }
}
