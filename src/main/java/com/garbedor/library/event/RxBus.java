/*
 * Routes events by string tag. register hands each caller a new serialized PublishSubject and adds
 * it to the tag's list. post pushes one value to a snapshot of that list, and unregister removes a
 * subject and drops the tag once its list is empty. One process-wide instance is shared through
 * get. Subscribers only see values posted after they subscribe, because PublishSubject does not
 * replay earlier ones.
 */
package com.garbedor.library.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Tag-keyed event bus. Every register call gets its own subject; post delivers to all subjects
 * registered under the tag.
 */
public class RxBus {
    private static RxBus instance;

    /**
     * Each list is guarded by synchronizing on the list object itself.
     */
    private final ConcurrentHashMap<String, List<Subject>> subjectMapper = new ConcurrentHashMap<String, List<Subject>>();

    public static synchronized RxBus get() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public <T> Observable<T> register(String tag, Class<T> clazz) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList == null) {
            subjectList = new ArrayList<Subject>();
            subjectMapper.put(tag, subjectList);
        }
        // SerializedSubject lets onNext be called from several threads without the calls
        // interleaving.
        Subject<T, T> subject = new SerializedSubject<T, T>(PublishSubject.<T>create());
        synchronized (subjectList) {
            subjectList.add(subject);
        }
        return subject;
    }

    public void unregister(String tag, Observable observable) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList != null) {
            synchronized (subjectList) {
                // Removal goes by equals, so the caller must pass the exact Observable that
                // register returned. Any other object leaves the list unchanged.
                subjectList.remove(observable);
                if (subjectList.isEmpty()) {
                    subjectMapper.remove(tag);
                }
            }
        }
    }

    public void post(String tag, Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (subjectList == null) {
            return;
        }
        List<Subject> copy;
        synchronized (subjectList) {
            // The list is copied under the lock, so subscribers can register or unregister during
            // delivery without a ConcurrentModificationException.
            copy = new ArrayList<Subject>(subjectList);
        }
        for (Subject subject : copy) {
            subject.onNext(content);
        }
    }
}
