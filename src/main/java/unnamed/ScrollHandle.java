/*
 * Contract for a scroll handle bound to a PDFView, covering layout, position, page number and
 * visibility.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {

    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setScroll(float position);

    void setPageNum(int pageNum);

    boolean shown();

    void show();

    void hide();

    void hideDelayed();
}
