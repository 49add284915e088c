package com.ralletix.easythumb.view.main.typing

import android.content.Context

/** A cactus of the dino game, carrying the word typed to jump over it. */
class Cactus(val context: Context, val look: Int) {
    var text: String = ""
    var isTyped = false
    var isCorrect = false
    var isJumped = false
}
