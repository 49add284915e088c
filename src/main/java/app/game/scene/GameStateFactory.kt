/*
 * A shared no-argument factory that returns a new GameState on each call.
 */
package app.game.scene

internal object GameStateFactory : () -> GameState {
    override fun invoke() = GameState()
}
