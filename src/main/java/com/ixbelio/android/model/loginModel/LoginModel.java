package com.ixbelio.android.model.loginModel;

import com.ixbelio.android.presenter.BasePresenter;

/**
 * Declares nothing beyond BasePresenter.
 */
public class LoginModel extends BasePresenter {
}
