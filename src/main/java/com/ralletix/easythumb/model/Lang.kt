package com.ralletix.easythumb.model

/** A language or game choice: its id, its label's string resource and an optional icon. */
data class Lang(val id: String, val labelRes: Int, val icon: Int = 0)
