package com.ralletix.easythumb.model

/**
 * Equality and hashCode cover all six fields, so changing fr, ko or ja changes the hash. The
 * defaults give the store its no-argument constructor.
 */
data class Word(
    val en: String = "",
    val vi: String = "",
    val es: String = "",
    var fr: String = "",
    var ko: String = "",
    var ja: String = ""
)
