// Stand-in for the maker's game library (not served by any registry): its default anchor.
package app.game.anchor

import com.ralletix.library.gampose.unit.Anchor

/** Places an object's bottom-left corner at its position. */
val DefaultAnchor = Anchor(0f, 1f)
