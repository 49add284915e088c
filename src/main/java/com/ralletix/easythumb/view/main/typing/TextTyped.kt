package com.ralletix.easythumb.view.main.typing

/** One finished word as the typing screens keep it: its text and whether it was typed right. */
data class TextTyped(val text: String, val correct: Boolean)
