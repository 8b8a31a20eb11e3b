/*
 * Shows a document whose URL and title arrive as Intent extras. onCreate binds the views and then
 * calls initData, which wires the back button, reads the extras and passes the URL to downloadPDF.
 * downloadPDF fetches the file through FileDownloader. Once the file is on disk, whether just
 * downloaded or already present, a .doc or .docx URL is handed to another activity through
 * FileIntentUtils, while anything else is loaded into the PDFView.
 */
package com.pellato.test.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import unnamed.FileDownloader;
import unnamed.FileIntentUtils;

public class PdfActivity extends BaseActivity {

    public final static String TITLE_EXTRA_KEY = "PDF_TITLE_URL";
    public final static String COURSE_PDF_URL_EXTRA_KEY = "PDF_COURSE_PDF_URL";

    private String pdfUrl;

    private String title;

    //PDF文件显示
    PDFView pdfView;
    // 返回
    ImageView backButton;

    TextView titleView;

    /**
     * 数据获取
     */
    private void downloadPDF(final String url) {
        // The file type is judged from the URL's suffix, not from the local path. The success and
        // already-exists callbacks open the file the same way; a failure only logs.
        FileDownloader.get().download(url, "apphelp", new FileDownloader.DownloadListener2() {
            @Override
            public void onDownloading(float progress) {
                Log.i("注意", progress + "%");
            }

            @Override
            public void onDownloadSuccess(String path) {
                Log.i("注意", "下载成功");
                if (url.endsWith(".docx") || url.endsWith(".doc")) {
                    startActivity(FileIntentUtils.getWordFileIntent(path));
                } else {
                    pdfView.fromFile(new File(path))
                            .load();
                }

            }

            @Override
            public void onDownloadFailed() {
                Log.i("注意", "下载失败");

            }

            @Override
            public void onFileExist(String path) {
                Log.i("注意", "文件已存在");
                if (url.endsWith(".docx") || url.endsWith(".doc")) {
                    startActivity(FileIntentUtils.getWordFileIntent(path));
                } else {
                    pdfView.fromFile(new File(path))
                            .load();
                }
            }
        });


    }

    protected void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Extras missing from the intent leave pdfUrl and title null. The title view is set only
        // when the title is non-empty; otherwise it keeps the layout's text.
        Intent intent = getIntent();
        if(intent != null){
            pdfUrl = intent.getStringExtra(COURSE_PDF_URL_EXTRA_KEY);
            title = intent.getStringExtra(TITLE_EXTRA_KEY);

            downloadPDF(pdfUrl);
        }

        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        // The views must be bound before initData, because it uses backButton and titleView right
        // away and the download callbacks later use pdfView.
        titleView = findViewById(R.id.tv_title);
        pdfView = findViewById(R.id.view_pdf);
        backButton = findViewById(R.id.iv_back);


        initData();
    }
}
