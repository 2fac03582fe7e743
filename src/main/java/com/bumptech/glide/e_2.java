/*
 * Holds the objects that image requests share (the engine, view-target and request-option
 * factories, listener list, transition-option map, array pool and task) on a wrapper of the
 * application context. The registry factory is wrapped in a LazyRegistry, and a() returns whatever
 * that wrapper's get() yields.
 */
package com.bumptech.glide;

import registry.RegistryFactory;

import options.RequestOptionsFactory;

import imaging.ImageViewTargetFactory;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.ro;

import suppliers.LazyRegistry;

import requests.RequestManagerProvider;

import tasks.CallableTask;

import pools.ArrayCache;

import collections.SmallMap;

import java.util.List;
import java.util.Map;

public final class e_2 extends ContextWrapper {
    public static final a_2 k = new a_2();
    public RequestManagerProvider j;
    public final ro a;
    public final ImageViewTargetFactory c;
    public final RequestOptionsFactory d;
    public final List e;
    public final Map f;
    public final ArrayCache g;
    public final CallableTask h;
    public final int i;
    public final LazyRegistry b;

    public e_2(
            Context context,
            ro engine,
            RegistryFactory registryFactory,
            ImageViewTargetFactory imageViewTargetFactory,
            RequestOptionsFactory requestOptionsFactory,
            SmallMap transitionOptions,
            List requestListeners,
            ArrayCache arrayPool,
            CallableTask callableTask) {
        // Wrapping the application context rather than the one passed in keeps this object from
        // holding on to an Activity.
        super(context.getApplicationContext());
        this.a = engine;
        this.c = imageViewTargetFactory;
        this.d = requestOptionsFactory;
        this.e = requestListeners;
        this.f = transitionOptions;
        this.g = arrayPool;
        this.h = callableTask;
        // i is fixed at 4 and no constructor argument changes it.
        this.i = 4;
        this.b = new LazyRegistry(registryFactory);
    }

    /**
     * The cast means a registry of another type fails here with a ClassCastException rather than
     * at the caller.
     */
    public final h_2 a() {
        return (h_2) this.b.get();
    }
}
