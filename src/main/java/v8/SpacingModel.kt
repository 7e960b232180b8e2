package v8

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.ixbelio.android.R

/**
 * A blank row between the sections of the policy screens: spaceHeight tall, inset by marginStart
 * and marginEnd (all in dp).
 */
class SpacingModel : EpoxyModel<View>() {
    private var marginStart = 0
    private var marginEnd = 0
    private var spaceHeight = 0

    fun marginStart(dp: Int) = apply { marginStart = dp }

    fun marginEnd(dp: Int) = apply { marginEnd = dp }

    fun spaceHeight(dp: Int) = apply { spaceHeight = dp }

    override fun getDefaultLayout() = R.layout.empty_layout_spacer

    override fun bind(view: View) {
        val density = view.resources.displayMetrics.density
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        params.height = (spaceHeight * density).toInt()
        params.marginStart = (marginStart * density).toInt()
        params.marginEnd = (marginEnd * density).toInt()
        view.layoutParams = params
    }
}
