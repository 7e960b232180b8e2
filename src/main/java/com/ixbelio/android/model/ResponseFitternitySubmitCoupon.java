package com.ixbelio.android.model;

import androidx.annotation.Keep;

@Keep
public class ResponseFitternitySubmitCoupon {
    public String status;
    public String coupon;
    public String errorMessage;
}
