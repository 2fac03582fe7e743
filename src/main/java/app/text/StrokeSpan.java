/*
 * Text span that copies the held draw style onto a TextPaint. The fill constant sets FILL. A g_2
 * style sets STROKE with its width, miter, join and cap, and clears the path effect. Any other
 * style leaves the paint untouched.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import e0.B_2;

import g0.c_2;
import g0.f_2;
import g0.g_2;

import i8.i_2;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final c_2 color;

    public StrokeSpan(c_2 drawStyle) {
        this.color = drawStyle;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int cap;
        int join;
        // A null paint is ignored, so nothing is changed.
        if (textPaint != null) {
            f_2 fill = f_2.b;
            c_2 drawStyle = this.color;
            if (i_2.a(drawStyle, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof g_2) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((g_2) drawStyle).b);
                textPaint.setStrokeMiter(((g_2) drawStyle).c);
                join = ((g_2) drawStyle).e;
                // The join code is tested against 0, 1 and 2 in turn, giving MITER, ROUND and
                // BEVEL. Any other code falls back to MITER.
                textPaint.setStrokeJoin(B_2.s(join, 0) ? Paint.Join.MITER : B_2.s(join, 1) ? Paint.Join.ROUND : B_2.s(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                cap = ((g_2) drawStyle).d;
                // The cap code is tested against 0, 1 and 2 in turn, giving BUTT, ROUND and
                // SQUARE. Any other code falls back to BUTT.
                textPaint.setStrokeCap(B_2.r(cap, 0) ? Paint.Cap.BUTT : B_2.r(cap, 1) ? Paint.Cap.ROUND : B_2.r(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Removes any path effect left on the paint by earlier styling.
                textPaint.setPathEffect(null);
            }
        }
    }
}
