/*
 * Shows a full-screen popup where the user picks a tip amount, either from a four-column grid of
 * presets or by typing a custom amount, then picks a payment row and hands the amount and a pay
 * type code to a listener. The content switches among three panels, llSelectMoney, llInputMoney
 * and llSureSendMoney, driven from onClick and the grid's item click. selectedAmount,
 * customAmountMode and payType are the state these handlers share: confirming through
 * tv_bottom_submit or tv_bottom_sure_submit shows the confirm panel and writes the amount into the
 * pay label, and tv_bottom_pay then sends selectedAmount with payType. The close icon steps back
 * one panel at a time before dismissing.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Receives the amount as the same string shown in the popup and the pay type code chosen
     * there: 1, 2 or 7 as set by the wechat, alipay and paypal rows.
     */
    interface OnSureSendGiftListener {
        void onSureSendGift(String amount, int payType);
    }

    private SendGiftBinding binding;
    private OnSureSendGiftListener sendGiftListener;
    private Context context;
    private MoneyAdapter moneyAdapter;
    /**
     * Empty means no amount chosen, and tv_bottom_submit refuses to continue while it is empty; a
     * preset tap or a confirmed custom amount sets it.
     */
    private String selectedAmount = "";
    /**
     * Records which route reached the confirm panel, so the close icon returns to the input panel
     * when true and to the preset grid when false.
     */
    private boolean customAmountMode = false;
    /**
     * Starts at 1, the wechat row's code, and is changed by initView's currency check and by the
     * pay rows.
     */
    private int payType = 1;

    public GiftPopupWindow(Context context, OnSureSendGiftListener onSureSendGiftListener) {
        super(context);
        this.context = context;
        this.sendGiftListener = onSureSendGiftListener;
        initView(context);
    }

    private void initView(Context context) {
        // Focusable so the EditText for the custom amount can take keyboard input; the transparent
        // background and MATCH_PARENT sizes make the popup cover the window with only the layout's
        // own visuals.
        setFocusable(true);
        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        binding = SendGiftBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.llSubtractNumber.setOnClickListener(this);
        binding.llAddNumber.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.viewDismiss.setOnClickListener(this);
        binding.tvBottomSubmit.setOnClickListener(this);
        binding.tvBottomPay.setOnClickListener(this);
        binding.tvBottomSureSubmit.setOnClickListener(this);
        binding.llWechatPay.setOnClickListener(this);
        binding.llAlipay.setOnClickListener(this);
        binding.llPaypal.setOnClickListener(this);

        // Only a LiveActivity context adjusts the pay rows: currency "CNY" shows the wechat and
        // alipay rows with wechat (1) checked, any other currency shows only the paypal row with
        // it (7) checked. With another context the rows and check icons keep their layout defaults
        // and payType stays 1.
        if (context instanceof LiveActivity) {
            if (TextUtils.equals(((LiveActivity) context).getCurrency(), "CNY")) {
                binding.llWechatPay.setVisibility(View.VISIBLE);
                binding.llAlipay.setVisibility(View.VISIBLE);
                binding.llPaypal.setVisibility(View.GONE);
                payType = 1;
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_send_gift_check);
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
                binding.ivPaypalCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
            } else {
                binding.llWechatPay.setVisibility(View.GONE);
                binding.llAlipay.setVisibility(View.GONE);
                binding.llPaypal.setVisibility(View.VISIBLE);
                payType = 7;
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
                binding.ivPaypalCheck.setImageResource(R.mipmap.icon_send_gift_check);
            }
        }

        // Four columns over ten items gives rows of 4, 4 and 2, with the custom tile last.
        binding.rvContent.setLayoutManager(new GridLayoutManager(context, 4));
        List<String> moneyAmountList = new ArrayList<>();
        moneyAmountList.add("1");
        moneyAmountList.add("5");
        moneyAmountList.add("8");
        moneyAmountList.add("18");
        moneyAmountList.add("28");
        moneyAmountList.add("38");
        moneyAmountList.add("68");
        moneyAmountList.add("88");
        moneyAmountList.add("188");
        // The custom tile is recognised later by comparing item text with this same string, so no
        // separate flag marks it.
        moneyAmountList.add(context.getString(R.string.custom_text));
        moneyAdapter = new MoneyAdapter(moneyAmountList);
        binding.rvContent.setAdapter(moneyAdapter);

        moneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The custom tile switches to the input panel and focuses etNumber without
                // touching selectedAmount or the highlight; a preset tile stores its text as the
                // amount and highlights that position.
                if (TextUtils.equals((String) moneyAdapter.getItem(position),
                        context.getString(R.string.custom_text))) {
                    binding.ivTitle.setImageResource(R.mipmap.icon_send_gift_custom_gift);
                    binding.llSelectMoney.setVisibility(View.GONE);
                    binding.llInputMoney.setVisibility(View.VISIBLE);
                    binding.etNumber.requestFocus();
                } else {
                    selectedAmount = (String) moneyAdapter.getItem(position);
                    moneyAdapter.setCurrentPosition(position);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The stepper buttons treat etNumber's text as a string and do the arithmetic through
        // NumberUtils; an empty field is reset to "1" rather than changed.
        if (v.getId() == R.id.ll_subtract_number) {
            String number = binding.etNumber.getText().toString();
            if (TextUtils.isEmpty(number) || NumberUtils.compare("1", number)) {
                number = "1";
                binding.etNumber.setText(number);
            } else {
                number = NumberUtils.subtract(number, "1");
                binding.etNumber.setText(number);
            }
        } else if (v.getId() == R.id.ll_add_number) {
            String number = binding.etNumber.getText().toString();
            if (TextUtils.isEmpty(number) || NumberUtils.compare("0", number)) {
                number = "1";
                binding.etNumber.setText(number);
            } else {
                number = NumberUtils.add(number, "1");
                binding.etNumber.setText(number);
            }
        } else if (v.getId() == R.id.iv_close) {
            // Close walks back one step: from the confirm panel to whichever panel led there per
            // customAmountMode, from the input panel to the preset grid, and dismisses only when
            // neither is showing.
            if (binding.llSureSendMoney.getVisibility() == View.VISIBLE) {
                if (customAmountMode) {
                    binding.llInputMoney.setVisibility(View.VISIBLE);
                    binding.llSelectMoney.setVisibility(View.GONE);
                    binding.llSureSendMoney.setVisibility(View.GONE);
                    binding.ivTitle.setImageResource(R.mipmap.icon_send_gift_custom_gift);
                } else {
                    binding.llInputMoney.setVisibility(View.GONE);
                    binding.llSelectMoney.setVisibility(View.VISIBLE);
                    binding.llSureSendMoney.setVisibility(View.GONE);
                    binding.ivTitle.setImageResource(R.mipmap.icon_send_gift_live_send);
                }
            } else if (binding.llInputMoney.getVisibility() == View.VISIBLE) {
                binding.llInputMoney.setVisibility(View.GONE);
                binding.llSelectMoney.setVisibility(View.VISIBLE);
                binding.ivTitle.setImageResource(R.mipmap.icon_send_gift_live_send);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.view_dismiss) {
            // the click is swallowed without dismissing
        } else if (v.getId() == R.id.tv_bottom_submit) {
            if (moneyAdapter == null)
                return;
            // An empty selectedAmount blocks the confirm panel; a preset tap or an earlier custom
            // confirm fills it.
            if (TextUtils.isEmpty(selectedAmount)) {
                ToastUtil.toastShortMessage("请选择有效打赏金额");
                return;
            }
            // Marks the preset route so close from the confirm panel returns to the grid.
            customAmountMode = false;
            binding.llSelectMoney.setVisibility(View.GONE);
            binding.llInputMoney.setVisibility(View.GONE);
            binding.llSureSendMoney.setVisibility(View.VISIBLE);
            binding.ivTitle.setImageResource(R.mipmap.icon_send_gift_sure_send);

            // Without a LiveActivity the currency code stays empty and is passed as is; the label
            // is the prefix, the result of ApiRequests.getCurrency, then the amount, e.g. "18"
            // appended last.
            String currency = "";
            if (context instanceof LiveActivity) {
                currency = ((LiveActivity) context).getCurrency();
            }
            binding.tvBottomPay.setText("立即支付 " +
                    ApiRequests.getCurrency(currency) + selectedAmount);
        } else if (v.getId() == R.id.tv_bottom_sure_submit) {
            String customMoney = binding.etNumber.getText().toString();
            // Only emptiness is checked here; the typed text becomes the amount without further
            // validation.
            if (TextUtils.isEmpty(customMoney)) {
                ToastUtil.toastShortMessage("请输入有效打赏金额");
                return;
            }
            // Marks the custom route so close from the confirm panel returns to the input panel.
            customAmountMode = true;
            binding.llSelectMoney.setVisibility(View.GONE);
            binding.llInputMoney.setVisibility(View.GONE);
            binding.llSureSendMoney.setVisibility(View.VISIBLE);
            binding.ivTitle.setImageResource(R.mipmap.icon_send_gift_sure_send);
            // Replaces any earlier preset and clears its highlight, so pay sends the custom
            // amount and no preset appears chosen.
            selectedAmount = customMoney;
            moneyAdapter.setCurrentPosition(-1);

            String currency = "";
            if (context instanceof LiveActivity) {
                currency = ((LiveActivity) context).getCurrency();
            }
            binding.tvBottomPay.setText("立即支付 " +
                    ApiRequests.getCurrency(currency) + selectedAmount);
        } else if (v.getId() == R.id.tv_bottom_pay) {
            if (payType == -1) {
                ToastUtil.toastShortMessage("请选择支付方式");
                return;
            }
            // Sends whatever selectedAmount holds, the last preset tapped or custom amount
            // confirmed, with the current payType; with no listener the tap does nothing.
            if (sendGiftListener != null)
                sendGiftListener.onSureSendGift(selectedAmount, payType);
        } else if (v.getId() == R.id.ll_alipay) {
            // Each pay row sets its own code and shows the check icon on its row only, so exactly
            // one row appears checked.
            payType = 2;

            binding.ivAlipayCheck.setImageResource(R.mipmap.icon_send_gift_check);
            binding.ivWechatCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
            binding.ivPaypalCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
        } else if (v.getId() == R.id.ll_wechat_pay) {
            payType = 1;

            binding.ivAlipayCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
            binding.ivWechatCheck.setImageResource(R.mipmap.icon_send_gift_check);
            binding.ivPaypalCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
        } else if (v.getId() == R.id.ll_paypal) {
            payType = 7;

            binding.ivAlipayCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
            binding.ivWechatCheck.setImageResource(R.mipmap.icon_send_gift_uncheck);
            binding.ivPaypalCheck.setImageResource(R.mipmap.icon_send_gift_check);
        }
    }

    /**
     * Renders the amount tiles and highlights the one at selectedPosition; -1 highlights none.
     */
    class MoneyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int selectedPosition = -1;

        /**
         * notifyDataSetChanged rebinds every tile, which clears the previous highlight as well as
         * drawing the new one.
         */
        public void setCurrentPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }

        public MoneyAdapter(@Nullable List<String> data) {
            super(R.layout.item_send_gift_money, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_money, item);
            TextView textView = helper.getView(R.id.tv_money);
            // Both branches set color, background and typeface, because a recycled view would
            // otherwise keep selected styling from an earlier binding.
            if (helper.getAdapterPosition() == selectedPosition) {
                textView.setTextColor(Color.parseColor("#FE3564"));
                textView.setBackgroundResource(R.drawable.shape_feeff2solid_ff3664stroke1_8dp);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(Color.parseColor("#561C30"));
                textView.setBackgroundResource(R.drawable.shape_feffff_radius_8dp);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
        }
    }
}
