/*
 * Process-wide event bus keyed by tag. Each register call creates a new PublishSubject and adds it
 * to the list for that tag. post pushes an object to every subject under the tag. unregister drops
 * one subject or the whole tag. OnEvent subscribes an action that runs on the main thread and
 * prints errors instead of rethrowing them.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.utils.L;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * 事件总线管理类
 */

public class RxBus {
    private static RxBus instance;
    // 用Hashmap保存一个类型(Class)和rxjava中的观察者(Subject)的关系
    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();
    /**
     * Lazily creates the single instance while holding the class lock.
     */
    public static synchronized RxBus $() {
        if (null == instance) {
            instance = new RxBus();
        }
        return instance;
    }

    private RxBus() {

    }

    //写一个监听
    public RxBus OnEvent( Observable<?> _eventObservable , Action1<Object> action) {
        _eventObservable
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        return $();
    }

    /**
     * 注册观察者
     */
    public <T>   Observable<T> register(Object tag) {
        List<Subject> subjects = subjectMapper.get(tag);
        if (null == subjects) {
            subjects = new ArrayList<>();
            subjectMapper.put(tag, subjects);
        }

        Subject<T, T> subject;
        // Each call adds a separate subject, so registering twice under one tag gives two
        // observables that each receive every post.
        subjects.add(subject = PublishSubject.create());

        L.d("register" ,tag +"  size:"+ subjects.size());

        return subject;
    }

    /**
     * 取消注册
     */
    public void unregister(Object tag) {
        List<Subject> subjects = (List<Subject>) subjectMapper.get(tag);
        if ((subjects != null)) {
            subjectMapper.remove(tag);
        }
    }

    /**
     * 取消注册
     */
    public RxBus unregister(Object tag, Observable<?> observable) {
        if (null == observable)
            return $();

        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // The observable must be one that register returned for this tag, otherwise nothing is
            // removed.
            subjects.remove((Subject<?, ?>) observable);
            if (isEmpty(subjects)) {
                subjectMapper.remove(tag);
                L.d("unregister" ,tag +"  size:"+ subjects.size());
            }
        }

        return $();
    }

    /**
     * 发送消息
     */
    public void post(Object event) {
        // The tag is the event's fully qualified class name, so receivers must register with that
        // exact string.
        post(event.getClass().getName() , event);
    }

    public void post(Object eventName , Object obj) {
        L.d("post" , "eventName: " + eventName);

        List<Subject> subjects = subjectMapper.get(eventName);
        // A tag with no subjects, or one that was never registered, makes the post a no-op.
        if (!isEmpty(subjects)) {
            for (Subject subject : subjects) {
                subject.onNext(obj);
                L.d("onEvent" , "eventName: " + eventName);
            }
        }
    }

    public static boolean isEmpty(Collection<Subject> subjects) {
        return (null == subjects || subjects.isEmpty());
    }

}
