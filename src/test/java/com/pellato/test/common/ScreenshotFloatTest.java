package com.pellato.test.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.lzf.easyfloat.EasyFloat;
import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.PersonalAboutActivity1;
import com.pellato.test.ui.tabs.personalFragment.PersonalFeedbackActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 89: a screenshot opens the share float over the screen; its feedback button closes the float and opens
 * the feedback screen with the composed share image.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotFloatTest {

    @Test
    public void screenshotFloatOpensFeedbackWithTheShareImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalAboutActivity1 screen = Robolectric.buildActivity(PersonalAboutActivity1.class).setup().get();
        File screenshot = new File(screen.getCacheDir(), "Screenshot_20261215.png");
        Bitmap picture = Bitmap.createBitmap(108, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        screen.showBitmapFloat(screenshot.getAbsolutePath());
        Await.until(() -> EasyFloat.isShow("screen_shot_float_tag"), 20);
        View shareFloat = EasyFloat.getFloatView("screen_shot_float_tag");
        shareFloat.findViewById(R.id.tv_feedback).performClick();

        assertFalse(EasyFloat.isShow("screen_shot_float_tag"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalFeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("default_image_path")).isFile());
    }
}
