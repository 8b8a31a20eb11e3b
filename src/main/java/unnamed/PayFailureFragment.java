/*
 * Shows a payment failure screen and decides which recovery actions it offers. onCreate reads the
 * failure result, result code and message from the activity's intent, looks up the shared
 * PayInfoHolder session, binds the views, sets visibility from the code's status bits and attaches
 * listeners, and onViewCreated then adjusts the description. The back key, a back press and the
 * pay result button hand the stored PayResult to the holder. Retry finishes the screen, and the
 * phone view dials the holder's contact number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

/**
 * 支付结果失败页面
 *
 */
public class PayFailureFragment extends BaseFragment4 implements View.OnClickListener {

    private TextView messageText;
    private TextView descText;
    private Button retryButton;
    private Button payResultButton;
    private View phoneView;

    private PayRequest payRequest;
    PayResult payResult;
    private String retCode;
    private String retMsg;

    /**
     * Session object looked up in onCreate; it must be set before applyStatusBits, the click
     * handlers or onBackPressed run, because each dereferences it.
     */
    PayInfoHolder payController;

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onBackPressed() {
        payController.setPayResult(payResult);
    }

    @Override
    public void onClick(View v) {
        if (v == retryButton) {
            finish(); // retry: back to the pay page that opened this one
        } else if (v == payResultButton) {
            payController.setPayResult(payResult);
        } else if (v == phoneView) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                    .parse("tel:" + payController.getBasicInfo().contactPhone));
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStop() {
    }

    /**
     * Drops the last four characters, parses the rest as hex and left-pads its binary form to four
     * digits, e.g. "A0000" gives "A", 10, "1010" and "10000" gives "1", "0001". Input of four or
     * fewer characters, or a non-hex or int-overflowing prefix, yields an empty string; a prefix
     * worth 16 or more yields more than four digits.
     */
    private String toBinaryBits(String hex) {
        String str = "";
        String binary = "";
        Integer a;
        try {
            if (hex.length() > 4) {
                str = hex.substring(0, hex.length() - 4);
                a = Integer.valueOf(str, 16);
                binary = Integer.toBinaryString(a);
                if (binary.length() == 1) {
                    binary = "000" + binary;
                } else if (binary.length() == 2) {
                    binary = "00" + binary;
                } else if (binary.length() == 3) {
                    binary = "0" + binary;
                }
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return binary;
    }

    /*
     * The result code without its last four characters is read as hex and padded to four bits:
     * bit 1 or 2 shows the retry button, bit 3 the phone contact, bit 4 the pay result button.
     */
    private void applyStatusBits(String retCode) {
        String bitsString = toBinaryBits(retCode);
        messageText.setText(retMsg);
        // The message is shown in every case, but with no parsed bits the three views keep
        // whatever visibility they already have.
        if (UiHelper.isBlank(bitsString)) return;
        // Longer bit strings are skipped as well. With "1010" the retry button and phone view show
        // and the pay result button hides.
        if (bitsString.length() == 4) {
            if (bitsString.charAt(0) == '1' || bitsString.charAt(1) == '1') {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
            // Runs after the bit check, so a non-null agree_no hides retry whatever the first two
            // bits say.
            if (payController.getPayRequest().agree_no != null) {
                retryButton.setVisibility(View.GONE);
            }

            if (bitsString.charAt(2) == '1') {
                phoneView.setVisibility(View.VISIBLE);
            } else {
                phoneView.setVisibility(View.GONE);
            }

            if (bitsString.charAt(3) == '1') {
                payResultButton.setVisibility(View.VISIBLE);
            } else {
                payResultButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returning true consumes the back key after the pay result is handed over; any other key is
     * reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            payController.setPayResult(payResult);
            return true;
        }
        return false;
    }


    /**
     * Order matters: payController is read before applyStatusBits uses its pay request, and
     * bindViews fills the view fields before applyStatusBits and bindListeners touch them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.zenbevio.secure.e.v layout = new com.zenbevio.secure.e.v(activity);
        activity
                .setContentView(layout);
        Bundle args = activity.getIntent().getExtras();
        payController = SessionCache.getSession(activity.controllerKey);
        payRequest = payController.getPayRequest();
        payResult = args.getParcelable("PAY_RESULT_FAILURE");
        retCode = activity.getIntent().getStringExtra(
                "PAY_RESULT_RETCODE");
        retMsg = activity.getIntent().getStringExtra(
                "PAY_RESULT_RETMSG");
        bindViews();
        applyStatusBits(retCode);
        bindListeners();
    }

    /**
     * Relies on fields set in onCreate. The retCode check runs after the pay_product check, so
     * when both match the description ends with the retCode text and a leading drawable loaded
     * from assets.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        View b = findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooO00o);
        if (b != null) {
            b.setOnClickListener(new PayButtonClickListener(this));
        }

        if (payRequest.pay_product.equals("2")) {
            descText.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.o0O0O00);
        }

        if (retCode.equals("032008")) {
            descText.setText(com.zenbevio.secure.ui.UiConstants.OooOOOO.o000OOo);
            descText.setCompoundDrawablesWithIntrinsicBounds(
                    UiHelper.loadAssetDrawable(activity, "ll_fail_process"), null, null,
                    null);
        }

        View top = findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooO0OO);
        if (top != null) {
            top.setVisibility(View.GONE);
        }

    }

    /*
     * View bind methods
     * ********************************************************************************************
     */

    private void bindViews() {
        messageText = (TextView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.Ooooo0o);
        descText = (TextView) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.Oooooo);
        retryButton = (Button) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooooO0);
        payResultButton = (Button) findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooooOO);
        phoneView = findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.OooooOo);
    }

    /**
     * One listener, this fragment, serves all three views, and onClick tells them apart by
     * reference.
     */
    private void bindListeners() {
        retryButton.setOnClickListener(this);
        payResultButton.setOnClickListener(this);
        phoneView.setOnClickListener(this);
    }

}
