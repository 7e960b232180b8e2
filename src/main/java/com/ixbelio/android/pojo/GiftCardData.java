package com.ixbelio.android.pojo;

/**
 * Has no fields or methods, so instances carry no data.
 */
public class GiftCardData {
}
