package app.pharmacy.orderstatus

import android.util.Log
import com.melsania.helper.ratingbar.BaseRatingBar
import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel

class RatingChangeListener(private val viewModel: PharmacyOrderStatusViewModel):BaseRatingBar.OnRatingChangeListener{
    override fun onRatingChange(
        ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {

                Log.d("mytag", "setOnRatingChangeListener: ${rating}")

                // Forwards every change, including programmatic ones, because fromUser is never
                // checked.
                viewModel.rating = rating

    }
}
