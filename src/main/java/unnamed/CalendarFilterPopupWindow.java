/*
 * A full-screen popup that lets the user pick country or region filters with check boxes and hands
 * the chosen tags to a listener as one comma-separated string. initView inflates the layout and
 * routes every box to onCheckedChanged and every button to onClick. selectedTags is the state
 * those two callbacks keep in step with the boxes. Checking the "all" box clears every country box
 * and the list, and checking any country box unchecks "all". The listener must be set with
 * setOnCalendarFilterPopupWindowListener before submit is tapped, because onClick calls it
 * directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellato.test.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CalendarFilterPopupWindow extends PopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Receives the joined tag string on submit; it stays null until the setter is called.
     */
    private SubmitListener submitListener;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Tags of the currently checked country boxes, in the order they were checked; list2String
     * joins them on submit.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    TextView closeView;
    TextView submitButton;
    TextView resetButton;
    View dismissView;
    /**
     * Acts as a "no filter" choice: checking it clears every country selection.
     */
    CheckBox allCheckBox;
    CheckBox usaCheckBox;
    CheckBox euCheckBox;
    CheckBox switzerlandCheckBox;
    CheckBox chinaCheckBox;
    CheckBox singaporeCheckBox;
    CheckBox australiaCheckBox;
    CheckBox canadaCheckBox;
    CheckBox germanyCheckBox;
    CheckBox italyCheckBox;
    CheckBox japanCheckBox;
    CheckBox hongKongCheckBox;
    CheckBox newZealandCheckBox;
    CheckBox ukCheckBox;
    CheckBox southKoreaCheckBox;
    CheckBox taiwanCheckBox;
    CheckBox franceCheckBox;
    CheckBox vietnamCheckBox;

    public CalendarFilterPopupWindow(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        // Clipping off, a transparent background and MATCH_PARENT in both directions let the
        // layout fill the screen, including the view_dismiss area that closes the popup on tap.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(context).inflate(R.layout.pp_calendar_filter, null, false);
        setContentView(view);
        closeView = view.findViewById(R.id.tv_close);
        allCheckBox = view.findViewById(R.id.cb_all);
        usaCheckBox = view.findViewById(R.id.cb_usa);
        euCheckBox = view.findViewById(R.id.cb_eu);
        switzerlandCheckBox = view.findViewById(R.id.cb_swi);
        chinaCheckBox = view.findViewById(R.id.cb_chn);
        singaporeCheckBox = view.findViewById(R.id.cb_sin);
        australiaCheckBox = view.findViewById(R.id.cb_aus);
        canadaCheckBox = view.findViewById(R.id.cb_can);
        germanyCheckBox = view.findViewById(R.id.cb_ger);
        italyCheckBox = view.findViewById(R.id.cb_ita);
        japanCheckBox = view.findViewById(R.id.cb_jpn);
        hongKongCheckBox = view.findViewById(R.id.cb_hk);
        newZealandCheckBox = view.findViewById(R.id.cb_nz);
        ukCheckBox = view.findViewById(R.id.cb_uk);
        southKoreaCheckBox = view.findViewById(R.id.cb_sk);
        taiwanCheckBox = view.findViewById(R.id.cb_tw);
        franceCheckBox = view.findViewById(R.id.cb_fra);
        vietnamCheckBox = view.findViewById(R.id.cb_vn);

        submitButton = view.findViewById(R.id.tv_submit);
        resetButton = view.findViewById(R.id.tv_reset);
        dismissView = view.findViewById(R.id.view_dismiss);

        // All four clickable views share this class's onClick, which tells them apart by id.
        closeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        dismissView.setOnClickListener(this);
        // Every box, including "all", reports to onCheckedChanged. Each country box must carry a
        // String tag in the layout, because that tag is the value that gets stored.
        allCheckBox.setOnCheckedChangeListener(this);
        usaCheckBox.setOnCheckedChangeListener(this);
        euCheckBox.setOnCheckedChangeListener(this);
        switzerlandCheckBox.setOnCheckedChangeListener(this);
        chinaCheckBox.setOnCheckedChangeListener(this);
        singaporeCheckBox.setOnCheckedChangeListener(this);
        australiaCheckBox.setOnCheckedChangeListener(this);
        canadaCheckBox.setOnCheckedChangeListener(this);
        germanyCheckBox.setOnCheckedChangeListener(this);
        italyCheckBox.setOnCheckedChangeListener(this);
        japanCheckBox.setOnCheckedChangeListener(this);
        hongKongCheckBox.setOnCheckedChangeListener(this);
        newZealandCheckBox.setOnCheckedChangeListener(this);
        ukCheckBox.setOnCheckedChangeListener(this);
        southKoreaCheckBox.setOnCheckedChangeListener(this);
        taiwanCheckBox.setOnCheckedChangeListener(this);
        franceCheckBox.setOnCheckedChangeListener(this);
        vietnamCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * Joins items with commas and no trailing separator: ["A","B","C"] gives "A,B,C", a single
     * item gives "A", and an empty list gives an empty string.
     */
    private String list2String(ArrayList<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            if (i < list.size() - 1) {
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Clears the list first, then unchecks each country box. Each uncheck re-enters
     * onCheckedChanged and tries to remove its tag from the already empty list, which changes
     * nothing. The "all" box is left as it is.
     */
    private void reset() {
        selectedTags.clear();
        usaCheckBox.setChecked(false);
        euCheckBox.setChecked(false);
        switzerlandCheckBox.setChecked(false);
        chinaCheckBox.setChecked(false);
        singaporeCheckBox.setChecked(false);
        australiaCheckBox.setChecked(false);
        canadaCheckBox.setChecked(false);
        germanyCheckBox.setChecked(false);
        italyCheckBox.setChecked(false);
        japanCheckBox.setChecked(false);
        hongKongCheckBox.setChecked(false);
        newZealandCheckBox.setChecked(false);
        ukCheckBox.setChecked(false);
        southKoreaCheckBox.setChecked(false);
        taiwanCheckBox.setChecked(false);
        franceCheckBox.setChecked(false);
        vietnamCheckBox.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking "all" does nothing here; only checking it wipes the selection.
        if (buttonView.getId() == R.id.cb_all) {
            if (isChecked) {
                reset();
            }
        } else {
            // The value sent to the listener is the box's view tag, not its id.
            String tag = (String) buttonView.getTag();
            if (isChecked) {
                selectedTags.add(tag);
                // Keeps "all" and a country selection mutually exclusive. Unchecking "all" fires
                // this callback again, but it lands in the no-op branch above.
                allCheckBox.setChecked(false);
            } else {
                // ArrayList.remove(Object) drops the first equal tag and does nothing if the tag
                // is absent.
                selectedTags.remove(tag);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // For example, checking boxes tagged A and then B sends "A,B"; with nothing checked,
            // the listener gets an empty string.
            String tag = list2String(selectedTags);
            submitListener.submit(tag);
            dismiss();
        } else if (v.getId() == R.id.tv_reset) {
            // Unlike checking "all", the reset button leaves the "all" box unchecked.
            reset();
        } else if (v.getId() == R.id.tv_close) {
            dismiss();
        } else if (v.getId() == R.id.view_dismiss) {
            // A tap on the area around the panel closes the popup without submitting, the same as
            // the close label.
            dismiss();
        }
    }

    /**
     * Callback for the submit button; its argument is the comma-joined tag list.
     */
    public interface SubmitListener {
        void submit(String tag);
    }

    /**
     * Replaces any earlier listener; it must be called before the user can press submit.
     */
    public void setOnCalendarFilterPopupWindowListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

}
