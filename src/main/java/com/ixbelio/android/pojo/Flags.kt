package com.ixbelio.android.pojo

/**
 * Has no members, so an instance carries no data.
 */
class Flags
