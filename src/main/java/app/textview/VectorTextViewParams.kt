package app.textview

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px

data class VectorTextViewParams(
    @DrawableRes var drawableStartRes: Int? = null,
    @DrawableRes var drawableEndRes: Int? = null,
    @DrawableRes var drawableBottomRes: Int? = null,
    @DrawableRes var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    @Px val compoundDrawablePadding: Int? = null,
    @Px val iconWidth: Int? = null,
    @Px val iconHeight: Int? = null,
    @DimenRes val compoundDrawablePaddingRes: Int? = null,
    @ColorInt val tintColor: Int? = null,
    @DimenRes val widthRes: Int? = null,
    @DimenRes val heightRes: Int? = null,
    @DimenRes val squareSizeRes: Int? = null
)
