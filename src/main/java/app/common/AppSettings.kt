package app.common

import com.ralletix.easythumb.model.Lang

/** The game chosen on the home screen. */
object AppSettings {
    lateinit var selectedGame: Lang
}
