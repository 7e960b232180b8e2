package app.drawable.listener

import android.view.View

/**
 * A DrawableListener bound to one view of type T, exposed through getView.
 */
interface DrawableTarget<T: View>:  DrawableListener {

    fun getView():T
}
