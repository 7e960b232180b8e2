package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.presenter.FitbitRevokePresenter;
import com.melsania.helper.model.UserInfo;

import api.endpoints.ApiUrls;
import app.ui.listeners.StringCallback;

import java.util.Locale;

/**
 * Settings row for the Fitbit link. The switch mirrors fitbitEnabled on bind and
 * fitbitUserLiveData afterwards.
 */
public abstract class UserAccountConnectedDeviceEpoxyModel extends EpoxyModelWithHolder<UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder> {

    boolean fitbitEnabled;

    UserInfo userInfo;

    FitbitRevokePresenter presenter;

    StringCallback deviceHelper;

    @Override
    public void bind(UserAccountConnectedDeviceEpoxyHolder holder) {

        // This runs before the new listener is attached. A listener left from an earlier bind of a
        // reused holder sees the change but ignores it, since the switch is not pressed.
        if (fitbitEnabled) {
            holder.fitbitToggle.setChecked(true);
        } else {
            holder.fitbitToggle.setChecked(false);
        }

        Log.d("isFitBitEnabled", fitbitEnabled + " ");

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.toggle_parent.setVisibility(View.VISIBLE);
            }
        });

        holder.fitbitToggle.setOnCheckedChangeListener(new FitbitToggleListener(this, holder));

        // holder is the lifecycle owner, so updates are delivered only once it reaches STARTED.
        // That happens on attach to the window, not during bind.
        if (userInfo.fitbitUserLiveData != null) {

            userInfo.fitbitUserLiveData.observe(holder, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    Log.d("isFitBitEnabled(Live):", aBoolean + " ");
                    if (aBoolean) {
                        holder.fitbitToggle.setChecked(true);
                    } else {
                        holder.fitbitToggle.setChecked(false);
                    }
                }
            });
        }

        // Reports CREATED to the holder's registry on every bind.
        holder.markCreated();
    }

    @Override
    public void onViewAttachedToWindow(UserAccountConnectedDeviceEpoxyHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.updateLifecycleOnAttach();
    }

    /**
     * Package-level entry point, so the dialog listeners can reach the private URL launcher.
     */
    static void launchFitbit(UserAccountConnectedDeviceEpoxyModel model, Context context) {
        model.openConnectedDeviceUrl(context);
    }

    private void openConnectedDeviceUrl(Context context) {
        // Locale.ENGLISH keeps this formatting independent of the device locale.
        String authUrl = String.format(Locale.ENGLISH, ApiUrls.fitbitAuthorizeUrl, userInfo.getUserId());
        // The query carries the token minus its first 4 characters, e.g. "abcdXYZ" gives "XYZ". An
        // empty token gives "?auth=", and a token of 1 to 3 characters makes substring throw.
        String authToken = "?auth=" + (!Visit.getInstance().getUserPrefs().getAuthToken().isEmpty() && Visit.getInstance().getUserPrefs().getAuthToken().length() > 0 ?
                Visit.getInstance().getUserPrefs().getAuthToken().substring(4) : "");
        String url = authUrl + authToken;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle headers = new Bundle();
        // The header carries the full token, unlike the query parameter.
        headers.putString("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        i.putExtra(Browser.EXTRA_HEADERS, headers);
        // Throws ActivityNotFoundException if no app can handle the URL.
        context.startActivity(i);
    }

    // Holder that acts as a LifecycleOwner so LiveData can be observed per item.
    static class UserAccountConnectedDeviceEpoxyHolder extends EpoxyHolder implements LifecycleOwner {

        boolean resumePending = false;

        private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        {
            lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycleRegistry;
        }

        public UserAccountConnectedDeviceEpoxyHolder() {

        }

        @BindView(R.id.fitbit_toggle)
        SwitchCompat fitbitToggle;

        @BindView(R.id.parent1)
        LinearLayout parent;

        @BindView(R.id.toggle_parent)
        LinearLayout toggle_parent;

        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.image)
        ImageView imageView;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        void updateLifecycleOnAttach() {
            // With resumePending set, attach reports RESUMED once and clears the flag; otherwise
            // attach reports STARTED.
            if (resumePending) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
                resumePending = false;
            } else {
                lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
            }
        }

        void markCreated() {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
