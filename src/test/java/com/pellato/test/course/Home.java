package com.pellato.test.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.Launch;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.LiveListFragment;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;

import unnamed.HomeFragment;
import unnamed.QualityCourseFragment;
import unnamed.QualityCourseIntroduceFragment;
import unnamed.WebAppJsBridge;

/**
 * Test helper: the home screen as the app starts it from its launcher icon, a tab of its home page or its Mine tab,
 * clicks on what shows a text, and the screen an activity started, started from its intent.
 */
public final class Home {
    private Home() {
    }

    public static RootActivity start() {
        return Launch.mainScreen().get();
    }

    /** Taps the home page's tab with this title and answers the page it shows. */
    static <T extends Fragment> T homeTab(RootActivity root, int title, Class<T> page) {
        Await.until(() -> fragment(root, HomeFragment.class) != null && fragment(root, HomeFragment.class).getView() != null, 10);
        click(fragment(root, HomeFragment.class).requireView().findViewById(R.id.recyclerview), root.getString(title));
        Await.until(() -> fragment(root, page) != null && fragment(root, page).getView() != null, 10);
        return fragment(root, page);
    }

    public static void mineTab(RootActivity root) throws InterruptedException {
        Thread.sleep(RootActivity.CLICK_DEBOUNCE_MS + 1);
        root.findViewById(R.id.btnPlace5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The course detail that the course tab opens from the row of this title. */
    public static QualityCourseDetailActivity course(String title) {
        RootActivity root = start();
        QualityCourseFragment courses = homeTab(root, R.string.tv_class_quality_tip, QualityCourseFragment.class);
        click(courses.requireView().findViewById(R.id.rv_content), title);
        return follow(root, QualityCourseDetailActivity.class);
    }

    /** Joins the free course of this title from its page, then starts the app again on its Mine tab. */
    public static RootActivity joinedFreeCourse(String title) throws InterruptedException {
        QualityCourseDetailActivity course = course(title);
        TextView join = course.findViewById(R.id.tv_buy);
        Await.until(() -> "加入学习".contentEquals(join.getText()), 20);
        join.performClick();
        Await.until(() -> "继续学习".contentEquals(join.getText()), 20);
        RootActivity root = start();
        mineTab(root);
        return root;
    }

    /** The legacy school's course that the page of the course of this title opens through its script (the bridge's openCourseDetail). */
    public static CourseDetailActivity schoolCourse(String title, String courseId) {
        QualityCourseDetailActivity page = course(title);
        Await.until(() -> fragment(page, QualityCourseIntroduceFragment.class) != null, 20);
        WebView web = Screens.webView(fragment(page, QualityCourseIntroduceFragment.class).requireView());
        ((WebAppJsBridge) shadowOf(web).getJavascriptInterface("SysClientJs")).openCourseDetail(courseId);
        return follow(page, CourseDetailActivity.class);
    }

    /** The live room that the live tab's list opens from the row of this title. */
    static LiveActivity live(String title) {
        RootActivity root = start();
        LiveListFragment lives = homeTab(root, R.string.tv_live_tip, LiveListFragment.class);
        click(lives.requireView().findViewById(R.id.rv_content), title);
        return follow(root, LiveActivity.class);
    }

    /** The first fragment of this class, at any depth of the activity's fragments. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = fragment.getHost() == null ? null : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits until a view under root shows a text starting with this one (scrolling down a list root meanwhile), and taps
     * it (or the nearest tappable view holding it).
     */
    public static void click(View root, String text) {
        Await.until(() -> {
            if (shown(root, text) == null && root instanceof RecyclerView) {
                root.scrollBy(0, Math.max(1, root.getHeight() / 2));
            }
            return shown(root, text) != null;
        }, 20);
        View view = shown(root, text);
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the activity starts a screen of this class, and starts it from that intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Screens.opened(from, screen);
    }
}
