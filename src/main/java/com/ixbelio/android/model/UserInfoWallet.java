package com.ixbelio.android.model;

/**
 * Balance held as an int; it is 0 until set.
 */
public class UserInfoWallet {
    public int walletBalance;
}
