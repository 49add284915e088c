/*
 * Contract for a suspending call that receives a child's coordinates, a lazy bounds supplier and a
 * continuation.
 */
package app.scroll;

import m6.c_2;

import t6.Function0;

import u0.a0_2;

public interface BringIntoView {
    Object bringIntoView(a0_2 coordinates, Function0 boundsProvider, c_2 continuation);
}
