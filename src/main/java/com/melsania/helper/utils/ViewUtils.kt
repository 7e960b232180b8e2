package com.melsania.helper.utils

import android.app.Activity
import android.view.View

object ViewUtils {

    /** The activity's content frame (android.R.id.content), the area below the status and action bars. */
    @JvmStatic
    fun contentView(activity: Activity): View = activity.findViewById(android.R.id.content)
}
