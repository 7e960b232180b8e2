package com.ixbelio.android.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that extend BaseActivity2; they add all their behaviour themselves.
 */
public class BaseActivity2 extends AppCompatActivity {
}
