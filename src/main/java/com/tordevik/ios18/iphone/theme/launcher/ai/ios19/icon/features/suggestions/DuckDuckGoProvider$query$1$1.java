package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import K7.h_2;

import h8.c_2;

import i8.j;

import java.io.IOException;

final class DuckDuckGoProvider$query$1$1 extends j implements c_2 {
    public static final DuckDuckGoProvider$query$1$1 INSTANCE = new DuckDuckGoProvider$query$1$1();

    public DuckDuckGoProvider$query$1$1() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Throwable) p0);
    }

    /**
     * Any error other than IOException is wrapped in G7.b_2 and returned inside a new h_2.
     */
    public final z7.c_2 invoke(Throwable it) {
        if (it instanceof IOException) {
            G7.c_2.b("item is null", null);
            throw null;
        }
        G7.c_2.b("exception is null", it);
        G7.b_2 error = new G7.b_2(0, it);
        return new h_2(0, error);
    }
}
