package com.ralletix.easythumb.constant

/** The app's navigation routes; a route's name is its NavHost route. */
enum class Route { HOME, START, SINGLE_WORD_TYPING, MULTI_WORD_TYPING, DINO, HISTORY, BOARD }
