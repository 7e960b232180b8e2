package com.ixbelio.android.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that extend BaseActivity; they add all their behaviour themselves.
 */
public class BaseActivity extends AppCompatActivity {
}
