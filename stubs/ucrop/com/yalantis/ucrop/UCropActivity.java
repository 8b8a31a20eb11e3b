// Stand-in for uCrop's crop screen: crops as its starting intent says (see UCrop), with no hand adjustment, and returns the output Uri (or the error) to the caller.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            UCrop.from(getIntent()).crop(this);
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, (Uri) getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(UCrop.EXTRA_ERROR, e);
            setResult(UCrop.RESULT_ERROR, result);
        }
        finish();
    }
}
