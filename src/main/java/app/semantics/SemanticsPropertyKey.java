/*
 * Names a semantics property and carries the function that merges its values. applyTo stores a
 * value under this key by calling set on the given TopBarNavAction.
 */
package app.semantics;

import t6.Function2;

public final class SemanticsPropertyKey {
    public final String name;
    public final Function2 merger;
    public boolean mergeDescendants;

    public SemanticsPropertyKey(String name) {
        // Without a merger, SemanticsMergePolicy.DEFAULT is used and mergeDescendants stays false.
        this(name, SemanticsMergePolicy.DEFAULT);
    }

    public SemanticsPropertyKey(String name, boolean mergeDescendants, Function2 merger) {
        this(name, merger);
        this.mergeDescendants = mergeDescendants;
    }

    public SemanticsPropertyKey(String name, Function2 merger) {
        this.name = name;
        this.merger = merger;
    }

    public final void applyTo(TopBarNavAction topBarNavAction, Object obj) {
        topBarNavAction.set(this, obj);
    }

    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
