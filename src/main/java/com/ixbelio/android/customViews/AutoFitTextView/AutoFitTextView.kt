package com.ixbelio.android.customViews.AutoFitTextView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/** A text view that shrinks its text (down to 8sp) so that a long name fits its bounds. */
open class AutoFitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val maxSize = (textSize / resources.displayMetrics.scaledDensity).toInt().coerceAtLeast(9)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, maxSize, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
