/*
 * Base for presenters. It keeps the view given at construction in a public field and offers
 * onCreate/onDestroy hooks, which run only while the presenter is registered as a lifecycle
 * observer.
 */
package com.ixreza.lulu.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Holds the screen's view; the screen adds it as an observer of its lifecycle.
 */
public class BasePresenter<V> implements LifecycleObserver {

    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}
