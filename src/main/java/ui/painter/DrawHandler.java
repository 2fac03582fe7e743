/*
 * Declares a single draw callback that receives a t0.E_2 argument.
 */
package ui.painter;

import Y.m_2;

import t0.E_2;

public interface DrawHandler extends m_2 {
    void draw(E_2 composition);
}
