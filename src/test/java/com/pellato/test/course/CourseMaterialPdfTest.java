package com.pellato.test.course;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.PdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A course material opens in the PDF screen: its title shows and the file is downloaded into the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class CourseMaterialPdfTest {

    @Test
    public void materialIsDownloadedAndOpened() {
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apphelp/lesson-30002.pdf");
        saved.delete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra(PdfActivity.TITLE_EXTRA_KEY, "第一讲讲义")
                .putExtra(PdfActivity.COURSE_PDF_URL_EXTRA_KEY, "https://centerapi.finance-api.example/files/lesson-30002.pdf");
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();

        assertTrue(Screens.shown(activity).contains("第一讲讲义"));
        Await.until(() -> saved.length() > 0, 20);
    }
}
