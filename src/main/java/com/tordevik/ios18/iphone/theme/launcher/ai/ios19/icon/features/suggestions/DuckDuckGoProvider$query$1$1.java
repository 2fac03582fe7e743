/*
 * Maps one error from a retry signal stream to an ObservableSource; $query$1 applies it through a
 * SearchResultMapper inside flatMap. Returning Observable.error makes retryWhen stop retrying and
 * pass that error on, where the onErrorReturn step in DuckDuckGoProvider.query turns it into an
 * empty list.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.IOException;

final class DuckDuckGoProvider$query$1$1 extends Lambda implements Function1 {
    public static final DuckDuckGoProvider$query$1$1 INSTANCE = new DuckDuckGoProvider$query$1$1();

    public DuckDuckGoProvider$query$1$1() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Throwable) p0);
    }

    /**
     * Any error other than IOException is returned as Observable.error.
     */
    public final io.reactivex.rxjava3.core.ObservableSource invoke(Throwable it) {
        if (it instanceof IOException) {
            java.util.Objects.requireNonNull(null, "item is null");
            throw null;
        }
        return Observable.error(it);
    }
}
