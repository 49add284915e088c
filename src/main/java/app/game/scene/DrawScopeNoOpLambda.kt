package app.game.scene

class DrawScopeNoOpLambda : Function1<e0.d_2, Unit> {
    // Does nothing with its receiver.
    override fun invoke(scope: e0.d_2) {}
    /**
     * The lambda holds no state, so one shared instance suffices.
     */
    companion object {
        val instance = DrawScopeNoOpLambda()
    }
}
