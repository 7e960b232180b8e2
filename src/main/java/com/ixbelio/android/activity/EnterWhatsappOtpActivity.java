package com.ixbelio.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.presenter.OtpPresenter2;
import com.ixbelio.android.receivers.SmsVerificationBrodacastReciever;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.melsania.helper.view.ShadowView;

import app.prefs.SharedPrefs;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Four-digit OTP entry screen for the number passed as the "phoneNo" extra. The activity is the
 * single TextWatcher for all four digit fields.
 */
public class EnterWhatsappOtpActivity extends AppCompatActivity implements TextWatcher {

    private SmsVerificationBrodacastReciever smsReceiver;
    private IntentFilter smsIntentFilter;

    @BindView(R.id.digit_1)
    EditText digit1;
    @BindView(R.id.digit_2)
    EditText digit2;
    @BindView(R.id.digit_3)
    EditText digit3;
    @BindView(R.id.digit_4)
    EditText digit4;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.next)
    TextView next;

    @BindView(R.id.getStartedBtn)
    ShadowView button;

    @BindView(R.id.back)
    ImageView back;

    String phoneNo;

    OtpPresenter2 otpPresenter;
    private CompositeSubscription subscriptions;
    private SharedPrefs session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_whatsapp_otp);
        ButterKnife.bind(this);
        Visit.getInstance().logEvent(getResources().getString(R.string.otpScreen), this);
        session = ((Visit) getApplicationContext()).getUserPrefs();
        // phoneNo is shown after the "+91-" prefix and sent unchanged to both the verify and the
        // resend calls.
        phoneNo = getIntent().getStringExtra("phoneNo");
        otpPresenter = new OtpPresenter2();
        subscriptions = new CompositeSubscription();
        Typeface boldTf = Typeface.createFromAsset(getAssets(), "fonts/" + "BrandonText-Bold.otf");
        Typeface blackTf = Typeface.createFromAsset(getAssets(), "fonts/" + "BrandonText-Medium.otf");
        title.setTypeface(boldTf);
        subTitle.setTypeface(blackTf);
        text1.setTypeface(blackTf);
        text2.setTypeface(boldTf);
        next.setTypeface(boldTf);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        subTitle.setText("OTP has been sent to +91-" + phoneNo);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission needs exactly four characters after each field is trimmed. For
                // example "1", "2", "" and "4" join to "124" and are rejected.
                if (getEnteredOtp() == null || getEnteredOtp().length() != 4) {
                    Toast.makeText(EnterWhatsappOtpActivity.this, "Please Enter Otp", Toast.LENGTH_LONG).show();
                } else {
                    verifyOtp();
                }
            }
        });

        // The receiver is registered in onResume, which runs after onCreate, so smsReceiver and
        // smsIntentFilter are set by the time it is registered.
        startSmsRetriever();

        smsIntentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        smsIntentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        smsReceiver = new SmsVerificationBrodacastReciever() {

            @Override
            public void onOtpReceived(String otp) {
                Log.d("EnterWhatsappOtpActivity", otp);
                // Each setText also fires the shared onTextChanged watcher.
                digit1.setText(String.valueOf(otp.charAt(0)));
                digit2.setText(String.valueOf(otp.charAt(1)));
                digit3.setText(String.valueOf(otp.charAt(2)));
                digit4.setText(String.valueOf(otp.charAt(3)));
                verifyOtp();
            }
        };

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendOtp();
            }
        });

        setupDigitListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Registered in onResume and unregistered in onPause, so SMS auto-fill works only while
        // the screen is in the foreground. The calls must stay paired, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        unregisterSmsReceiver();

        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        registerSmsReceiver();
    }

    /**
     * Typing a digit moves focus forward, and backspace on an empty field moves focus back. digit1
     * has no field before it and digit4 has none after it.
     */
    private void setupDigitListeners() {

        digit1.addTextChangedListener(this);
        digit2.addTextChangedListener(this);
        digit3.addTextChangedListener(this);
        digit4.addTextChangedListener(this);

        digit1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only key-up events are acted on. Returning false everywhere leaves the default
                // handling in place, so the character is still inserted or deleted.
                if (isKeyDownAction(keyEvent)) {
                    return false;
                }

                if (i != KeyEvent.KEYCODE_DEL) {
                    handleDigitKey(i);
                }
                return false;
            }
        });
        digit2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (isKeyDownAction(keyEvent)) {
                    return false;
                }

                // Backspace on an empty field moves focus back to the previous digit
                if (i == KeyEvent.KEYCODE_DEL) {
                    if (digit2.getText().toString().length() == 0) {
                        digit1.requestFocus();
                    }
                } else {
                    handleDigitKey(i);
                }
                return false;
            }
        });
        digit3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (isKeyDownAction(keyEvent)) {
                    return false;
                }

                if (i == KeyEvent.KEYCODE_DEL) {
                    if (digit3.getText().toString().length() == 0) {
                        digit2.requestFocus();
                    }
                } else {
                    handleDigitKey(i);
                }
                return false;
            }
        });

        digit4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (isKeyDownAction(keyEvent)) {
                    return false;
                }

                if (i == KeyEvent.KEYCODE_DEL) {
                    if (digit4.getText().toString().length() == 0) {
                        digit3.requestFocus();
                    }
                } else {
                    handleDigitKey(i);
                }
                return false;
            }
        });
    }

    /**
     * Only keycodes 0 to 9 advance focus. Other keys, such as letters from a hardware keyboard,
     * leave focus where it is.
     */
    private void handleDigitKey(int keyCode) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            focusDigit(getFocusedDigitIndex());
        }
    }

    /**
     * Returns 1 to 4 for the focused field, or 0 when none of them has focus.
     */
    private int getFocusedDigitIndex() {
        if (digit1.hasFocus()) {
            return 1;
        } else if (digit2.hasFocus()) {
            return 2;
        } else if (digit3.hasFocus()) {
            return 3;
        } else if (digit4.hasFocus()) {
            return 4;
        } else {
            return 0;
        }
    }

    // Moves focus to the digit field after the given one
    private void focusDigit(int digitIndex) {
        // Index 4 (last field) and 0 (no focus) fall through and leave focus unchanged.
        switch (digitIndex) {
            case 1:
                digit2.requestFocus();
                break;
            case 2:
                digit3.requestFocus();
                break;
            case 3:
                digit4.requestFocus();
                break;
        }
    }

    private boolean isKeyDownAction(KeyEvent keyEvent) {
        // Any action other than ACTION_UP counts as key-down here, including ACTION_MULTIPLE.
        return keyEvent.getAction() != KeyEvent.ACTION_UP;
    }

    private void startSmsRetriever() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // Starts SmsRetriever. The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d("EnterWhatsappOtpActivity", "SmsRetriever started");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.d("EnterWhatsappOtpActivity", "SmsRetriever fail");
            }
        });
    }

    private void registerSmsReceiver() {
        registerReceiver(smsReceiver, smsIntentFilter);
    }

    private void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Never null. Empty or blank fields shorten the result instead of leaving gaps, so its length
     * is the number of filled fields.
     */
    public String getEnteredOtp() {
        return digit1.getText().toString().trim() + digit2.getText().toString().trim() + digit3.getText().toString().trim()
                + digit4.getText().toString().trim();
    }

    /**
     * A new dialog is made for each call. It is shown when the request is subscribed and dismissed
     * on success, on "serverError", or on error.
     */
    private void verifyOtp() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying OTP....");

        subscriptions.add(otpPresenter.verifyOtp(getEnteredOtp(), phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        progressDialog.show();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        progressDialog.dismiss();

                        Log.d("EnterWhatsappOtpActivity", throwable.getMessage());
                    }
                })
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // message is compared without regard to case and must be non-null.
                        if (response.message.equalsIgnoreCase("success")) {
                            Visit.getInstance().logEvent("Onboarding WhatsApp OTP Verified", EnterWhatsappOtpActivity.this);
                            // Assumes the dashboard fragment's static instance is set while this
                            // screen is open.
                            NewDashBoardFragment.instance.disableRefresh();
                            // The dialog is dismissed before finish() so its window is not left
                            // attached to a destroyed activity.
                            progressDialog.dismiss();
                            finish();
                        } else if (response.message.equalsIgnoreCase("serverError")) {
                            Toast.makeText(EnterWhatsappOtpActivity.this, response.errorMessage, Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("EnterWhatsappOtpActivity", throwable.getMessage());
                        progressDialog.dismiss();

                    }
                })
        );
    }

    /**
     * Resend, triggered by text2. The SMS retriever is not restarted here; it was started once in
     * onCreate.
     */
    private void sendOtp() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending OTP....");

        subscriptions.add(otpPresenter.sendWhatsappOtp(phoneNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        progressDialog.show();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        progressDialog.dismiss();

                        Log.d("EnterWhatsappOtpActivity", throwable.getMessage());
                    }
                })
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // On success this only confirms the send. Focus and the digit fields are
                        // left as they are.
                        if (response.message.equalsIgnoreCase("success")) {

                            progressDialog.dismiss();
                            Toast.makeText(EnterWhatsappOtpActivity.this, "OTP Sent", Toast.LENGTH_LONG).show();
                        } else if (response.message.equalsIgnoreCase("serverError")) {
                            Toast.makeText(EnterWhatsappOtpActivity.this, response.errorMessage, Toast.LENGTH_LONG).show();
                            progressDialog.dismiss();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("EnterWhatsappOtpActivity", throwable.getMessage());
                        progressDialog.dismiss();

                    }
                })
        );
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Hide the keyboard once the last digit has been entered
        if (getFocusedDigitIndex() == 4) {
            if (!digit4.getText().toString().trim().isEmpty()) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(digit4.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
