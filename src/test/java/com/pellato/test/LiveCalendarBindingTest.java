package com.pellato.test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.view.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.LiveCalendarBinding;

/** The live calendar screen's binding holds the views of its layout, each under its id and of its type. */
@RunWith(RobolectricTestRunner.class)
public class LiveCalendarBindingTest {

    @Test
    public void bindingHoldsTheViewsOfItsLayout() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        Context context = controller.setup().get();

        LiveCalendarBinding binding = LiveCalendarBinding.inflate(LayoutInflater.from(context));

        View root = binding.getRoot();
        assertView(root, R.id.calendarview, MaterialCalendarView.class, binding.calendarView);
        assertView(root, R.id.iv_back, ImageView.class, binding.backImage);
        assertView(root, R.id.ll_error, LinearLayout.class, binding.errorLayout);
        assertView(root, R.id.iv_error, ImageView.class, binding.errorImage);
        assertView(root, R.id.tv_error, TextView.class, binding.errorText);
        assertView(root, R.id.progressBar, ProgressBar.class, binding.progressBar);
        assertView(root, R.id.rv_content, RecyclerView.class, binding.contentRecyclerView);
        assertView(root, R.id.tv_title_tip, TextView.class, binding.titleTipText);
        // The screen shows or hides the error block as a whole, so its picture and text sit inside it.
        assertSame(binding.errorLayout, binding.errorImage.getParent());
        assertSame(binding.errorLayout, binding.errorText.getParent());
    }

    private static void assertView(View root, int id, Class<? extends View> type, View field) {
        View view = root.findViewById(id);
        assertSame(view, field);
        assertTrue(view.getClass().getName() + " is not a " + type.getName(), type.isInstance(view));
    }
}
