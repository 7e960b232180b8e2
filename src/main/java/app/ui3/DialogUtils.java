package app.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.BaseException;
import com.ixbelio.android.presenter.DateOfBirthPresenter;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.UserInfo;

import java.io.IOException;
import java.net.UnknownHostException;

public class DialogUtils {

    /**
     * Neither back nor an outside tap closes it, so the layout's own controls must dismiss it.
     */
    public static Dialog createConfirmDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_show_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Never returns null; a null or unrecognised throwable gets the generic message.
     */
    public static String getErrorMessage(Throwable throwable) {

        String errorMessage = "Sorry, there seems to be an Error!";
        if (throwable == null) return errorMessage;

        if (throwable instanceof BaseException) {
            BaseException baseException = (BaseException) throwable;
            // A blank server message keeps the generic text instead of showing an empty one.
            if (!isNullOrBlank(baseException.message)) {
                errorMessage = baseException.message;
            }
        } else if (throwable instanceof UnknownHostException) {
            errorMessage = "We can’t seem to reach our servers.\nPlease check if you are connected to the internet and try again.";
        } else if (throwable instanceof IOException) {
            errorMessage = "There seems to be an unexpected Error.";
        } else if (throwable.toString().contains("net::ERR_INTERNET_DISCONNECTED")) {
            errorMessage = "We can’t seem to reach our servers.\nPlease check if you are connected to the internet and try again.";
        }

        return errorMessage;

    }

    public static boolean isNullOrBlank(String value) {
        // Whitespace-only input counts as blank.
        return value == null || value.trim().length() == 0;

    }

    public static Dialog createAttachmentDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_choose_attachment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static Dialog createBenefitDialog(Context context, String description, String image) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_benefit_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) dialog.findViewById(R.id.text)).setText(description);

        ImageView imageView = dialog.findViewById(R.id.image);
        Picasso.get()
                .load(image)
                .into(imageView);

        return dialog;
    }

    public static Dialog createRatingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_rating);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The chat opens as soon as the dialog is built, and the cast requires context to be an
        // Activity.
        Visit.getInstance().openChat("Feedback App Popup", (Activity) context);
        return dialog;
    }

    public static Dialog createTextFeedbackDialog(Context context, int minimumFeedbackLength) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_text_feedback);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static Dialog createReviewInfoDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_review_info);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static Dialog createVerificationDialog(Context context) {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_verification);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Typeface tfBold = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface tfRegular = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf");

        TextView titleTV = dialog.findViewById(R.id.title);
        TextView subTitleTv = dialog.findViewById(R.id.subTitle);

        titleTV.setTypeface(tfBold);
        subTitleTv.setTypeface(tfRegular);

        return dialog;
    }

    public static Dialog createSpeakerInfoDialog(Context context) {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_speaker_info);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static Dialog createHospitalizationDisclaimerDialog(Context context) {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_disclaimer_dialog_hospitalization);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static Dialog createDobDialog(Context context, UserInfo userInfo) {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_dob);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back still closes this dialog; only outside taps are ignored.
        dialog.setCanceledOnTouchOutside(false);


        Typeface tfRegular = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface tfBold = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface tfMedium = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");

        TextView title = dialog.findViewById(R.id.title);
        title.setTypeface(tfBold);

        Button confirm = dialog.findViewById(R.id.button);
        confirm.setTypeface(tfBold);

        EditText dayEditText = dialog.findViewById(R.id.day);
        EditText monthEditText = dialog.findViewById(R.id.month);
        EditText yearEditText = dialog.findViewById(R.id.year);
        dayEditText.setTypeface(tfMedium);
        yearEditText.setTypeface(tfMedium);
        monthEditText.setTypeface(tfMedium);

        dayEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The day is only judged once two digits are present; a single digit stays put
                // because 1, 2 or 3 may be followed by another digit.
                if (!isBlank(dayEditText)) {
                    int day = Integer.parseInt(charSequence.toString());
                    if (charSequence.toString().length() > 1) {
                        // Valid days 1 to 31 move focus to the month; no per-month limit is
                        // applied here.
                        if (day <= 31 && day > 0) {
                            monthEditText.requestFocus();
                        } else {
                            Toast.makeText(context, "Please enter valid day", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        monthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // pad a single-digit day once the month is being typed
                if (dayEditText.getText().toString().length() == 1) {
                    // Runs before each month edit, so a day of "7" becomes "07" and the saved date
                    // keeps two-digit days.
                    dayEditText.setText("0" + dayEditText.getText().toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!isBlank(monthEditText)) {
                    int month = Integer.parseInt(charSequence.toString());
                    if (month <= 12 && month > 0) {
                        // A lone "1" keeps focus because it may become 10, 11 or 12; any other
                        // valid value, such as "3" or "12", advances to the year.
                        if (!charSequence.toString().equalsIgnoreCase("1")) {
                            yearEditText.requestFocus();
                        }
                    } else {
                        Toast.makeText(context, "Please enter valid month", Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        yearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // pad a single-digit month once the year is being typed
                if (monthEditText.getText().toString().length() == 1) {
                    // Same padding as for the day: a month of "5" becomes "05" when the year
                    // starts changing.
                    monthEditText.setText("0" + monthEditText.getText().toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        DateOfBirthPresenter dateOfBirthPresenter = new DateOfBirthPresenter(context);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDateFilled(dayEditText, monthEditText, yearEditText)) {
                    // Builds year-month-day, for example "1990-05-07" from day 07, month 05 and
                    // year 1990.
                    String date = yearEditText.getText().toString() + "-" + monthEditText.getText().toString() + "-" + dayEditText.getText().toString();
                    dateOfBirthPresenter.updateDateOfBirth(date, userInfo);
                    // Dismissed only after a complete date is handed to the presenter; an
                    // incomplete date leaves the dialog open.
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    public static Dialog createFitbitOffDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_fitbitoff);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Unlike most dialogs here, the default window background is kept and the user cannot
        // cancel it.
        return dialog;
    }

    public static Dialog createFitbitOnDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_fitbiton);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog createHospitalizationTypeDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_hospitalization_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public static Dialog createRequestSentDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_empalment_request_sent);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cross button is the built-in way to close this dialog.
        dialog.findViewById(R.id.cross)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        return dialog;
    }

    static boolean isBlank(EditText phoneEditText) {
        return DialogUtils.isEmptyText(phoneEditText);
    }

    private static boolean isEmptyText(EditText editText) {
        // Trimmed, so spaces alone count as empty.
        return editText.getText().toString().trim().length() <= 0;
    }

    static boolean isDateFilled(EditText dayEditText, EditText monthEditText, EditText yearEditText) {
        return isDateComplete(dayEditText, monthEditText, yearEditText);
    }

    private static boolean isDateComplete(EditText dayEditText, EditText monthEditText, EditText yearEditText) {
        if (dayEditText.getText() != null && !dayEditText.getText().toString().isEmpty()) {
            if (monthEditText.getText() != null) {
                if (yearEditText.getText() != null && !yearEditText.getText().toString().isEmpty()) {
                    // The year needs at least four characters, so "199" is rejected while "1990"
                    // passes.
                    return yearEditText.getText().toString().length() >= 4;
                }
            }
        }
        return false;
    }
}
