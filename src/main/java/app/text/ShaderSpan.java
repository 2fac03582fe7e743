/*
 * Text span that updates a TextPaint on each draw-state call. It applies the alpha clamped to 0..1
 * and the shader taken from shaderLazy. shaderLazy is built from a callback that holds this span,
 * and shaderState starts from f_2.c.
 */
package app.text;

import M.D_2;
import M.T_2;
import M.f0_2;
import M.q_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import d0.f_2;

import e0.n_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final f0_2 shaderState;
    public final D_2 shaderLazy;
    public final n_2 textStyle;
    public final float alpha;

    public ShaderSpan(n_2 textStyle, float f) {
        this.textStyle = textStyle;
        this.alpha = f;
        long specified = f_2.c;
        this.shaderState = q_2.H(new f_2(specified), T_2.B);
        this.shaderLazy = q_2.A(new A0.a_2(12, this));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        float f = this.alpha;
        if (!Float.isNaN(f)) {
            // A NaN alpha leaves the paint's alpha as it was. Otherwise alpha is clamped and
            // scaled, so 0.5 gives 127.5 before k8.a_2.C turns it into an int.
            textPaint.setAlpha(k8.a_2.C(d7.a_2.u(f, 0.0f, 1.0f) * 255));
        }
        // The shader is applied even when the alpha is NaN.
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
