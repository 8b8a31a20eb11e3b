/*
 * Shows a full-screen filter popup in which the user ticks content types and picks a start and end
 * date, then hands those choices to a FilterListener. initView inflates the layout and registers
 * this object as the click and checked-change handler for most controls, so onClick and
 * onCheckedChanged route those events by view id. Checkbox changes keep selectedTypes in step with
 * the ticked type boxes. The date wheel writes into startDate or endDate according to pickTarget.
 * Submit joins selectedTypes with commas and passes them with both dates to the listener, so
 * setOnExpressFilterPopupWindowListener must be called before the submit button can be tapped.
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
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @Description: 筛选 PopupWindow
 */
public class ExpressFilterPopup extends PopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private View rootView ;
    private CheckBox textCheckBox;
    private CheckBox picCheckBox;
    private CheckBox videoCheckBox;
    private CheckBox audioCheckBox;
    private CheckBox calendarCheckBox;
    private CheckBox allCheckBox;

    private TextView startTimeView;
    private TextView endTimeView;

    private TextView resetButton;
    private TextView submitButton;

    private WheelDatePicker datePicker;
    private TextView dateCancelButton;
    private TextView dateSureButton;
    /**
     * Produces a four-digit year, a two-digit month and a two-digit day joined by hyphens; the
     * same text goes to the visible label and to the string passed on submit.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * View id of the label that the open date wheel writes to, set by showDatePick; it starts at
     * -1, which matches neither label, and onClick treats any value other than the start-time id
     * as the end date.
     */
    private int pickTarget = -1;

    private FilterListener listener;

    /**
     * Formatted start date sent on submit; it stays empty until a start date is confirmed, and
     * reset empties it again, as it does endDate.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Type codes of the ticked type boxes, in the order they were ticked. CompoundButton notifies
     * only on a real state change, so each code is added once when its box becomes checked and
     * removed when it is unchecked, and no code appears twice.
     */
    private ArrayList<String> selectedTypes = new ArrayList<>();

    /**
     * Receives the comma-joined type codes and the two formatted date strings when submit is
     * tapped.
     */
    public interface FilterListener {
        void submit(String types, String startDate, String endDate);
    }

    public ExpressFilterPopup(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        // Clipping is off and both dimensions are MATCH_PARENT so the popup can span the whole
        // window; the transparent background leaves the inflated layout as the only visible
        // backdrop.
        setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated with no parent; it becomes the popup content through setContentView only after
        // its child views have been looked up.
        rootView = LayoutInflater.from(context).inflate(R.layout.pp_express_filter, null);
        View closeButton = rootView.findViewById(R.id.tv_close);
        startTimeView = rootView.findViewById(R.id.tv_start_time);
        endTimeView = rootView.findViewById(R.id.tv_end_time);
        allCheckBox = rootView.findViewById(R.id.cb_all);
        textCheckBox = rootView.findViewById(R.id.cb_text);
        picCheckBox = rootView.findViewById(R.id.cb_pic);
        videoCheckBox = rootView.findViewById(R.id.cb_video);
        audioCheckBox = rootView.findViewById(R.id.cb_audio);
        calendarCheckBox = rootView.findViewById(R.id.cb_calendar);

        // All six checkboxes share this object as listener, so onCheckedChanged tells them apart
        // by view id.
        allCheckBox.setOnCheckedChangeListener(this);
        textCheckBox.setOnCheckedChangeListener(this);
        picCheckBox.setOnCheckedChangeListener(this);
        videoCheckBox.setOnCheckedChangeListener(this);
        audioCheckBox.setOnCheckedChangeListener(this);
        calendarCheckBox.setOnCheckedChangeListener(this);

        //dismiss click area
        rootView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //reset and submit buttons
        resetButton = rootView.findViewById(R.id.tv_reset);
        submitButton = rootView.findViewById(R.id.tv_submit);


        //date pick
        datePicker = rootView.findViewById(R.id.wheel_date);
        dateCancelButton = rootView.findViewById(R.id.tv_date_cancel);
        dateSureButton = rootView.findViewById(R.id.tv_date_sure);
        this.setContentView(rootView);

        datePicker.setCurtain(true);
        datePicker.setCurved(true);
        datePicker.setAtmospheric(true);
        datePicker.setItemTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        datePicker.getTextViewYear().setTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        datePicker.getTextViewMonth().setTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        datePicker.getTextViewDay().setTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));

        // These six controls route through onClick below, while the close button and the dismiss
        // area get their own listeners that only dismiss.
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        dateCancelButton.setOnClickListener(this);
        dateSureButton.setOnClickListener(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Hides the wheel and its two buttons; pickTarget keeps its last value.
     */
    private void hideDatePick(){
        dateSureButton.setVisibility(View.GONE);
        dateCancelButton.setVisibility(View.GONE);
        datePicker.setVisibility(View.GONE);
    }

    /**
     * Shows the wheel with its confirm and cancel buttons and records which label, start or end,
     * the next confirm writes to.
     */
    private void showDatePick(int target) {
        dateSureButton.setVisibility(View.VISIBLE);
        dateCancelButton.setVisibility(View.VISIBLE);
        datePicker.setVisibility(View.VISIBLE);
        pickTarget = target;
    }

    /**
     * Joins the codes with commas and no trailing separator: a list holding "2" and "5" gives
     * "2,5", a single "3" gives "3", and an empty list gives an empty string.
     */
    private String list2String(ArrayList<String> selectedTypes) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < selectedTypes.size(); i ++){
            String type = selectedTypes.get(i);
            sb.append(type);
            if(i < selectedTypes.size() -1 ){
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        // Ticking the all box clears selectedTypes and unticks every type box. Each untick
        // re-enters this method and removes a code that is already gone, which leaves the list
        // unchanged. Unticking the all box does nothing here.
        if(id == R.id.cb_all){
            if(isChecked){
                //根据全部清空其余
                selectedTypes.clear();
                textCheckBox.setChecked(false);
                picCheckBox.setChecked(false);
                videoCheckBox.setChecked(false);
                audioCheckBox.setChecked(false);
                calendarCheckBox.setChecked(false);
            }
        }
        else if(id == R.id.cb_text){
            // Codes map text to "1", picture to "2", video to "3", audio to "4" and calendar to
            // "5". Ticking any type box also unticks the all box, whose callback then takes the
            // unchecked path and does nothing.
            if(isChecked){
                selectedTypes.add("1");
                allCheckBox.setChecked(false);
            }
            else{
                selectedTypes.remove("1");
            }

        }
        else if(id == R.id.cb_pic){
            if(isChecked){
                selectedTypes.add("2");
                allCheckBox.setChecked(false);
            }
            else{
                selectedTypes.remove("2");
            }

        }
        else if(id == R.id.cb_video){
            if(isChecked){
                selectedTypes.add("3");
                allCheckBox.setChecked(false);
            }
            else{
                selectedTypes.remove("3");
            }

        }
        else if(id == R.id.cb_audio){
            if(isChecked){
                selectedTypes.add("4");
                allCheckBox.setChecked(false);
            }
            else{
                selectedTypes.remove("4");
            }

        }
        else if(id == R.id.cb_calendar){
            if(isChecked){
                selectedTypes.add("5");
                allCheckBox.setChecked(false);
            }
            else{
                selectedTypes.remove("5");
            }

        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_submit) {
            //提交搜索
            String typeStr = list2String(selectedTypes);
            listener.submit(typeStr, startDate, endDate);
            dismiss();
        } else if (id == R.id.tv_reset) {
            // Each untick fires onCheckedChanged, which removes that box's code, so selectedTypes
            // ends up empty without being cleared here.
            allCheckBox.setChecked(false);
            textCheckBox.setChecked(false);
            picCheckBox.setChecked(false);
            audioCheckBox.setChecked(false);
            videoCheckBox.setChecked(false);
            calendarCheckBox.setChecked(false);

            // Both labels get the placeholder text and both stored dates are emptied, so a later
            // submit sends empty date strings unless new dates are picked.
            startTimeView.setText("未设置");
            endTimeView.setText("未设置");
            startDate = "";
            endDate = "";

        } else if (id == R.id.tv_start_time) {
            showDatePick(R.id.tv_start_time);

        } else if (id == R.id.tv_end_time) {
            showDatePick(R.id.tv_end_time);

        } else if (id == R.id.tv_date_cancel) {
            //日期选取取消
            hideDatePick();
        } else if (id == R.id.tv_date_sure) {
            // The wheel's current date is formatted for both the label and the stored string: a
            // start-time pickTarget fills the start date, and any other value fills the end date.
            Date date = datePicker.getCurrentDate();
            if(pickTarget == R.id.tv_start_time){
                startTimeView.setText(dateFormat.format(date));
                startDate = dateFormat.format(date);
            }
            else{
                endTimeView.setText(dateFormat.format(date));
                endDate = dateFormat.format(date);
            }
            hideDatePick();

        }
    }

    /**
     * Sets the listener that submit calls, replacing any earlier one.
     */
    public void setOnExpressFilterPopupWindowListener(FilterListener listener) {
        this.listener = listener;
    }
}
