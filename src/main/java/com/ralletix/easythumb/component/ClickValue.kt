package com.ralletix.easythumb.component

/** Which of the app dialog's buttons was pressed. */
enum class ClickValue { POSITIVE, NEGATIVE }
