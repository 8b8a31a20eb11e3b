/*
 * A full-screen, transparent popup lets the user pick one of five mute durations and passes the
 * choice, in minutes, to a listener. Each constructor inflates the layout and routes every
 * tappable row to this object's onClick. onClick records the minutes in selectedMinutes and moves
 * the single visible check mark through updateUI. Pressing submit hands the current value to the
 * listener registered with setOnSureClickListener. A tap on view_temp closes the popup.
 */
package com.pellato.test.ui.tabs.personalFragment.im.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pellato.test.R;

import androidx.annotation.IdRes;

/**
 * 重点：
 * 1.空白区域触发Dismiss
 */
public class ChooseNotChatTimePopup extends PopupWindow implements View.OnClickListener
{

    private Context context;

    private View tenMinutesCheck;

    private View oneHourCheck;

    private View oneDayCheck;

    private View twelveHourCheck;

    private View foreverCheck;

    /**
     * Duration in minutes that submit reports; it stays 10 until another row is tapped, and the
     * forever row sets it to 0.
     */
    private int selectedMinutes = 10;

    /**
     * Null until setOnSureClickListener is called; submit taps are ignored while it is null.
     */
    private OnSureClickListener sureClickListener;


    public ChooseNotChatTimePopup(Context context)
    {
        super(context);
        this.context = context;

        initView();
    }

    public ChooseNotChatTimePopup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public ChooseNotChatTimePopup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    private void initView()
    {
        // Clipping off, a transparent background and MATCH_PARENT in both directions make the
        // content view, including view_temp, span the whole window instead of wrapping the dialog.
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // Inflating with a null parent means the root's own layout_width and layout_height are not
        // applied, so the MATCH_PARENT size set above governs.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pp_choose_not_chat_time, null);

        View viewTemp = contentView.findViewById(R.id.view_temp);
        View tvSubmit = contentView.findViewById(R.id.tv_submit);
        View rlTenMinutes = contentView.findViewById(R.id.rl_ten_minutes);
        View rlOneHour = contentView.findViewById(R.id.rl_one_hour);
        View rlTwelveHour = contentView.findViewById(R.id.rl_twelve_hour);
        View rlOneDay = contentView.findViewById(R.id.rl_one_day);
        View rlForever = contentView.findViewById(R.id.rl_forever);

        // The check marks are kept in fields because updateUI toggles them after every tap; the
        // row containers are only needed here to attach listeners.
        tenMinutesCheck = contentView.findViewById(R.id.iv_ten_minutes_check);
        oneHourCheck = contentView.findViewById(R.id.iv_one_hour_check);
        twelveHourCheck = contentView.findViewById(R.id.iv_twelve_hour_check);
        oneDayCheck = contentView.findViewById(R.id.iv_one_day_check);
        foreverCheck = contentView.findViewById(R.id.iv_forever_check);

        viewTemp.setOnClickListener(this);
        rlTenMinutes.setOnClickListener(this);
        rlOneHour.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlTwelveHour.setOnClickListener(this);
        rlOneDay.setOnClickListener(this);
        rlForever.setOnClickListener(this);

        this.setContentView(contentView);
    }

    /**
     * Shows the check mark whose row id equals id and hides the other four, so at most one is
     * visible. For example, rl_one_hour leaves only oneHourCheck VISIBLE, and an id matching no
     * row hides all five.
     */
    private void updateUI(@IdRes  int id){
        tenMinutesCheck.setVisibility(id == R.id.rl_ten_minutes ? View.VISIBLE : View.GONE);
        oneHourCheck.setVisibility(id == R.id.rl_one_hour ? View.VISIBLE : View.GONE);
        twelveHourCheck.setVisibility(id == R.id.rl_twelve_hour ? View.VISIBLE : View.GONE);
        oneDayCheck.setVisibility(id == R.id.rl_one_day ? View.VISIBLE : View.GONE);
        foreverCheck.setVisibility(id == R.id.rl_forever ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view)
    {
        // Row taps change only the stored minutes and the check marks; nothing reaches the
        // listener until submit.
        switch (view.getId())
        {
            case R.id.view_temp:
                this.dismiss();
                break;

            case R.id.rl_ten_minutes:
                selectedMinutes = 10;
                updateUI(view.getId());
                break;

            case R.id.rl_one_hour:
                selectedMinutes = 60;
                updateUI(view.getId());
                break;

            case R.id.rl_twelve_hour:
                // 12 × 60 = 720 minutes; the one-day row below gives 24 × 60 = 1440.
                selectedMinutes = 12 * 60;
                updateUI(view.getId());
                break;

            case R.id.rl_one_day:
                selectedMinutes = 24 * 60;
                updateUI(view.getId());
                break;

            case R.id.rl_forever:
                // Forever is encoded as 0 minutes, a value none of the timed rows use.
                selectedMinutes = 0;
                updateUI(view.getId());
                break;

            // Submit reports selectedMinutes but does not dismiss; closing is left to the listener
            // or to a tap on view_temp.
            case R.id.tv_submit:
                if (sureClickListener != null)
                {
                    sureClickListener.onSureClick(selectedMinutes);
                }
                break;

            default:
                break;

        }
    }

    public void setOnSureClickListener(OnSureClickListener listener)
    {
        this.sureClickListener = listener;
    }

    /**
     * Callback receiving the chosen duration as set in onClick: 10, 60, 720, 1440 or 0.
     */
    public interface OnSureClickListener
    {

        void onSureClick(int selectedTime);
    }
}
