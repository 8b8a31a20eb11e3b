/*
 * Full-screen dialog fragment that collects a name, a bank picked from a popup list, and a user
 * type (1 or 2), then hands them to an OnSureClickListener. The bank list comes from outside:
 * tapping the bank selector with no list asks the listener via requestBankList, and setBankList
 * caches the list and opens the popup. The confirm button stays disabled until a non-blank name is
 * typed. On click it also requires a chosen bank code before calling onSureClick and dismissing.
 * The listener is attached through setOnSureClickListener or the three-argument show.
 */
package unnamed;
import com.lxj.xpopup.XPopup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.data_fragment_new.CommonListPopupWindow;

import java.util.ArrayList;

public class BankAuthCodeDialog extends DialogFragment {
    private View rootView;
    private TextView titleView;
    private LinearLayout contentLayout;
    private ImageView closeIcon;
    private TextView sureButton;
    private EditText nameEdit;
    private TextView bankSelectView;
    private ArrayList<Pair<String, String>> bankList;
    private RadioGroup userTypeGroup;
    private RadioButton employeeRadio;
    /**
     * Starts at 1 to match the employee radio button, which onCreateView checks by default; the
     * client button sets 2.
     */
    private int userType = 1;
    /**
     * Set only by a popup selection; while null or empty, confirming shows a toast instead of
     * calling the listener.
     */
    private String bankCode;

    /**
     * Caches the list so later selector taps reopen the popup directly instead of calling
     * requestBankList again, and opens the popup at once.
     */
    public void setBankList(ArrayList<Pair<String, String>> bankList) {
        this.bankList = bankList;
        showBankPopupWindow();
    }

    /**
     * Builds a fresh popup on every call. Item.first is the visible bank name and item.second the
     * code sent on confirm.
     */
    private void showBankPopupWindow() {

        CommonListPopupWindow popup = new CommonListPopupWindow(getContext(), bankList);
        new XPopup.Builder(getContext()).asCustom(popup).show();

        popup.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {

            @Override
            public void onItemClick(Pair<String, String> item, int pos) {
                // Any exception thrown by these assignments is ignored.
                try {
                    bankSelectView.setText(item.first);
                    bankCode = item.second;
                    bankName = item.first;
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Filled in onActivityCreated from DeviceUtil; index 0 of its array is used as width and index
     * 1 as height.
     */
    private int screenWidth;
    private int screenHeight;
    private String bankName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so contentLayout is already bound. The window is sized to the
        // full screen dimensions.
        WindowManager.LayoutParams wManager = getDialog().getWindow().getAttributes();

        screenWidth = DeviceUtil.getDeviceDistinguishability(getActivity())[0];
        screenHeight = DeviceUtil.getDeviceDistinguishability(getActivity())[1];
        wManager.width = screenWidth;
        wManager.height = screenHeight;
        getDialog().getWindow().setAttributes(wManager);
        Logger3.dTag("asondoansd", "screenWidth:" + screenWidth);
        // Content width is 80% of the screen, truncated to int, e.g. 1080 becomes 864.
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.width = (int) (screenWidth * 0.8);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_live_bank_auth_code, container, false);
        titleView = rootView.findViewById(R.id.tv_title);
        contentLayout = rootView.findViewById(R.id.ll_content);
        closeIcon = rootView.findViewById(R.id.iv_close);
        sureButton = rootView.findViewById(R.id.tv_sure);
        nameEdit = rootView.findViewById(R.id.et_name);
        bankSelectView = rootView.findViewById(R.id.tv_select_bank);
        userTypeGroup = rootView.findViewById(R.id.rg_user_type);
        employeeRadio = rootView.findViewById(R.id.rb_employee);

        // Keeps the UI in step with the default userType of 1.
        employeeRadio.setChecked(true);

        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Enabled later only by the name TextWatcher below.
        sureButton.setEnabled(false);

        userTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves userType unchanged.
                if (checkedId == R.id.rb_employee) {
                    userType = 1;
                } else if (checkedId == R.id.rb_client) {
                    userType = 2;
                }
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies dismissAndFinish only if a listener is set.
                dismiss();
                if (sureClickListener != null)
                    sureClickListener.dismissAndFinish();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the untrimmed name and the bank code. BankName is set together with
                // bankCode in the popup handler, so it is non-null whenever bankCode is.
                if (nameEdit != null && nameEdit.getText() != null && !TextUtils.isEmpty(nameEdit.getText().toString()) && !TextUtils.isEmpty(bankCode)) {
                    sureClickListener.onSureClick(nameEdit.getText().toString(), bankCode, userType, bankName);
                    dismiss();
                } else {
                    ToastUtils.showToast(getContext(), "请补全信息");
                }
            }
        });

        bankSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no list yet, nothing opens here; the popup appears only once setBankList is
                // called.
                if (bankList == null) {
                    if (sureClickListener != null)
                        sureClickListener.requestBankList();
                } else {
                    showBankPopupWindow();
                }
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The trimmed check rejects whitespace-only input, e.g. "  " disables the button
                // and dims it to alpha 0.5.
                if (s != null && !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(s.toString().trim())) {
                    sureButton.setEnabled(true);
                    sureButton.setAlpha(1.0f);
                } else {
                    sureButton.setEnabled(false);
                    sureButton.setAlpha(0.5f);

                }
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * May be null. The close and bank-select handlers check for that.
     */
    private OnSureClickListener sureClickListener;

    public void setOnSureClickListener(OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    /**
     * Shows the dialog and then stores the listener, replacing any set earlier through
     * setOnSureClickListener.
     */
    public void show(FragmentManager manager, String fragment_tag, OnSureClickListener listener) {
        super.show(manager, fragment_tag);
        sureClickListener = listener;
    }

    /**
     * OnSureClick receives the typed name, the selected bank's code, the userType (1 or 2) and the
     * bank's display name.
     */
    public interface OnSureClickListener {
        void onSureClick(String name, String bankCode, int userType, String bankName);

        void dismissAndFinish();

        void requestBankList();
    }
}
