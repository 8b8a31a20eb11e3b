/*
 * Runs a live barcode scanner through the HMS Scan Kit RemoteView, placed inside the rim
 * FrameLayout with a square scan box centred on the screen. When a live scan yields a non-empty
 * value that isWebUrl accepts, it opens WebViewShareActivity with that value as the url and does
 * not finish itself. onActivityResult handles a picked image for REQUEST_CODE_PICK_IMAGE by
 * decoding it with the same kit and returning the first HmsScan under SCAN_RESULT_KEY. The
 * activity lifecycle callbacks after onCreate are forwarded to remoteView, so remoteView must be
 * built in onCreate before any of them run.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.io.IOException;

public class ScanActivity extends Activity {
    private final static String ACTIVITY_NAME = "DefinedActivity";

    /**
     * Extra key under which onActivityResult returns the decoded HmsScan to the caller.
     */
    public static final String SCAN_RESULT_KEY = "scanResult";

    public static final int REQUEST_CODE_PICK_IMAGE = 0X1113;

    private FrameLayout rimLayout;

    private RemoteView remoteView;

    private ImageView backImage;

    /**
     * Display width and height in pixels, read in onCreate to centre the scan box.
     */
    int screenWidth;

    int screenHeight;

    /**
     * Side length of the scan box in dp; onCreate converts it to pixels using the display density.
     */
    final int scanBoxSize = 240;

    private void setBackOperation() {
        backImage = findViewById(R.id.back_img);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setPictureScanOperation() {

    }

    /**
     * Accepts http and https in any letter case. It also accepts any string whose parsed scheme is
     * null, such as "hello world", while "tel:123" is rejected. Trimming first lets a value with
     * surrounding whitespace be judged by its actual scheme.
     */
    private static boolean isWebUrl(String value) {
        String scheme = Uri.parse(value.trim()).getScheme();
        return scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void setFlashOperation() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the matching request code is handled. If decoding finds
        // nothing, or the first result's value is empty, no result is set and the activity stays
        // open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    HmsScanAnalyzerOptions options =
                            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
                    if (hmsScans != null && hmsScans.length > 0) {
                        HmsScanBase firstScan = hmsScans[0];
                        if (firstScan != null && !TextUtils.isEmpty(firstScan.getOriginalValue())) {
                            Intent intent = new Intent();
                            // The HmsScan itself goes in as a Parcelable extra, and the caller
                            // reads it back under SCAN_RESULT_KEY.
                            intent.putExtra(ScanActivity.SCAN_RESULT_KEY, hmsScans[0]);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                } catch (IOException e) {
                    // A failed bitmap load is only printed, and the activity stays open.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan);
        rimLayout = findViewById(R.id.rim);

        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // scan box centered on screen, side length in dp
        int halfBox = (int) (density * scanBoxSize) / 2;
        // Example: at density 3.0 the box is 720 px, so halfBox is 360, and on a 1080×2340 screen
        // the box runs from left 180 to right 900 and from top 810 to bottom 1530. The cast
        // applies to the product before halving, so density 2.75 gives 660 and halfBox 330.
        rect.left = screenWidth / 2 - halfBox;
        rect.right = screenWidth / 2 + halfBox;
        rect.top = screenHeight / 2 - halfBox;
        rect.bottom = screenHeight / 2 + halfBox;
        // bit mask of accepted barcode formats
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
            }
        });

        // Called with each scan result. This activity is not finished here, so the web page opens
        // on top of it and going back returns to the scanner.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {

                if (result != null && result.length > 0) {
                    HmsScanBase firstScan = result[0];
                    if (firstScan != null && !TextUtils.isEmpty(firstScan.getOriginalValue())
                            && isWebUrl(firstScan.getOriginalValue())) {

                        Intent intent = new Intent(ScanActivity.this, WebViewShareActivity.class);
                        Bundle bundle = new Bundle();
                        // The scanned value is passed as both triggerContent and url, and isShare
                        // is passed as the string "1", not as a boolean.
                        bundle.putString("triggerContent", result[0].getOriginalValue());
                        bundle.putString("url", result[0].getOriginalValue());
                        bundle.putString("isShare", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        // Hands the saved state to the view after its callbacks are set and before it is added to
        // the layout.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The view fills the rim container; the bounding box set on the builder limits the area
        // scanned.
        rimLayout.addView(remoteView, params);

        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded after super; remoteView is non-null here because onCreate builds it before any
        // later lifecycle callback runs.
        remoteView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

}
