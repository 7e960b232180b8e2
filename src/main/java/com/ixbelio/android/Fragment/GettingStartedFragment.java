package com.ixbelio.android.Fragment;

import android.app.Fragment;

/**
 * Uses the platform android.app.Fragment, not the AndroidX one.
 */
public class GettingStartedFragment extends Fragment {
}
