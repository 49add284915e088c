// Stand-in for the maker's game library (not served by any registry): short sounds on Android's SoundPool.
package com.ralletix.library.gampose.media.audio

import android.content.Context
import android.media.SoundPool

/** Loads raw sound resources once and plays them by resource id. */
object AudioManager {
    private var soundPool: SoundPool? = null
    private val soundIds = HashMap<Int, Int>()

    fun registerSounds(context: Context, sounds: Array<Int>) {
        val pool = soundPool ?: SoundPool.Builder().setMaxStreams(4).build().also { soundPool = it }
        for (res in sounds) soundIds.getOrPut(res) { pool.load(context, res, 1) }
    }

    /** Does nothing for a sound that was not registered. */
    fun playSound(res: Int) {
        val id = soundIds[res] ?: return
        soundPool?.play(id, 1f, 1f, 1, 0, 1f)
    }

    fun releaseAll() {
        soundPool?.release()
        soundPool = null
        soundIds.clear()
    }
}
