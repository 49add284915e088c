/*
 * Holds one mutable static int resource id, named after the view-tree lifecycle owner.
 */
package app.lifecycle;

public abstract class ViewTreeIds {
    public static int view_tree_lifecycle_owner = 2131296377;
}
