/*
 * Binds the views of the data_calendar_layout resource to typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * thirteen child views by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first one that is absent. The private constructor only stores what bind
 * found, so every instance comes from bind and holds non-null views.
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

/**
 * getRoot satisfies ViewBinding by returning the view that bind was given; the public final fields
 * are assigned once and never change afterwards.
 */
public final class CalendarBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; it stays private and is reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final LinearLayout chooseDateLayout;
    @NonNull
    public final TextView datetimeText;
    @NonNull
    public final RecyclerView horizontalRecyclerView;
    @NonNull
    public final ImageView calendarImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView chooseImage;
    @NonNull
    public final ImageView zhiyinImage;
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is already non-null
     * when stored.
     */
    private CalendarBinding(@NonNull RelativeLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull TextView yearText,
                            @NonNull LinearLayout chooseDateLayout, @NonNull TextView datetimeText, @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView calendarImage,
                            @NonNull ImageView backImage, @NonNull ImageView chooseImage, @NonNull ImageView zhiyinImage, @NonNull FrameLayout adLayout,
                            @NonNull RelativeLayout containerLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.yearText = yearText;
        this.chooseDateLayout = chooseDateLayout;
        this.datetimeText = datetimeText;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.calendarImage = calendarImage;
        this.backImage = backImage;
        this.chooseImage = chooseImage;
        this.zhiyinImage = zhiyinImage;
        this.adLayout = adLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root gets no layout params
     * from a parent.
     */
    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so inflate returns the layout's own
     * root rather than the parent. When attachToParent is set, that root is added to parent
     * afterwards, which needs a non-null parent.
     */
    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.data_calendar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so when a lookup returns null the nested checks fall
     * through to the throw with id still naming that view. For example, if calendar_tablayout and
     * calendar_viewpager are found but calendar_year is not, id holds R.id.calendar_year and the
     * message ends with that resource's name. The final cast assumes view is a RelativeLayout, and
     * each child cast assumes the layout declares the matching widget type; otherwise a
     * ClassCastException is thrown instead.
     */
    @NonNull
    public static CalendarBinding bind(@NonNull View view) {
        // Starts at the first id looked up, so a missing tab layout is reported under its own
        // name.
        int id = R.id.calendar_tablayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.calendar_tablayout);
        if (tabLayout != null) {
            id = R.id.calendar_viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.calendar_viewpager);
            if (viewPager != null) {
                id = R.id.calendar_year;
                TextView yearText = (TextView) ViewBindings.findChildViewById(view, R.id.calendar_year);
                if (yearText != null) {
                    id = R.id.choose_date;
                    LinearLayout chooseDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.choose_date);
                    if (chooseDateLayout != null) {
                        id = R.id.data_calendar_datetime;
                        TextView datetimeText = (TextView) ViewBindings.findChildViewById(view, R.id.data_calendar_datetime);
                        if (datetimeText != null) {
                            id = R.id.horizontal_recyclerview;
                            RecyclerView horizontalRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.horizontal_recyclerview);
                            if (horizontalRecyclerView != null) {
                                id = R.id.image_calendar;
                                ImageView calendarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image_calendar);
                                if (calendarImage != null) {
                                    id = R.id.iv_back;
                                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                    if (backImage != null) {
                                        id = R.id.iv_choose;
                                        ImageView chooseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_choose);
                                        if (chooseImage != null) {
                                            id = R.id.iv_zhiyin;
                                            ImageView zhiyinImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_zhiyin);
                                            if (zhiyinImage != null) {
                                                id = R.id.layout_google_ad;
                                                FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_google_ad);
                                                if (adLayout != null) {
                                                    id = R.id.relativelayout;
                                                    RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativelayout);
                                                    if (containerLayout != null) {
                                                        id = R.id.title_name;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_name);
                                                        if (titleText != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views.
                                                            return new CalendarBinding((RelativeLayout) view, tabLayout, viewPager, yearText, chooseDateLayout, datetimeText,
                                                                    horizontalRecyclerView, calendarImage, backImage, chooseImage, zhiyinImage, adLayout, containerLayout, titleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/calendar_year, so the message identifies the view rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
