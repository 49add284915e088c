package androidx.compose.ui.text.style

/** Facade for Java: a boxed TextAlign value (1 = Left … 6 = End) that Java can build. */
class TextAlignValue(val value: Int)
