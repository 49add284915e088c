package app.review

/** A tab of the main screen's bottom bar: its title and its icons when selected and not. */
abstract class Destination(val title: Int, val selectedIcon: Int, val unselectedIcon: Int)
