package com.pellato.test.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pellato.test.R;
import com.pellato.test.start.Launch;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.HomeFragment;
import unnamed.LoginLayoutBinding;

/**
 * Test helper: opens a tab of the home screen and the screens a screen starts, hosts a fragment, reads the texts a
 * screen shows or lists, signs a stored user in.
 */
public final class Screens {
    private static ActivityController<RootActivity> root;

    private Screens() {
    }

    /**
     * The app's main screen as it starts from its launcher icon, on its home tab, with the tab of that title in
     * HomeFragment's own tab strip tapped; answers that tab's page.
     */
    public static Fragment homeTab(int title) {
        Application application = RuntimeEnvironment.getApplication();
        root = Launch.mainScreen();
        Fragment home = null;
        for (Fragment fragment : root.get().getSupportFragmentManager().getFragments()) {
            home = fragment instanceof HomeFragment ? fragment : home;
        }
        Fragment homeFragment = home;
        RecyclerView tabs = home.requireView().findViewById(R.id.recyclerview);
        Await.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 1, 20);
        for (int position = 0; position < tabs.getAdapter().getItemCount(); position++) {
            tabs.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View tab = tabs.findViewHolderForAdapterPosition(position).itemView;
            if (shown(tab).equals(application.getString(title) + "\n")) {
                tab.performClick();
                String page = "f" + position;
                Await.until(() -> homeFragment.getChildFragmentManager().findFragmentByTag(page) != null
                        && homeFragment.getChildFragmentManager().findFragmentByTag(page).getView() != null, 10);
                return homeFragment.getChildFragmentManager().findFragmentByTag(page);
            }
        }
        throw new AssertionError("no home tab " + application.getString(title));
    }

    /** The news tab's feed (its second channel) tapped on the article of that title: the article page it opens. */
    public static ArticleDetailActivity feedArticle(String title) {
        Fragment news = homeTab(R.string.information_view);
        item(news.requireView().findViewById(R.id.rv_title), "期货").performClick();
        row(news.requireView().findViewById(R.id.infor_viewpager), title).findViewById(R.id.tv_content).performClick();
        return opened(news.requireActivity(), ArticleDetailActivity.class);
    }

    /** Brings the main screen that homeTab opened to the front again, as coming back from a screen it started does. */
    public static void backHome() {
        root.pause().resume();
    }

    /** The screen of that class that {@code from} starts (now or once its reply comes), started as Android starts it. */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        Await.until(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        }, 20);
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The item of a list (a tab strip) that shows only that text, scrolled to as a person would. */
    public static View item(RecyclerView list, String text) {
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            scrollTo(list, position);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && shown(holder.itemView).equals(text + "\n")) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * The row of the lists under {@code under} that shows that text, scrolled to and laid out as a person would see it,
     * its page scrolled until it shows in the window.
     */
    public static View row(View under, String text) {
        Await.until(() -> listed(under).contains(text), 20);
        // a page still laying out its lists (a head that arrives later moves them) shows the row a moment later
        View[] found = new View[1];
        try {
            Await.until(() -> (found[0] = shownRow(under, text)) != null, 10);
        } catch (AssertionError notShown) {
            throw new AssertionError("no row in the window shows " + text);
        }
        return found[0];
    }

    private static View shownRow(View under, String text) {
        for (RecyclerView list : lists(under, new ArrayList<>())) {
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                scrollTo(list, position);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder != null && shown(holder.itemView).contains(text)) {
                    View row = holder.itemView;
                    row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (row.getGlobalVisibleRect(new Rect())) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** Scrolls the list to that position and lays it out, as the next frame would. */
    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible lists under {@code view} (not the pages of a pager), outer ones first. */
    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && !(((RecyclerView) view).getAdapter() instanceof FragmentStateAdapter)) {
            found.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The first web view under {@code view}. */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under {@code view}, one a line. */
    public static String shown(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    public static String listed(Activity activity) {
        return listed(activity.getWindow().getDecorView());
    }

    /**
     * The texts of every row of the lists under {@code view}, each row bound by its adapter as scrolling to it
     * would bind it (rows beyond the visible area included), one a line; a pager is read through its attached pages.
     */
    @SuppressWarnings("unchecked")
    public static String listed(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof RecyclerView && !(((RecyclerView) view).getAdapter() instanceof FragmentStateAdapter)) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
                adapter.bindViewHolder(row, position);
                collect(row.itemView, texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(listed(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Signs a stored user in as a person does: the app started, its Mine tab's picture tapped (a user signed in earlier
     * is signed out from the account page it opens), the login screen filled in; then the app is closed. Like a person,
     * it waits for the app's replies before each tap (a reply still under way could else sign the new session out).
     */
    public static void signIn(String mobile, String password) {
        ActivityController<RootActivity> app = Launch.mainScreen();
        app.get().findViewById(R.id.btnPlace5).performClick();
        settle();
        app.get().findViewById(R.id.personal_pic).performClick();
        Intent next = Launch.started(app.get(), PersonalLoginActivity.class, PersonalMyAccountActivity.class);
        if (PersonalMyAccountActivity.class.getName().equals(next.getComponent().getClassName())) {
            ActivityController<PersonalMyAccountActivity> account = Robolectric.buildActivity(PersonalMyAccountActivity.class, next).setup();
            settle();
            account.get().findViewById(R.id.exit_login).performClick();
            Await.until(account.get()::isFinishing, 20);
            account.pause().stop().destroy();
            settle();
            app.get().findViewById(R.id.personal_pic).performClick();
            next = Launch.started(app.get(), PersonalLoginActivity.class);
        }
        ActivityController<PersonalLoginActivity> login = Robolectric.buildActivity(PersonalLoginActivity.class, next).setup();
        LoginLayoutBinding views = LoginLayoutBinding.bind(((ViewGroup) login.get().findViewById(android.R.id.content)).getChildAt(0));
        views.loginAccount.setText(mobile);
        views.loginPwd.setText(password);
        views.loginButton.performClick();
        Await.until(login.get()::isFinishing, 20);
        login.pause().stop().destroy();
        app.pause().stop().destroy();
    }

    /** Runs the main looper until no request of the app is under way (no RxJava io thread is running). */
    private static void settle() {
        Await.until(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("RxIoScheduler-") && thread.getState() == Thread.State.RUNNABLE), 20);
    }
}
