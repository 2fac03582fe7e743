/*
 * Span extras that start as a copy of another set's entries. The int constructor ignores its
 * argument and copies SpanExtrasDefaults.DEFAULT.
 */
package app.text.extras;

import i8.i_2;

public final class DefaultSpanExtras extends SpanExtras {
    public DefaultSpanExtras(int ignored) {
        this(SpanExtrasDefaults.DEFAULT);
    }

    public DefaultSpanExtras(SpanExtras spanExtras) {
        super();
        i_2.e("initialExtras", spanExtras);
        this.extras.putAll(spanExtras.extras);
    }
}
