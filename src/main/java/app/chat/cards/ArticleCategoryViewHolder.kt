package app.chat.cards

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.i_2
import com.zoho.livechat.android.f_2
import com.zoho.livechat.android.j_2
import com.zoho.livechat.android.m_2
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.utils.LiveChatUtil
import countrycode.ThemeColors
import helpers.ViewUtils
import display.AppFonts
import articles.ArticleCategories

/**
 * ArticleCategoryViewHolder
 *
 * Represents a single category item inside a RecyclerView.
 * Displays:
 * - Category title
 * - Number of articles
 * - Number of subcategories
 * - Category icon
 *
 * Responsible for binding category data and handling click events.
 *
 * @param itemView Inflated category item layout view
 * @param clickListener Optional callback triggered when category is clicked
 */
class ArticleCategoryViewHolder(
    itemView: View,
    private val clickListener: ((ArticleCategories.Category) -> Unit)?
) : RecyclerView.ViewHolder(itemView){

    /** Root parent layout for the category card */
    private val categoryParent : ConstraintLayout = itemView.findViewById(j_2.K)

    /** Category title */
    private val titleText : MobilistenTextView = itemView.findViewById(j_2.Z0)

    /** Displays number of articles inside the category */
    private val articlesCountText : MobilistenTextView = itemView.findViewById(j_2.U)

    /** Displays number of subcategories */
    private val subCategoriesCountText : MobilistenTextView = itemView.findViewById(j_2.Z)

    /** Spacer between item sections */
    private val spacer : View = itemView.findViewById(j_2.G)

    /** Separator line for item layout */
    private val separator : View = itemView.findViewById(j_2.F)

    private val iconView : ImageView = itemView.findViewById(j_2.O)

    init {
        // Apply themed card background
        ViewUtils.applyCardBackground(categoryParent, ThemeColors.resolveColor(categoryParent.context,appColor = f_2.e))
        // Apply the default typeface to the text views
        val typeFace = AppFonts.getTypeface()
        subCategoriesCountText.setTypeface(typeFace)
        titleText.setTypeface(typeFace)
        articlesCountText.setTypeface(typeFace)
    }

    /** Hides separator and spacer */
    private fun showSeparators() {

        ViewUtils.hide(separator)
        ViewUtils.hide(spacer)

    }

    /** Shows separator and spacer */
    private fun hideSeparators() {

        ViewUtils.show(separator)
        ViewUtils.show(spacer)

    }

    /**
     * Binds category data to UI components.
     *
     * @param category Category model containing title and counts
     * @param position Adapter position used for first-item layout adjustment
     */

    fun bind(category : ArticleCategories.Category,position : Int) {
        // The spacer is reset on every bind because holders are recycled. hideSeparators below
        // shows it again when articles exist.
        spacer.visibility = View.GONE
        // The name is compared case-insensitively; any other theme name gets the i_2.g icon.
        if("DARK".equals(ThemeColors.getThemeName(iconView.context),ignoreCase = true)){
            iconView.setImageResource(i_2.h)
        }else{
            iconView.setImageResource(i_2.g)
        }
        // Add different padding for first item
        itemView.setPadding(
            itemView.paddingLeft,
            if(position == 0) AppFonts.dpToPx(16f) else AppFonts.dpToPx(12f),
            itemView.paddingRight,
            itemView.paddingBottom
        )
        /** Decode & set category title */
        titleText.text = LiveChatUtil.unescapeHtml(category.title())
        // Show/hide number of articles
        if(category.articleCount() > 0) {
            // A count of 1 uses the fixed T2 string. A count above 1 formats the number into S2,
            // so 5 fills S2 with 5.
            val articleText = if(category.articleCount() > 1) {
                String.format(
                    itemView.resources.getString(m_2.S2),
                    category.articleCount()
                )
            } else {
                itemView.resources.getString(m_2.T2)
            }
            articlesCountText.text = articleText
            ViewUtils.show(articlesCountText)
            // hideSeparators shows the separator and spacer, so they appear only when articles
            // exist.
            hideSeparators()
        } else {
            ViewUtils.hide(articlesCountText)
            showSeparators()
        }

        if(category.subCategoryCount() > 0) {
            val subCategoryText = if(category.subCategoryCount() > 1) {
                String.format(articlesCountText.context.getString(m_2.V2), category.subCategoryCount())
            } else {
                articlesCountText.context.getString(m_2.U2)
            }
            subCategoriesCountText.text = subCategoryText
            subCategoriesCountText.visibility = View.VISIBLE
        } else {
            subCategoriesCountText.visibility = View.GONE
            // This runs after the article branch, so with articles but no subcategories the
            // separator and spacer end up hidden. They stay visible only when both counts are
            // positive.
            showSeparators()
        }

        // The listener is set again on every bind so the click reports this bind's category. With
        // a null clickListener the click does nothing.
        itemView.setOnClickListener {
            clickListener?.invoke(category)
        }

    }

}
