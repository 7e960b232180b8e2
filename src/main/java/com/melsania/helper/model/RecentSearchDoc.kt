package com.melsania.helper.model

import androidx.annotation.Keep

/**
 * Every property has a default, which gives a no-argument constructor.
 */
@Keep
class RecentSearchDoc {
    var id : Int = 0
    var keyWord : String =""
}
