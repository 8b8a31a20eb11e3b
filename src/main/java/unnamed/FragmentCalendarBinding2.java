/*
 * Binds the fragment_calendar layout: it inflates the layout, finds nine required child views by
 * ID and keeps them as public final fields next to the RelativeLayout root. Both inflate overloads
 * end in bind, which can also be called on a view that is already inflated. bind checks the views
 * one at a time in a fixed order. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that view's resource, so an instance exists only when every view was
 * found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCalendarBinding2 implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TabLayout calendarTablayout;
    @NonNull
    public final ViewPager calendarViewPager;
    @NonNull
    public final TextView calendarYear;
    @NonNull
    public final LinearLayout chooseDate;
    @NonNull
    public final RecyclerView horizontalRecyclerview;
    @NonNull
    public final ImageView imageCalendar;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivZhiyin;
    @NonNull
    public final FrameLayout layoutGoogleAd;

    /**
     * Private, so bind is the only way to create an instance, and bind passes a non-null value for
     * every field.
     */
    private FragmentCalendarBinding2(@NonNull RelativeLayout rootView,
                                     @NonNull TabLayout calendarTablayout, @NonNull ViewPager calendarViewPager,
                                     @NonNull TextView calendarYear, @NonNull LinearLayout chooseDate,
                                     @NonNull RecyclerView horizontalRecyclerview, @NonNull ImageView imageCalendar,
                                     @NonNull ImageView ivChoose, @NonNull ImageView ivZhiyin,
                                     @NonNull FrameLayout layoutGoogleAd) {
        this.rootView = rootView;
        this.calendarTablayout = calendarTablayout;
        this.calendarViewPager = calendarViewPager;
        this.calendarYear = calendarYear;
        this.chooseDate = chooseDate;
        this.horizontalRecyclerview = horizontalRecyclerview;
        this.imageCalendar = imageCalendar;
        this.ivChoose = ivChoose;
        this.ivZhiyin = ivZhiyin;
        this.layoutGoogleAd = layoutGoogleAd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes in the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed so the root gets layout params that suit it, but attachToRoot is
        // false, so the root is not added here; it is added below only on request. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding2 bind(@NonNull View rootView2) {
        // Holds the ID of the view currently being looked up, so that after a break the code below
        // knows which view was missing.
        int id;
        // Every break leaves this block and skips the return, landing on the throw that follows;
        // only a complete lookup returns normally.
        missingId:
        {
            id = R.id.calendar_tablayout;
            TabLayout calendarTablayout = ViewBindings.findChildViewById(rootView2, R.id.calendar_tablayout);
            if (calendarTablayout == null) {
                break missingId;
            }

            id = R.id.calendar_viewpager;
            ViewPager calendarViewPager = ViewBindings.findChildViewById(rootView2, R.id.calendar_viewpager);
            if (calendarViewPager == null) {
                break missingId;
            }

            id = R.id.calendar_year;
            TextView calendarYear = ViewBindings.findChildViewById(rootView2, R.id.calendar_year);
            if (calendarYear == null) {
                break missingId;
            }

            id = R.id.choose_date;
            LinearLayout chooseDate = ViewBindings.findChildViewById(rootView2, R.id.choose_date);
            if (chooseDate == null) {
                break missingId;
            }

            id = R.id.horizontal_recyclerview;
            RecyclerView horizontalRecyclerview = ViewBindings.findChildViewById(rootView2, R.id.horizontal_recyclerview);
            if (horizontalRecyclerview == null) {
                break missingId;
            }

            id = R.id.image_calendar;
            ImageView imageCalendar = ViewBindings.findChildViewById(rootView2, R.id.image_calendar);
            if (imageCalendar == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView2, R.id.iv_choose);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_zhiyin;
            ImageView ivZhiyin = ViewBindings.findChildViewById(rootView2, R.id.iv_zhiyin);
            if (ivZhiyin == null) {
                break missingId;
            }

            id = R.id.layout_google_ad;
            FrameLayout layoutGoogleAd = ViewBindings.findChildViewById(rootView2, R.id.layout_google_ad);
            if (layoutGoogleAd == null) {
                break missingId;
            }

            // Casts the given root to RelativeLayout, so calling bind on a view of another type
            // throws ClassCastException. Because the checks run in order, if both calendar_year
            // and iv_choose are missing, the error names calendar_year.
            return new FragmentCalendarBinding2((RelativeLayout) rootView2, calendarTablayout, calendarViewPager,
                    calendarYear, chooseDate, horizontalRecyclerview, imageCalendar, ivChoose, ivZhiyin, layoutGoogleAd);
        }
        // getResourceName gives the full name in package:type/entry form, so the message ends with
        // the package, then :id/ and the entry name of the missing view.
        String missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
