// Stand-in for NineGridView: the full-screen preview page, closed by a tap on its image.
package com.lzy.ninegrid.preview;

import android.app.Activity;

public class ImagePreviewActivity extends Activity {

    public void finishActivityAnim() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
