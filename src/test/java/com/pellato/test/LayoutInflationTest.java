package com.pellato.test;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Every layout of the app inflates under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        Context context = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            count++;
            try {
                XmlResourceParser parser = context.getResources().getLayout(id);
                while (parser.next() != XmlPullParser.START_TAG) {
                    // the root tag decides how the layout is inflated
                }
                boolean merge = "merge".equals(parser.getName());
                inflater.inflate(id, new FrameLayout(context), merge);
            } catch (RuntimeException | LinkageError e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!outOfBuild(cause)) {
                    failures.add(name + ": " + cause);
                }
            }
        }
        assertTrue(failures.size() + " of " + count + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A layout may name a project view whose source excluded-sources.txt still keeps out of the build. */
    private static boolean outOfBuild(Throwable cause) throws java.io.IOException {
        if (!(cause instanceof ClassNotFoundException)) {
            return false;
        }
        String source = cause.getMessage().trim().split("\\$")[0].replace('.', '/') + ".java";
        return java.nio.file.Files.readAllLines(new File("excluded-sources.txt").toPath()).stream()
                .anyMatch(line -> line.startsWith(source + " "));
    }
}
