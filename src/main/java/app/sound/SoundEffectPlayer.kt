/*
 * Plays one short sound effect. create builds a player around a SoundPool, load registers a raw
 * resource, and play fires the most recently loaded sound at the current volume. Call load before
 * play, and call release when finished.
 */
package app.sound

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import androidx.annotation.RawRes
import kotlin.math.max
import kotlin.math.min

class SoundEffectPlayer private constructor(){

    private val soundPool: SoundPool
    private var loadedSoundId: Int = 0
    /**
     * Clamped to the range 0 to 1, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0; the default of 0
     * keeps playback silent until a volume is set.
     */
    var volume:Float = 0.0f
        set(value) {
            val min = min(1.0f,value)
            field = max(min,0.0f)
        }

    init {
        this.soundPool = if (Build.VERSION.SDK_INT >= 21) {
            val builder = SoundPool.Builder()
            builder.build()
        } else {
            SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }
    }

    fun load(context:Context,@RawRes resId: Int){
        // Each call overwrites the stored id, so only the last loaded sound is played.
        loadedSoundId = soundPool.load(context,resId,1)
    }

    fun play(){
        // Zero is the initial id, so play does nothing before load has been called.
        if (loadedSoundId != 0){
            // Plays once with no loop, at normal rate 1 and the same volume on both channels.
            soundPool.play(loadedSoundId,volume,volume,1,0,1f)
        }
    }

    fun release(){
        soundPool.release()
    }
    companion object{
        @JvmStatic
        fun create(): SoundEffectPlayer {
            return SoundEffectPlayer()
        }
    }
}
