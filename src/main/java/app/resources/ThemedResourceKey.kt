/*
 * Key built from a Resources.Theme and an id; two keys are equal only when both match.
 */
package app.resources

import android.content.res.Resources

internal data class Key(val theme: Resources.Theme, val id: Int)
