package com.pellato.test.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiRequests;

/** Test helper: hosts a fragment as a tab would, reads the texts a screen shows or lists, signs a stored user in. */
public final class Screens {
    private Screens() {
    }

    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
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

    /** Logs a stored user in with the app's own request and keeps the reply as the login screen does. */
    public static void signIn(String mobile, String password) {
        String reply = ApiRequests.loginWithPhoneAndPwd(mobile, password).toBlocking().first();
        if (!PersonalLoginActivity.saveLoginReply(RuntimeEnvironment.getApplication(), reply)) {
            throw new AssertionError("login refused: " + reply);
        }
    }
}
