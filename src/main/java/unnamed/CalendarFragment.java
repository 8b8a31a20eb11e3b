/*
 * Shows one economic-calendar entry passed in through the fragment arguments and lets the user add
 * it to the device calendar as a reminder. onCreateView fills the views from the Bundle and builds
 * the event time from the date part of "mTime" plus "time". It shows the clock button only while
 * that time has not yet passed in GMT+8. A click on the clock checks the calendar permissions
 * first, then opens a dialog where the user picks how early to be reminded. Confirming that dialog
 * hands title, start, end and reminder minutes to CalendarHelper.initEvent.
 */
package unnamed;
import pub.devrel.easypermissions.EasyPermissions;
import androidx.annotation.Nullable;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CalendarFragment extends BaseFragment2 {
    TextView countryView;
    ImageView starView;
    JustifyTextView titleView;
    TextView previousView;
    TextView predictView;
    TextView currentValueView;
    JustifyTextView defineView;
    JustifyTextView frequencyView;
    /**
     * Full timestamp from the arguments; only its first 10 characters, the "yyyy-MM-dd" date, are
     * read. initDialog overwrites it with the combined "yyyy-MM-dd HH:mm:ss" event time.
     */
    private String mTime;
    /**
     * Clock time of the event, appended to the date with ":00" seconds, so "09:30" becomes "<date>
     * 09:30:00".
     */
    private String time;
    /**
     * Both read and write access are requested and checked together before a reminder event is
     * added.
     */
    static final String[] calendarPermissions = { Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR };
    /**
     * Created lazily on the first click that lacks permission, then reused by later clicks.
     */
    private PermissionRequestDialog permissionDialog11;
    TextView clockView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.data_calendar_content_top_layout, container, false);
        countryView = root.findViewById(R.id.data_calender_content_country);
        starView = root.findViewById(R.id.data_calender_content_star);
        titleView= root.findViewById(R.id.data_calender_content_title);
        previousView = root.findViewById(R.id.data_calender_content_bvalue);
        predictView = root.findViewById(R.id.data_calender_content_predict);
        currentValueView = root.findViewById(R.id.data_calender_content_pvalue);
        defineView = root.findViewById(R.id.data_calender_content_define);
        frequencyView = root.findViewById(R.id.data_calender_content_frequency);
        clockView = root.findViewById(R.id.inner_colck);
        Bundle bundle = getArguments();
        if(bundle!=null){
            countryView.setText(bundle.getString("countryName"));
            // "0" or an empty value hides the star, and "1" to "3" pick a star image. Any other
            // value leaves the star as the layout defines it.
            if(bundle.getString("weightiness").equals("0")||TextUtils.isEmpty(bundle.getString("weightiness"))){
                starView.setVisibility(View.GONE);
            } else if (bundle.getString("weightiness").equals("1")) {
                starView.setBackgroundResource(R.mipmap.icon_xing1);
            } else if (bundle.getString("weightiness").equals("2")) {
                starView.setBackgroundResource(R.mipmap.icon_xing2);
            } else if (bundle.getString("weightiness").equals("3")) {
                starView.setBackgroundResource(R.mipmap.icon_xing3);
            }
            titleView.setText(bundle.getString("phContext"));
            // An empty previous, forecast or current value is shown as the placeholder "- - -"
            // rather than a blank field.
            if (bundle.getString("previous").equals("")){
                previousView.setText("- - -");
            }else {
                previousView.setText(bundle.getString("previous"));
            }
            if (bundle.getString("predict").equals("")) {
                predictView.setText("- - -");
            }else {
                predictView.setText(bundle.getString("predict"));
            }
            if (bundle.getString("currentValue").equals("")) {
                currentValueView.setText("- - -");
            }else {
                currentValueView.setText(bundle.getString("currentValue"));
            }
            // The trailing newline adds one more line after the definition text in the justified
            // view.
            defineView.setText(bundle.getString("define") + "\n");
            frequencyView.setText(bundle.getString("frequency"));
            mTime = bundle.getString("mTime");
            time = bundle.getString("time");
            // Needs mTime to be at least 10 characters long, or substring throws.
            String date = mTime.substring(0, 10);
            StringBuffer sbu = new StringBuffer(date);
            sbu.append(" " + time + ":00");
            String insertTime = sbu.toString();
            // Current time is formatted in GMT+8 with the same zero-padded pattern as insertTime.
            // Plain string comparison then orders the two timestamps the same way as time does.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            df.setTimeZone(cal.getTimeZone());
            String currentTime = df.format(cal.getTime());
            // When the event is already in the past, the clock is hidden, so no reminder can be
            // set for it.
            if(currentTime.compareTo(insertTime)>0){
                clockView.setVisibility(View.GONE);
            }else {
                clockView.setVisibility(View.VISIBLE);
            }
            clockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The time check is repeated at click time because the event may have passed
                    // while the screen stayed open.
                    String date = mTime.substring(0, 10);
                    StringBuffer sbu = new StringBuffer(date);
                    sbu.append(" " + time + ":00");
                    String insertTime = sbu.toString();
                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    df.setTimeZone(cal.getTimeZone());
                    String currentTime = df.format(cal.getTime());
                    if(currentTime.compareTo(insertTime)<=0){
                        // Records an analytics event for the reminder click before the permission
                        // check.
                        MobclickAgent.onEvent(activity, "dj_rl_tx");
                        if (EasyPermissions.hasPermissions(activity, calendarPermissions)) {
                            // The reminder title is the country name followed directly by the
                            // indicator title, with no separator.
                            initDialog(time, countryView.getText().toString()+titleView.getText().toString());
                        } else {
                            if (permissionDialog11 == null) {
                                permissionDialog11 = new PermissionRequestDialog();
                                permissionDialog11.setOnClickSureListener(new PermissionRequestDialog.PermissionDialogListener() {
                                    @Override
                                    public void onClickCancel() {
                                        // Declining the explanatory dialog leads to the
                                        // missing-permission prompt instead of the system request.
                                        showMissingPermissionDialog(calendarPermissions);
                                        permissionDialog11.dismiss();
                                    }
                                    @Override
                                    public void onClickSure() {
                                        // Request code 16061 tags this request, so its result can
                                        // be matched when it comes back.
                                        EasyPermissions.requestPermissions(activity, getResources().getString(R.string.tv_calendar_premisson_tip), 16061, calendarPermissions);
                                        permissionDialog11.dismiss();
                                    }
                                });
                            }
                            permissionDialog11.showRequestPermission(activity.getSupportFragmentManager(), "", calendarPermissions);
                        }
                    }
                }
            });
        }
        return root;
    }

    /**
     * Builds and shows the reminder dialog. Row index 0 to 5 of its list matches a lead time of 0,
     * 5, 10, 15, 30 or 60 minutes, and that same mapping is used both for the preview time and for
     * the saved reminder.
     */
    private void initDialog(String time, String title) {
        CustomDialog dialog = new CustomDialog(activity, R.style.custom_dialog_style,R.layout.layout_calendar_indicator_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        TextView timeView = (TextView) dialog.findViewById(R.id.dialog_time);
        Button cancelBt = (Button) dialog.findViewById(R.id.cancel);
        Button sureBt = (Button) dialog.findViewById(R.id.sure);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(null);
        // Order matters: each position below is mapped to a fixed minute offset.
        List<String> dataPopList = new ArrayList<>();
        dataPopList.add(getResources().getString(R.string.tv_on_time_warn_tip));
        dataPopList.add(getResources().getString(R.string.tv_advance_five_minutes));
        dataPopList.add(getResources().getString(R.string.tv_advance_ten_minutes));
        dataPopList.add(getResources().getString(R.string.tv_advance_fifteen_minutes));
        dataPopList.add(getResources().getString(R.string.tv_advance_hald_hour_tip));
        dataPopList.add(getResources().getString(R.string.tv_advance_an_hour_tip));
        CheckListAdapter adapter = new CheckListAdapter(dataPopList, activity);
        recyclerView.setAdapter(adapter);
        // Preselects "on time", so confirming without a choice adds a reminder with 0 minutes
        // lead.
        adapter.setChooseOnlyOne(dataPopList.get(0), 0);
        // Taking substring(0, 10) again still yields the date after mTime was overwritten, so
        // repeated calls build the same timestamp.
        String date = mTime.substring(0, 10);
        StringBuffer sbu = new StringBuffer(date);
        sbu.append(" " + time + ":00");
        mTime = sbu.toString();
        timeView.setText(mTime);
        adapter.setOnRecyclerViewListener(new CheckListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Keeps a single selected row, then previews the reminder moment for it.
                adapter.setChooseOnlyOne(dataPopList.get(position), position);
                if(position == 0) {
                    timeView.setText(sbu.toString());
                }else if(position == 1) {
                    // The offset is given in milliseconds: 1000*60*5 = 300000 for five minutes, up
                    // to 3600000 for an hour at position 5.
                    timeView.setText(StringUtils4.getBeforeTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*5));
                }else if(position == 2) {
                    timeView.setText(StringUtils4.getBeforeTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*10));
                }else if(position == 3) {
                    timeView.setText(StringUtils4.getBeforeTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*15));
                }else if(position == 4) {
                    timeView.setText(StringUtils4.getBeforeTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*30));
                }else if(position == 5) {
                    timeView.setText(StringUtils4.getBeforeTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60));
                }
            }
        });
        // 监听
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The event always starts at mTime. The last argument carries the chosen lead in minutes.
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter != null) {
                    if(adapter.getIndex() == 0) {
                        // The end time is mTime plus 1000*60*60 = 3600000 ms, so every event is
                        // one hour long.
                        CalendarHelper.initEvent(activity, title, title, mTime, StringUtils4.getAfterTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60), 0);
                    }else if(adapter.getIndex() == 1) {
                        CalendarHelper.initEvent(activity, title, title, mTime, StringUtils4.getAfterTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60), 5);
                    }else if(adapter.getIndex() == 2) {
                        CalendarHelper.initEvent(activity, title, title, mTime, StringUtils4.getAfterTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60), 10);
                    }else if(adapter.getIndex() == 3) {
                        CalendarHelper.initEvent(activity, title, title, mTime, StringUtils4.getAfterTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60), 15);
                    }else if(adapter.getIndex() == 4) {
                        CalendarHelper.initEvent(activity, title, title, mTime, StringUtils4.getAfterTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60), 30);
                    }else if(adapter.getIndex() == 5) {
                        CalendarHelper.initEvent(activity, title, title, mTime, StringUtils4.getAfterTime(mTime,"yyyy-MM-dd HH:mm:ss", 1000*60*60), 60);
                    }
                }
                // The dialog is closed after confirming, whether or not an event was added.
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
