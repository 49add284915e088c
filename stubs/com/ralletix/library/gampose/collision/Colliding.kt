// Stand-in for the maker's game library (not served by any registry): collision callbacks.
package com.ralletix.library.gampose.collision

import com.ralletix.library.gampose.collision.collider.Collider

/** Told about each other collider as it starts touching, while it touches (every frame), and as it leaves. */
interface OnCollidingListener {
    fun onCollisionStart(other: Collider)
    fun onColliding(other: Collider)
    fun onCollisionEnd(other: Collider)
}

/** A listener made of three callbacks. */
fun detectColliding(
    onStart: (Collider) -> Unit,
    onColliding: (Collider) -> Unit,
    onEnd: (Collider) -> Unit
) = object : OnCollidingListener {
    override fun onCollisionStart(other: Collider) = onStart(other)
    override fun onColliding(other: Collider) = onColliding(other)
    override fun onCollisionEnd(other: Collider) = onEnd(other)
}
