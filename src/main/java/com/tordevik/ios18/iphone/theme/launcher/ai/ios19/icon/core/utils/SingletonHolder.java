/*
 * Lazily builds one value from the creator function on the first getInstance call. A volatile
 * field with double-checked locking makes concurrent first calls share a single result, and later
 * arguments are ignored.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class SingletonHolder<T, A> {

    public static final int $stable = 8;

    private final Function1 creator;
    private volatile T instance;
    private Function1 mCreator;

    public SingletonHolder(Function1 invoker) {
        Intrinsics.checkNotNullParameter(invoker, "creator");
        this.creator = invoker;
        this.mCreator = invoker;
    }

    public final T dangerousGetInstance() {
        return this.instance;
    }

    public final Function1 getCreator() {
        return this.creator;
    }

    /**
     * If the creator throws or returns null, instance stays null and the next call tries again;
     * mCreator is cleared only after a successful creation.
     */
    public T getInstance(A arg) {
        T t = this.instance;
        if (t != null) {
            return t;
        }
        synchronized (this) {
            T t2 = this.instance;
            if (t2 != null) {
                return t2;
            }
            T t3 = (T) this.creator.invoke(arg);
            this.instance = t3;
            this.mCreator = null;
            return t3;
        }
    }
}
