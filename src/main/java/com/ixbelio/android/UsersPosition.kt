package com.ixbelio.android

import androidx.annotation.Keep

/**
 * position is mutable, so it can be reassigned after construction.
 */
@Keep
data class UsersPosition(val invites: Int, var position: Int)
