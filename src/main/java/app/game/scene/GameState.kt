package app.game.scene

import androidx.compose.ui.geometry.Size
import com.ralletix.library.gampose.GameInput
import com.ralletix.library.gampose.GameOutfit
import com.ralletix.library.gampose.GameVision

/**
 * Mutable frame state; equality and hash depend on every field, so an instance used as a map key
 * or set member must not change afterwards.
 */
public class GameState {
    /**Elapsed time of the game.*/
    public var gameTime         = 0.0f

    /**Size of the game area.*/
    public var gameSize         = Size.Zero

    /**The time elapsed between the previous frame and the current frame.*/
    public var deltaTime        = 0.0f

    /**Vision of the game.*/
    public var gameVision       = GameVision()

    /**Outfit of the game.*/
    public var gameOutfit       = GameOutfit()

    /** Input system of the game. */
    public val gameInput        = GameInput()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameState) return false
        // compareTo instead of == treats NaN as equal to itself and tells 0.0f from -0.0f, in line
        // with Float.hashCode.
        if (gameTime.compareTo(other.gameTime) != 0) return false
        if (gameSize != other.gameSize) return false
        if (deltaTime.compareTo(other.deltaTime) != 0) return false
        if (gameVision != other.gameVision) return false
        if (gameOutfit != other.gameOutfit) return false
        if (gameInput != other.gameInput) return false
        return true
    }

    /**
     * Combines the fields with the multiplier 31 in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = gameTime.hashCode()
        result = 31 * result + gameSize.hashCode()
        result = 31 * result + deltaTime.hashCode()
        result = 31 * result + gameVision.hashCode()
        result = 31 * result + gameOutfit.hashCode()
        result = 31 * result + gameInput.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameState(gameTime=$gameTime, gameSize=$gameSize, deltaTime=$deltaTime, gameVision=$gameVision, gameOutfit=$gameOutfit, gameInput=$gameInput)"
    }
}
