package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Same shape as RecentSearchDoc; id defaults to 0.
 */
@Keep
class RecentSearchLab {
    var id : Int = 0
    var keyWord : String =""
}
