package app.typing

/** The dino's gait; [speed] is how fast the ground and the cacti scroll, in pixels a second. */
enum class DinoMode(val speed: Float) {
    Move(300f),
    Dash(900f)
}
