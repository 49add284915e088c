package app.game

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.GameType
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.review.ReviewInfo

/** The running game: its words and type, the interstitial ad, completion and the in-app review. */
class GameViewModel : ViewModel() {
    @JvmField val words = MutableLiveData<List<String>>()
    var gameType: GameType? = null
    @JvmField val completed = MutableLiveData<Boolean>()

    /** Kept from the review manager's requestReviewFlow. */
    @JvmField val reviewInfo = MutableLiveData<ReviewInfo>()
    @JvmField val reviewEvent = MutableLiveData<Boolean>()
    @JvmField val updating = MutableLiveData<Boolean>()

    private var interstitial: InterstitialAd? = null

    /** Loads the interstitial unless one is ready. */
    fun prepare(context: Context) {
        if (interstitial == null) InterstitialAd.load(context) { interstitial = it }
    }

    /** Shows the loaded interstitial once, then loads the next. */
    fun showAd(context: Context) {
        val ad = interstitial ?: return
        interstitial = null
        ad.show(context as Activity)
        prepare(context)
    }
}
