package com.ixbelio.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixbelio.android.Fragment.FeedFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import results.FetchResult;

import analytics2.PlayerControlsListener;

/**
 * Shows a FeedFragment for the user named in the intent extras, and closes when the player
 * controls are hidden.
 */
public class FeedUserProfileActivity extends AppCompatActivity implements PlayerControlsListener {

    private String userId;
    private String userName;
    private String userThumb;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_user_profile);

        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                // A null result from the database leaves userInfo unchanged.
                if (userInfo != null) {
                    FeedUserProfileActivity.this.userInfo = userInfo;
                }
            }
        });

        // Without a "userId" extra the screen closes at once. userName and userThumb are read only
        // when userId is present and may be null.
        if (getIntent().hasExtra("userId")) {
            userId = getIntent().getStringExtra("userId");
            userName = getIntent().getStringExtra("userName");
            userThumb = getIntent().getStringExtra("userThumb");

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // userInfo is whatever the database callback has stored by this point, and null if it
            // has not yet run.
            fragmentTransaction.replace(R.id.fragment, FeedFragment.newInstance(userInfo, userId, userName, userThumb));

            fragmentTransaction.commit();
            Visit.getInstance().trackScreen(getString(R.string.userProfileFeedScreen), this);

        } else {
            finish();
        }
    }

    @Override
    public void onControlsHidden() {
        finish();
    }
}
