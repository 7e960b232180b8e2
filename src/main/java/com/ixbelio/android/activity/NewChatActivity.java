package com.ixbelio.android.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dialogs2.CallRequestDialog;
import app.dialogs2.ChoosePatientEmergencyContactBottomSheet;
import app.dialogs2.ContactBottomSheetDialog;
import app.dialogs2.ContactEventListener;
import app.dialogs2.EmergencyContactBottomSheet;
import app.feedback2.AppointmentFragment;
import app.fitness.notify.BaseNotificationHandler;
import app.ui.listeners.SummaryCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.Fragment.SummaryFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.BookingInfo;
import com.ixbelio.android.model.ConsultationInfo;
import com.ixbelio.android.model.ContactInfo;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.model.ResponseSummary;
import com.ixbelio.android.model.ServiceTiming;
import com.ixbelio.android.presenter.AddressPresenter;
import com.ixbelio.android.presenter.EmergencyContactPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import analytics2.ActivityHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import com.kekstudio.dachshundtablayout.indicators.DachshundIndicator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import results.FetchResult;

/**
 * Shows one consultation: a doctor or assistant header, voice and video buttons, and an
 * Appointment/Summary pager. It also drives the emergency contact sheets.
 */
public class NewChatActivity extends AppCompatActivity implements SummaryCallback, ContactEventListener, VaccinationClinicCallback, EmergencyContactBottomSheet.Listener, ChoosePatientEmergencyContactBottomSheet.PatientChooseEmergencyListener, EmergencyContactPresenter.EmergencyContactView {

