package fitness

import com.ixbelio.android.dorlevik.model.Card

/** Fitness library rows: a podcast card plays at once, any other item opens its album. */
interface FitnessItemListener {
    fun onCardClicked(card: Card)
    fun onItemSelected(albumType: String, albumId: Int)
}
