// Stand-in for ARouter (no annotation processor runs here): paths resolve through a table copied from the app's @Route annotations.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final String TAG = "Router";
    private static final Router INSTANCE = new Router();
    /** @Route path to activity class name; the annotation is not kept at run time, so it is listed here. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/homeim/jinghua", "com.pellato.test.ui.tabs.home_im.converfation.JinghuaActivity");
        ROUTES.put("/homeim/groupinfonew", "com.pellato.test.ui.tabs.home_im.group_setting.GroupInfoNewActivity");
        ROUTES.put("/app/informationFragment/news", "com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity");
        ROUTES.put("/informationFragment/expressFragment/PhotoActivity", "com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity");
        ROUTES.put("/app/home/live", "com.pellato.test.ui.tabs.home.live.LiveActivity");
        ROUTES.put("/app/qualitycourse/detail", "com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity");
        ROUTES.put("/app/common/webview", "com.pellato.test.webview.CommonWebViewActivity");
    }

    private Context context;

    public static void init(Application application) {
        INSTANCE.context = application;
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public class Postcard {
        private final String path;
        private Bundle extras;

        Postcard(String path) {
            this.path = path;
        }

        public Postcard with(Bundle bundle) {
            this.extras = bundle;
            return this;
        }

        /** Starts the activity of the path; returns null, and starts nothing, for an unknown path. */
        public Object navigation() {
            if (context == null) {
                throw new IllegalStateException("Router.init(application) must be called first");
            }
            String activityClassName = ROUTES.get(path);
            if (activityClassName == null) {
                Log.w(TAG, "no route for " + path);
                return null;
            }
            Intent intent = new Intent().setClassName(context, activityClassName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
            return null;
        }
    }
}
