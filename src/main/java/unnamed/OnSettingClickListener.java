/*
 * Callback with one method that receives the clicked setting's view.
 */
package unnamed;

import android.view.View;

public interface OnSettingClickListener {
    void onSettingClick(View view);
}
