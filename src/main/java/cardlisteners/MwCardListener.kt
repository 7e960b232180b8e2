package cardlisteners

import com.ixbelio.android.model.MwCard
import com.ixbelio.android.model.NBFCCards

/**
 * Callbacks raised from a card list; each passes the card acted on, except onNbfcCardClick, which
 * passes an NBFCCards item.
 */
interface MwCardListener {
    fun onViewDetails(card: MwCard)
    fun onRemove(card: MwCard)
    fun onEdit(card: MwCard)
    fun onShare(card: MwCard)
    fun onNbfcCardClick(nbfcCard: NBFCCards)
    fun onActivate(card: MwCard)
    fun onRefresh(card: MwCard)
    fun onDismiss(card: MwCard)
}
