package com.ixbelio.android.pojo

/** Boost flags of a Fitternity service, kept as the server sends them. */
class Boost
