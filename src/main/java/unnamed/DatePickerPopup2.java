/*
 * Shows a full-window popup with a wheel date picker and confirm and cancel buttons. The caller
 * registers an OnDateChooseListener and opens the popup through the five-argument showAtLocation,
 * which also records a choose type. Confirming passes the wheel's current date and that type to
 * the listener, then dismisses. Cancel, or a tap on the dismiss area, only dismisses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;

import java.util.Date;

public class DatePickerPopup2 extends PopupWindow {
    /**
     * Integer given by the caller at show time and handed back unchanged with the chosen date. It
     * is 0 until the five-argument showAtLocation runs, and the inherited four-argument overload
     * leaves it as it was.
     */
    private int chooseType;
    private OnDateChooseListener dateChooseListener;
    private View contentView;
    TextView confirmButton;
    TextView cancelButton;
    WheelDatePicker wheelDatePicker;

    public DatePickerPopup2(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Builds and wires the popup content once, from the constructor, so the views and click
     * handlers exist before any show call.
     */
    private void initView(Context context) {
        // Clipping off and a transparent background let the popup cover the whole window.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflating with a null root drops the layout root's own layout params; the MATCH_PARENT
        // size set just above governs the popup instead.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_wheel_date, null);
        setContentView(this.contentView);
        this.confirmButton = (TextView) this.contentView.findViewById(R.id.tv_date_sure);
        this.cancelButton = (TextView) this.contentView.findViewById(R.id.tv_date_cancel);
        this.wheelDatePicker = (WheelDatePicker) this.contentView.findViewById(R.id.wheel_date);
        this.wheelDatePicker.setCurtain(true);
        this.wheelDatePicker.setCurved(true);
        this.wheelDatePicker.setAtmospheric(true);
        // One color resource is applied to the wheel items and to the year, month and day labels,
        // so all picker text matches.
        this.wheelDatePicker.setItemTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        this.wheelDatePicker.getTextViewYear().setTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        this.wheelDatePicker.getTextViewMonth().setTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        this.wheelDatePicker.getTextViewDay().setTextColor(context.getResources().getColor(R.color.color_333333_f0f0f0_night));
        this.contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Looks the cancel view up again by id instead of using cancelButton; both refer to the
        // same view.
        this.contentView.findViewById(R.id.tv_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.contentView.findViewById(R.id.tv_date_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, confirming only closes the popup.
                if (DatePickerPopup2.this.dateChooseListener != null) {
                    // The date is read at tap time, so it reflects wherever the wheel has been
                    // scrolled.
                    DatePickerPopup2.this.dateChooseListener.onDateChoose(DatePickerPopup2.this.wheelDatePicker.getCurrentDate(), DatePickerPopup2.this.chooseType);
                }
                dismiss();
            }
        });
    }

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        this.dateChooseListener = onDateChooseListener;
    }

    public void showAtLocation(View parent, int gravity, int x, int y, int chooseType) {
        // chooseType is stored right after showing; the confirm handler reads it only when
        // clicked, and the value from the latest show call is the one reported.
        super.showAtLocation(parent, gravity, x, y);
        this.chooseType = chooseType;
    }

    /**
     * Callback that receives the picked date and the chooseType supplied at show time.
     */
    public interface OnDateChooseListener {
        void onDateChoose(Date date, int dateType);
    }
}
