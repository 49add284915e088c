/*
 * The game kinds that GameViewModel.gameType can hold.
 */
package app.model

enum class GameType { Binary, Number, Dino, Word, Sentence }
