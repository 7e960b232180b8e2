package com.ixbelio.android.presenter;

/**
 * Has no members and cannot be subclassed.
 */
public final class EmptyPresenter {
}
