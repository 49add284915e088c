package com.ralletix.easythumb.model

/** One stored typing result; the defaults give the store its no-argument constructor. */
data class Result(
    var userId: String = "",
    var username: String = "",
    var correct: Int = 0,
    var wrong: Int = 0,
    var speed: Int = 0,
    var accuracy: Int = 0,
    var type: String = "",
    var lang: String = "",
    var time: Long = 0L
)