    @BindView(R.id.doctor_specialization_tv)
    TextView doc_degree;
    @BindView(R.id.doctor_imageview)
    CircleImageView image_doctor;
    @BindView(R.id.back_imageview)
    AppCompatImageView back;
    @BindView(R.id.doctor_name_tv)
    TextView title;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.call_imageview)
    AppCompatImageView voice_call;
    @BindView(R.id.videocall_imageview)
    AppCompatImageView video_call;
    @BindView(R.id.no_internet_layout)
    View no_internet_layout;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.try_again)
    TextView try_again;

    private DachshundTabLayout tabLayout;
    private ViewPager viewPager;
    private ChatPagerAdapter pagerAdapter;
    private long patientPhone;
    public static boolean chatVisible;
    BookingInfo bookingInfo;
    String[] tabTitles = new String[]{"Appointment", "Summary"};
    ConsultationInfo consultationInfo;
    ServiceTiming serviceTiming;
    ContactBottomSheetDialog callFragment;
    AddressPresenter presenter;
    int consultationId;
    boolean notification;
    /**
     * Static field that is reassigned in onCreate, so it holds the most recently created instance.
     */
    public static Activity current;
    int updateId;
    ChoosePatientEmergencyContactBottomSheet contactFragment = null;
    int relativeId = 0;
    EmergencyContactPresenter chatPresenter;
    int userId = 0;

    /**
     * Passes every result on to all attached fragments, so a fragment that started an activity
     * gets its result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chat);

        ButterKnife.bind(this);
        ActivityHelper.initialize(this);
        current = this;
        // The id defaults to 0 when the extra is missing, and 0 is treated as no consultation.
        consultationId = getIntent().getIntExtra("consultationId", 0);
        notification = getIntent().getBooleanExtra("notification", false);
        updateId = getIntent().getIntExtra("updateId", 0);

        // finish() only schedules the close. The setup below still runs, with id 0.
        if (consultationId == 0) {
            finish();
        }

        // Retry sends the same summary request as the end of onCreate.
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.requestAddress(consultationId, Visit.getInstance().getUserPrefs().getUserId());
            }
        });

        voice_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // patientPhone stays 0 until a summary loads or onSummaryTimeUpdated sets it.
                CallRequestDialog.CallRequestDialogFactory.newInstance("voice", patientPhone).show(getSupportFragmentManager(), CallRequestDialog.CallRequestDialogFactory.getTag());
            }
        });

        video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallRequestDialog.CallRequestDialogFactory.newInstance("video", patientPhone).show(getSupportFragmentManager(), CallRequestDialog.CallRequestDialogFactory.getTag());
            }
        });
        // Both call buttons start hidden. onSummaryLoaded shows them according to the
        // consultation's services.
        video_call.setVisibility(View.GONE);
        voice_call.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        presenter = new AddressPresenter(this);
        presenter.requestAddress(consultationId, Visit.getInstance().getUserPrefs().getUserId());

        chatPresenter = new EmergencyContactPresenter(OrderStatusPageKt.createApiService(this), this);
    }

    /**
     * Replaces each tab's custom view with a freshly inflated one.
     */
    private void updateTabs(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(createTabView(i, position));
        }
    }

    /**
     * tabIndex must be below tabTitles.length (2), which matches the adapter's page count.
     */
    private View createTabView(int tabIndex, int selectedIndex) {

        // The view is inflated with no parent, so layout params from its root are not applied.
        View v = getLayoutInflater().inflate(R.layout.custom_specialist_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_title);
        AppCompatImageView imageView = (AppCompatImageView) v.findViewById(R.id.image);
        tv.setText(tabTitles[tabIndex]);
        imageView.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onContactsLoaded(List<ContactInfo> contacts) {
        // With no saved contacts, the create sheet opens. Otherwise the chooser opens with the
        // list and no contact preselected (-1).
        if (contacts.isEmpty()) {
            EmergencyContactBottomSheet.Factory.newInstance(null, relativeId, consultationId, -1,true,true).show(getSupportFragmentManager(), EmergencyContactBottomSheet.class.getSimpleName());
        } else {
            ChoosePatientEmergencyContactBottomSheet.Companion.newInstance(relativeId, consultationId, -1, contacts, -1).show(getSupportFragmentManager(), "TAG");
        }
    }

    @Override
    public void showSummaryMessage(String message) {
        no_internet_layout.setVisibility(View.VISIBLE);
        reason.setText(message);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showSummaryError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The pager is built only here, because its fragments need bookingInfo, consultationInfo and
     * serviceTiming from this response.
     */
    @Override
    public void onSummaryLoaded(ResponseSummary response) {
        no_internet_layout.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        consultationInfo = new ConsultationInfo();
        bookingInfo = new BookingInfo();
        serviceTiming = new ServiceTiming();
        consultationInfo = response.consultationInfo;
        bookingInfo = response.bookingInfo;
        serviceTiming = response.serviceTimings;
        patientPhone = consultationInfo.patientPhone;
        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);

        // The adapter must be set before setupWithViewPager, so the tabs are created from its
        // count and titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tab);
        // Loads the tab fonts; the results are not used here.
        ResourcesCompat.getFont(this, R.font.inter_medium);
        ResourcesCompat.getFont(this, R.font.inter_semibold);
        tabLayout.setupWithViewPager(viewPager);

        try {
            // doctorId is a string. A non-numeric id, or any exception from registerDoctor, is
            // recorded to Crashlytics and the load continues.
            registerDoctor(Integer.parseInt(consultationInfo.doctorId));
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        tabLayout.setAnimatedIndicator(new DachshundIndicator(tabLayout));
        // The call buttons show only while the consultation is not over, and only for services
        // listed exactly as "voice" or "video".
        if (response.consultationInfo.services.size() > 0) {
            if (!response.consultationInfo.isOver) {
                if (response.consultationInfo.services.contains("voice") && response.consultationInfo.services.contains("video")) {
                    voice_call.setVisibility(View.VISIBLE);
                    video_call.setVisibility(View.VISIBLE);
                } else if (response.consultationInfo.services.contains("voice")) {
                    voice_call.setVisibility(View.VISIBLE);
                } else if (response.consultationInfo.services.contains("video")) {
                    video_call.setVisibility(View.VISIBLE);
                }
            } else {
                voice_call.setVisibility(View.GONE);
                video_call.setVisibility(View.GONE);
            }
        } else {
            voice_call.setVisibility(View.GONE);
            video_call.setVisibility(View.GONE);
        }

        // Falls back to the assistant's name, degrees and image when doctorName is null or empty.
        if (response.consultationInfo.doctorName == null || response.consultationInfo.doctorName.isEmpty()) {
            title.setText(response.consultationInfo.assistantName);
            doc_degree.setText(response.consultationInfo.assistantDegrees);
            Picasso.get()
                    .load(response.consultationInfo.assistantImg)
                    .error(R.drawable.doctor_profile_placeholder)
                    .placeholder(R.drawable.doctor_profile_placeholder)
                    .into(image_doctor);
        } else {
            title.setText(response.consultationInfo.doctorName);
            doc_degree.setText(response.consultationInfo.doctorDegrees);
            // A separate Picasso instance with a listener, so that failures loading the doctor
            // image get printed.
            Picasso picasso = new Picasso.Builder(this)
                    .listener(new Picasso.Listener() {
                        @Override
                        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .build();

            picasso.load(response.consultationInfo.doctorImg)
                    .error(R.drawable.doctor_profile_placeholder)
                    .placeholder(R.drawable.doctor_profile_placeholder)
                    .into(image_doctor);

        }
        boolean isSummery = response.consultationInfo.showUserFeedback;

        // This must follow setupWithViewPager, which creates the tabs being customised.
        updateTabs(1);

        // The emergency contact flow starts only when there is no active contact, the user has not
        // skipped it, and the consultation is not over.
        if (response.activeContact == null && response.userSkippedEmergencyContact == null && !response.consultationInfo.isOver) {
            relativeId = response.consultationInfo.relativeId;
            Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
                @Override
                public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                    // The user id is stored as a string. parseInt throws if it is not numeric.
                    userId = Integer.parseInt(userInfo.getUserId());
                    chatPresenter.getEmergencyContactDetails(userId, relativeId);
                }
            });
        }
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onEmptyStateChanged(boolean cancellable) {
        // Opens the create sheet, passing the cancellable flag through.
        EmergencyContactBottomSheet.Factory.newInstance(null, relativeId, consultationId, -1, false, cancellable).show(getSupportFragmentManager(), EmergencyContactBottomSheet.class.getSimpleName());

    }

    @Override
    public void onRelationsLoaded(List<String> relations) {

    }

    @Override
    public void onErrorMessage(String message) {
        presenter.updatePhone(consultationId, Long.parseLong(message));
    }

    @Override
    public void onContactEdited(int contactId) {

    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSummaryTimeUpdated(long time) {
        patientPhone = time;

        if (callFragment != null && callFragment.isVisible()) {
            callFragment.dismiss();
        }
    }

    @Override
    public void onContactIdSelected(int contactId) {

    }

    @Override
    public void onContactSkipped() {

    }

    @Override
    public void onContactRemoved(ContactInfo contactInfo) {
        EmergencyContactBottomSheet.Factory.newInstance(contactInfo, relativeId, consultationId, -1, false, false).show(getSupportFragmentManager(), "TAG");
    }

    @Override
    public void onActiveContactSet() {

    }

    /**
     * Keeps at most one chooser on screen: a visible one is dismissed before a new one opens with
     * contactId and no contact list.
     */
    @Override
    public void onContactSelected(int contactId) {
        if (contactFragment != null && contactFragment.isVisible()) {
            contactFragment.dismiss();
        }
        contactFragment = ChoosePatientEmergencyContactBottomSheet.Companion.newInstance(relativeId, consultationId, -1, null, contactId);
        contactFragment.show(getSupportFragmentManager(), "TAG");
    }

    /**
     * Has two fixed pages whose titles match tabTitles.
     */
    public class ChatPagerAdapter extends FragmentStatePagerAdapter {

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 builds a new AppointmentFragment and keeps it in chatFragment, which receives
         * incoming messages and supplies the context for registerDoctor. Every other position
         * gives a SummaryFragment.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                chatFragment = AppointmentFragment.newInstance(bookingInfo, consultationInfo, serviceTiming, notification);
                return chatFragment;
            }
            return SummaryFragment.newInstance(consultationInfo);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Appointment";
                case 1:
                    return "Summary";
            }

            return null;
        }

    }

    /**
     * Posts the chosen call type, then tracks an analytics event. Any type other than "voice" is
     * tracked as the video event.
     */
    @Override
    public void onTextSubmitted(String type) {
        Log.d("mytag", "type: " + type);

        presenter.postRequestType(type, consultationId);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consultationId", consultationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (type.equals("voice")) {
            Visit.getInstance().trackEvent("Online Consultation Voice Call Selection", jsonObject);
        } else {
            Visit.getInstance().trackEvent("Online Consultations Video Call Selection", jsonObject);
        }


    }

    @Override
    public void onDelaySet(long patientPhone) {
        Log.d("mytag", "patientPhone: " + patientPhone);
        // The dialog is kept in callFragment so that onSummaryTimeUpdated can dismiss it if it is
        // still showing.
        callFragment = ContactBottomSheetDialog.Companion.newInstance(String.valueOf(patientPhone), false);
        callFragment.show(getSupportFragmentManager(), ContactBottomSheetDialog.Companion.getTAG());
    }

    // Hands incoming chat messages to the appointment tab.
    private BroadcastReceiver notifReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Messages that arrive before the pager has built the appointment page are dropped.
            PubnubMessage message = (PubnubMessage) intent.getSerializableExtra("notifData");
            if (chatFragment != null) {
                chatFragment.addIncomingMessage(message);
            }
        }
    };

    AppointmentFragment chatFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // While the chat shows, chat pushes come here (MyFcmListenerService's "MyData" broadcast).
        chatVisible = true;
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(notifReceiver, new android.content.IntentFilter("MyData"));

        // consultationInfo is null until the first summary loads, so the first resume skips this
        // step and onSummaryLoaded does it instead.
        if (consultationInfo != null) {
            try {
                registerDoctor(Integer.parseInt(consultationInfo.doctorId));
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    /**
     * Depends on chatFragment existing and being attached, because it supplies the context. Both
     * callers catch and record any exception.
     */
    void registerDoctor(int doctorId) {
        BaseNotificationHandler.cancelNotification(doctorId,chatFragment.requireContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
        chatVisible = false;
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(notifReceiver);
    }

}
