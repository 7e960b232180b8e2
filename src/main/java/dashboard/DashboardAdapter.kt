package dashboard

import android.view.ViewParent
import androidx.fragment.app.FragmentManager
import app.labs.epoxy.HorizontalBannerEpoxyModel
import app.labs.epoxy.OrderCancelledModel
import app.labs.epoxy.PackageListEpoxyModel
import app.labs.epoxy.PrescriptionUploadedModel
import app.labs.epoxy.SearchBarEpoxyModel
import app.labs.epoxy.SpacerModel
import app.labs.epoxy.UploadPrescriptionEpoxyModel
import app.labs.listeners.SearchBarListener
import app.labs.ui.ItemActionListener
import com.airbnb.epoxy.EpoxyAdapter
import com.example.labs_packages.epoxy.CardEpoxyModel
import com.example.labs_packages.model.Card
import com.example.labs_packages.model.Package
import com.example.labs_packages.model.PackageBanner
import com.melsania.helper.model.DashBoardElementAction
import listeners.CardListener

/**
 * The labs home list: the search card, the package banners, the prescription upload card, the
 * packages and one card per order, request or digitisation. The activity sets the sections from
 * the packages response, then refreshHeader lays them out; a spacer stays at the end while the
 * cart bar covers the bottom of the list.
 */
class DashboardAdapter : EpoxyAdapter() {

    private var showLabPackages = 0
    private var showLabSearch = false
    private var showLabUploadRx = false
    private var tataAia = false
    private var hasCart = false
    private var banners: List<String> = emptyList()
    private var packageBanners: List<PackageBanner> = emptyList()
    private var packages: List<Package> = emptyList()
    private var cards: List<Card> = emptyList()
    private var updateId = 0
    private var action: DashBoardElementAction? = null
    private var fragmentManager: FragmentManager? = null
    private lateinit var cardListener: CardListener
    private lateinit var searchBarListener: SearchBarListener
    private lateinit var itemActionListener: ItemActionListener
    private val cartSpacer = SpacerModel().id("cartSpacer")

    fun setShowLabPackages(show: Int) { showLabPackages = show }
    fun setShowLabSearch(show: Boolean) { showLabSearch = show }
    fun setShowLabUploadRx(show: Boolean) { showLabUploadRx = show }
    fun setTataAia(tataAia: Boolean) { this.tataAia = tataAia }
    fun isTataAiaEnabled() = tataAia
    fun setHasCart(hasCart: Boolean) { this.hasCart = hasCart }
    fun setBanners(banners: ArrayList<String>) { this.banners = banners }
    fun setPackageBanners(packageBanners: List<PackageBanner>?) { this.packageBanners = packageBanners ?: emptyList() }
    fun setPackages(packages: List<Package>?) { this.packages = packages ?: emptyList() }
    fun setCards(cards: List<Card>?) { this.cards = cards ?: emptyList() }
    fun setCardListener(listener: CardListener) { cardListener = listener }
    fun setSearchBarListener(listener: SearchBarListener) { searchBarListener = listener }
    fun setItemActionListener(listener: ItemActionListener) { itemActionListener = listener }
    fun setDashboardElementAction(action: DashBoardElementAction?) { this.action = action }
    fun setUpdateId(updateId: Int) { this.updateId = updateId }
    fun setFragmentManager(fragmentManager: FragmentManager) { this.fragmentManager = fragmentManager }

    /** Empties the list, as before a pull to refresh loads it again. */
    fun resetAdapter() {
        removeAllModels()
    }

    /** Lays the sections out again from the values set last. */
    fun refreshHeader() {
        models.clear()
        if (showLabSearch) models.add(SearchBarEpoxyModel().setListener(searchBarListener).id("search"))
        for (banner in packageBanners) {
            models.add(HorizontalBannerEpoxyModel().setBanner(banner).setListener(itemActionListener).id("banner", banner.id.toLong()))
        }
        if (showLabUploadRx) models.add(UploadPrescriptionEpoxyModel().setListener(cardListener).id("uploadRx"))
        if (showLabPackages > 0 && packages.isNotEmpty()) {
            models.add(object : PackageListEpoxyModel() {
                override fun createNewHolder(parent: ViewParent) = PackageListHolder()
            }.apply {
                lab_package = packages
                packageChooseListener = itemActionListener
                id("packages")
            })
        }
        cards.forEachIndexed { index, card ->
            models.add(
                when {
                    card.cardType?.startsWith("digitisation") == true ->
                        PrescriptionUploadedModel().setCard(card).setListener(cardListener)
                    card.cancelledOn != null -> OrderCancelledModel().setCard(card).setListener(cardListener)
                    else -> CardEpoxyModel().card(card).listener(cardListener)
                }.id("card", index.toLong())
            )
        }
    }

    /** Drops the spacer kept for the cart bar. */
    fun clearCartItems() {
        models.remove(cartSpacer)
    }

    /** Keeps a spacer at the end while the cart bar is shown, so it does not hide the last card. */
    fun addCartItems() {
        if (hasCart && !models.contains(cartSpacer)) models.add(cartSpacer)
    }
}
