/*
 * Mapping step that turns each result into its phrase string through getPhrase.
 * DuckDuckGoProvider.query applies it after flattening, so the collected list holds phrases in
 * response order.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo.DuckDuckGoResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DuckDuckGoProvider$query$4 extends Lambda implements Function1 {
    public static final DuckDuckGoProvider$query$4 INSTANCE = new DuckDuckGoProvider$query$4();

    public DuckDuckGoProvider$query$4() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DuckDuckGoResult) p0);
    }


    public final String invoke(DuckDuckGoResult obj) {
        // A null result throws here rather than producing a phrase.
        Intrinsics.checkNotNullParameter(obj, "obj");
        return obj.getPhrase();
    }

}
