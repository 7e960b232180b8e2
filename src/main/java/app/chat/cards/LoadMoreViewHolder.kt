package app.chat.cards

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.f_2
import com.zoho.livechat.android.j_2
import handlers.ChatActionHandler
import countrycode.ThemeColors
import helpers.ViewUtils
import display.AppFonts
import messages.ChatMessage

class LoadMoreViewHolder(
    view: View,
    private var handler: ChatActionHandler?
    ) : RecyclerView.ViewHolder(view) {
    private var loadMoreBackground: View = view.findViewById(j_2.j)
    private var loader: ProgressBar = view.findViewById(j_2.k)
    private var leftLine: View = view.findViewById(j_2.i)
    private var rightLine: View = view.findViewById(j_2.r)
    private var loadMoreText: View = view.findViewById(j_2.ea)

    private var rootView: View = view
    private var currentMessage: ChatMessage? = null

    init {
        val resolvedColor = ThemeColors.resolveColor(view.context, f_2.j2)
        // Same RGB with alpha 0, so each gradient fades only in opacity; fading to
        // Color.TRANSPARENT (black at alpha 0) would darken the midpoint.
        val transparentColor = ColorUtils.setAlphaComponent(resolvedColor, 0)

        // Left line runs transparent to solid and the right line solid to transparent, so both
        // lines fade toward the outer edges.
        leftLine.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(transparentColor, resolvedColor)
        )
        rightLine.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(resolvedColor, transparentColor)
        )
        ViewUtils.setRoundedBackground(
            loadMoreBackground,
            AppFonts.dpToPx(8f),
            0,
            AppFonts.dpToPx(1.5f),
            ThemeColors.resolveColor(view.context, appColor = f_2.a),
            false
        )
        loadMoreText.setOnClickListener {
            // A click can arrive after the holder is detached; NO_POSITION skips it.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // This makes the text INVISIBLE before the handler runs, so it no longer takes
                // touches and cannot fire onLoadMore twice.
                hideLoading()
                currentMessage?.let { message ->
                    handler?.onLoadMore(message)
                }
            }
        }
    }

    fun bindMessage(message: ChatMessage) {
        currentMessage = message
        // Each bind resets the tappable state, because a recycled holder may still be in the
        // loading state.
        showLoading()
    }

    fun showLoading() {
        // The bar keeps its visibility and size; only the transparent tint hides it.
        loader.indeterminateTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        loadMoreText.visibility = View.VISIBLE
    }


    fun hideLoading() {
        loader.indeterminateTintList = ColorStateList.valueOf(ThemeColors.resolveColor(rootView.context, f_2.a))
        loadMoreText.visibility = View.INVISIBLE
    }

}
