package app.ui3

import android.widget.ImageView
import com.ixbelio.android.R

/**
 * Each function below maps the same six keys, matched ignoring case. A key absent from a
 * function's when leaves the ImageView showing its current image, so a new key must be added to
 * all three functions.
 */
class GlassIconMapper {

    companion object {

        /**
         * Shows the filled plus icon for the given key. An unmatched key changes nothing.
         */
        fun setPlusFilledIcon(key: String, glass_plus: ImageView) {
            when {
                key.equals("coffee-cup", true) ->
                    glass_plus.setImageResource(R.drawable.cofee_cup_plus_filled)

                key.equals("water-glass", true) ->
                    glass_plus.setImageResource(R.drawable.water_glass1_plus_filled)

                key.equals("water-glass-1", true) ->
                    glass_plus.setImageResource(R.drawable.water_glass_plus_filled)

                key.equals("tea-cup", true) ->
                    glass_plus.setImageResource(R.drawable.tea_cup_plus_filled)
                key.equals("beer", true) ->
                    glass_plus.setImageResource(R.drawable.beer_plus_filled)
                key.equals("water-bottle", true) ->
                    glass_plus.setImageResource(R.drawable.water_bottle_filled_plus)
            }
        }


        /**
         * Shows the filled minus icon. It covers the same keys as setPlusFilledIcon.
         */
        fun setMinusFilledIcon(key: String, glass_minus: ImageView) {
            when {
                key.equals("coffee-cup", true) ->
                    glass_minus.setImageResource(R.drawable.cofee_cup_minus_filled)

                key.equals("water-glass", true) ->
                    glass_minus.setImageResource(R.drawable.water_glass1_minus_filled)

                key.equals("water-glass-1", true) ->
                    glass_minus.setImageResource(R.drawable.water_glass_minus_filled)

                key.equals("tea-cup", true) ->
                    glass_minus.setImageResource(R.drawable.tea_cup_minus_filled)
                key.equals("beer", true) ->
                    glass_minus.setImageResource(R.drawable.beer_minus_filled)

                key.equals("water-bottle", true) ->
                    glass_minus.setImageResource(R.drawable.water_bottle_filled_minus)


            }
        }

        /**
         * Shows the empty minus icon. It covers the same keys as the two functions above.
         */
        fun setMinusEmptyIcon(key: String, glass_minus: ImageView) {
            when {
                key.equals("coffee-cup", true) ->
                    glass_minus.setImageResource(R.drawable.cofee_cup_minus_empty)

                key.equals("water-glass", true) ->
                    glass_minus.setImageResource(R.drawable.water_glass1_minus_empty)

                key.equals("water-glass-1", true) ->
                    glass_minus.setImageResource(R.drawable.water_glass_minus_empty)

                key.equals("tea-cup", true) ->
                    glass_minus.setImageResource(R.drawable.tea_cup_minus_empty)

                key.equals("beer", true) ->
                    glass_minus.setImageResource(R.drawable.beer_minus_filled_empty)
                key.equals("water-bottle", true) ->
                    glass_minus.setImageResource(
                        R.drawable.water_bottle_filled_minus_empty
                    )
            }
        }

    }
}
