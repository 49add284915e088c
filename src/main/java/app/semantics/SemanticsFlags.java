/*
 * Declares TestTagsAsResourceId: mergeDescendants false, merged by TEST_TAGS policy.
 */
package app.semantics;

public abstract class SemanticsFlags {
    public static final SemanticsPropertyKey TestTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", false, SemanticsMergePolicy.TEST_TAGS);
}
