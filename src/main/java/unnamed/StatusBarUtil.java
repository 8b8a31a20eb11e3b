/*
 * Makes an activity's status bar translucent and tints it through SystemBarTintManager. It then
 * pads the content view down by the status bar height so content is not drawn beneath the bar.
 */
package unnamed;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    public static void initSystemBar(Activity activity,int colorResId){

        StatusBarUtil.setTranslucentStatus(activity,true);
        SystemBarTintManager tintManager=new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(activity.getResources().getColor(colorResId));
        SystemBarTintManager.SystemBarConfig config=tintManager.getConfig();
        View content=activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only top padding is wanted; any existing left, right or bottom padding on the content
        // view is replaced by zero.
        content.setPadding(0,config.getStatusBarHeight(),0,0);

    }

    /**
     * Same steps as initSystemBar, except that no tint color is set.
     */
    public static void initSystemBarHight(Activity activity,int colorResId){

        StatusBarUtil.setTranslucentStatus(activity,true);
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        view.setPadding(0, config.getStatusBarHeight(), 0, 0);

    }

    /**
     * FLAG_TRANSLUCENT_STATUS exists from API 19, hence the target annotation. The flag is OR-ed
     * into or masked out of the window attributes, which take effect only when passed back through
     * setAttributes.
     */
    @TargetApi(value=19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(layoutParams);

    }

}
