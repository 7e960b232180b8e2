package app.billing.callbacks

import com.ixbelio.android.vipultpa.model.VipulTpaClaim

/**
 * Delivers all loaded claims together as one list.
 */
interface ClaimsListener {
    fun onClaimsLoaded(claims: List<VipulTpaClaim>)
}
