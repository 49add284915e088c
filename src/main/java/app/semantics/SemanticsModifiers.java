/*
 * Appends semantics by chaining an AppendedSemanticsElement onto a modifier with then. idCounter
 * is a shared atomic counter that starts at zero.
 */
package app.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import t6.Function1;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final V.Modifier appendSemantics(V.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
