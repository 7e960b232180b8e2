package com.melsania.helper.activity;

public interface WebViewCallback {
    void close();
    void openFreshChat2();
    void reloadApp2();

}
