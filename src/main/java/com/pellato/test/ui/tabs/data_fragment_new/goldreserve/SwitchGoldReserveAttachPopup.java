/*
 * Attached popup holding one label that flips between two gold reserve unit strings on each tap.
 * onCreate wires the click handler. The handler reads the current label, swaps it to the other
 * string and tells the listener which string was showing before the tap. The listener is read on
 * each click, so it can be set before or after the popup is created.
 */
package com.pellato.test.ui.tabs.data_fragment_new.goldreserve;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.R;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;

/**
 * 黄金储备切换数据弹窗
 */
public class SwitchGoldReserveAttachPopup extends AttachPopupView {

    public interface OnTypeClickListener {
        void onClick(View view, String type);
    }

    private OnTypeClickListener listener;

    public SwitchGoldReserveAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pp_switch_gold_reserve;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvType = findViewById(R.id.tv_type);
        tvType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String type = tvType.getText().toString();
                    if (TextUtils.equals(type, getContext().getString(R.string.gold_reserves_tons))) {
                        tvType.setText(getContext().getString(R.string.gold_reserve_millions_of_dollar));
                        listener.onClick(v, getContext().getString(R.string.gold_reserves_tons));
                    } else if (TextUtils.equals(type, getContext().getString(R.string.gold_reserve_millions_of_dollar))) {
                        tvType.setText(getContext().getString(R.string.gold_reserves_tons));
                        listener.onClick(v, getContext().getString(R.string.gold_reserve_millions_of_dollar));
                    }
                }
            }
        });
    }

    public void setOnClickTypeListener(OnTypeClickListener listener) {
        this.listener = listener;
    }
}
