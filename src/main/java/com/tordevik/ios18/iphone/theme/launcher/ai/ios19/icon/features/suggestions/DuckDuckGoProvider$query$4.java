package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoResult;

import h8.c_2;

import i8.i_2;
import i8.j;

final class DuckDuckGoProvider$query$4 extends j implements c_2 {
    public static final DuckDuckGoProvider$query$4 INSTANCE = new DuckDuckGoProvider$query$4();

    public DuckDuckGoProvider$query$4() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DuckDuckGoResult) p0);
    }


    /**
     * Keeps only the phrase; every other field of DuckDuckGoResult is dropped at this stage.
     */
    public final String invoke(DuckDuckGoResult obj) {
        i_2.e("obj", obj);
        return obj.getPhrase();
    }

}
