package com.ralletix.easythumb.component

/** The app button's styles. */
enum class ButtonType { Filled, Outline }
