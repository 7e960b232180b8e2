package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

import app.binding2.SingleTextBinding;

/**
 * Holds final references to a form's inputs, labels, sections and value texts. toolbar and header
 * are typed as bindings, not views, so their children are reached through them.
 */
public abstract class PatientDetailsFormBinding extends ViewDataBinding {

    public final SingleTextBinding toolbar;

    public final EditText nameInput;

    public final TextView titleText;

    public final EditText phoneInput;

    public final FourTextBinding header;

    public final LinearLayout formLayout;

    public final ShadowView shadowView;

    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final LinearLayout section4;

    public final LinearLayout section5;

    public final LinearLayout section6;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final TextView labelName;

    public final TextView labelPhone;

    public final TextView labelDate;

    public final TextView labelGender;

    public final TextView labelAge;

    /**
     * genderSpinner is the only Spinner here. nameInput and phoneInput are the only editable
     * fields; the rest are plain TextViews.
     */
    public final Spinner genderSpinner;

    public final TextView ageText;

    public final TextView ageValue;

    public final TextView valueText1;

    public final TextView valueText2;

    public final TextView valueText3;

    public final TextView valueText4;

    public final TextView valueText5;

    public final TextView valueText6;

    public final TextView valueText7;

    public final TextView valueText8;

    /**
     * Callers pass these positionally. With so many same-typed TextView and LinearLayout
     * parameters, a swapped argument still compiles and binds the wrong view.
     */
    protected PatientDetailsFormBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        SingleTextBinding toolbar,
        EditText nameInput,
        TextView titleText,
        EditText phoneInput,
        FourTextBinding header,
        LinearLayout formLayout,
        ShadowView shadowView,
        LinearLayout section1,
        LinearLayout section2,
        LinearLayout section3,
        LinearLayout section4,
        LinearLayout section5,
        LinearLayout section6,
        ProgressBar progressBar,
        ScrollView scrollView,
        TextView labelName,
        TextView labelPhone,
        TextView labelDate,
        TextView labelGender,
        TextView labelAge,
        Spinner genderSpinner,
        TextView ageText,
        TextView ageValue,
        TextView valueText1,
        TextView valueText2,
        TextView valueText3,
        TextView valueText4,
        TextView valueText5,
        TextView valueText6,
        TextView valueText7,
        TextView valueText8
    ) {
        // ViewDataBinding's constructor runs before any field below is assigned, so nothing it
        // reaches can see these views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.header = header;
        this.formLayout = formLayout;
        this.shadowView = shadowView;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.labelName = labelName;
        this.labelPhone = labelPhone;
        this.labelDate = labelDate;
        this.labelGender = labelGender;
        this.labelAge = labelAge;
        this.genderSpinner = genderSpinner;
        this.ageText = ageText;
        this.ageValue = ageValue;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
    }
}
