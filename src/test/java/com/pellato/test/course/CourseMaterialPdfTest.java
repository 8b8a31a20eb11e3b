package com.pellato.test.course;

import static org.junit.Assert.assertTrue;

import com.github.barteksc.pdfviewer.PDFView;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.PdfActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CourseMaterialFragment;

/** Job 45: a course material, tapped in the course's material tab, opens in the PDF screen with its title and the file's two pages. */
@RunWith(RobolectricTestRunner.class)
public class CourseMaterialPdfTest {

    @Test
    public void materialIsDownloadedAndShown() {
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity detail = Home.course("黄金技术分析精讲");
        Home.click(detail.findViewById(R.id.tab_layout), detail.getString(R.string.data_tip));
        Await.until(() -> Home.fragment(detail, CourseMaterialFragment.class) != null, 20);
        // a material's row: its try-see word on the title's line, at its right
        android.view.View row = Screens.row(Home.fragment(detail, CourseMaterialFragment.class).requireView(), "第一讲讲义");
        assertTrue(row.findViewById(R.id.tv_try_see).getTop() < row.findViewById(R.id.tv_title).getBottom()
                && row.findViewById(R.id.tv_try_see).getLeft() >= row.findViewById(R.id.tv_title).getRight());
        Home.click(Home.fragment(detail, CourseMaterialFragment.class).requireView(), "第一讲讲义");

        PdfActivity pdf = Home.follow(detail, PdfActivity.class);
        assertTrue(Screens.shown(pdf).contains("第一讲讲义"));
        PDFView pages = pdf.findViewById(R.id.view_pdf);
        Await.until(() -> pages.getPageCount() == 2 && pages.getChildCount() > 0, 20);
    }
}
