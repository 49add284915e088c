/*
 * Exposes view_tree_view_model_store_owner as a public, non-final static int.
 */
package app.cache;

public abstract class ViewTreeIds {
    public static int view_tree_view_model_store_owner = 2131296380;
}
