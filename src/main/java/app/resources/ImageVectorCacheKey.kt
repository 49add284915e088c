/*
 * Pairs a VectorGraphic with configuration flags; data-class equality compares both fields.
 */
package app.resources

import app.vector.VectorGraphic

internal data class ImageVectorEntry(val imageVector: VectorGraphic, val configFlags: Int)
