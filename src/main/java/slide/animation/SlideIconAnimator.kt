package slide.animation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.ncorti.slidetoact.SlideToActView

/**
 * Helpers for the slider's tick icon, covering framework and compat animated vectors.
 */
internal object SlideIconAnimator {

    /**
     * Drawables that are not animated vectors are left unchanged.
     */
    private fun startAnimation(drawable: Drawable) {
        when (drawable) {
            is AnimatedVectorDrawable -> drawable.start()
            is AnimatedVectorDrawableCompat -> drawable.start()
            else -> {
            }
        }
    }

    fun stopAnimation(icon: Drawable) {
        when (icon) {
            is AnimatedVectorDrawable -> icon.stop()
            is AnimatedVectorDrawableCompat -> icon.stop()
            else -> {
            }
        }
    }

    fun tintIcon(icon: Drawable, @ColorInt color: Int) {
        icon.setTint(color)
    }

    fun getIconDrawable(context: Context, @DrawableRes value: Int): Drawable {
        // Passing the theme lets theme attributes in the drawable resolve.
        return context.resources.getDrawable(value, context.theme)
    }

    /**
     * Animating Vector Drawables can be used only on Android SDK greater than 24
     */
    private fun canAnimate(drawable: Drawable) =
            !(Build.VERSION.SDK_INT > Build.VERSION_CODES.N && drawable is AnimatedVectorDrawable)

    fun createTickAnimator(view: SlideToActView, icon: Drawable,
                           listener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        return if (canAnimate(icon)) {
            // 0..255 is the full Drawable alpha range, so the icon fades in from invisible.
            ValueAnimator.ofInt(0, 255).apply {
                addUpdateListener(listener)
                addUpdateListener {
                    icon.alpha = it.animatedValue as Int
                    view.invalidate()
                }
            }
        } else {
            var animationFinished = false
            // A single-value animator fires updates only to trigger the icon's own animation.
            ValueAnimator.ofInt(0).apply {
                addUpdateListener(listener)
                addUpdateListener {
                    // The flag makes the icon animation start once per animator, however many
                    // updates arrive.
                    if (!animationFinished) {
                        startAnimation(icon)
                        view.invalidate()
                        animationFinished = true
                    }
                }
            }
        }
    }
}
