package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.lzf.easyfloat.EasyFloat;
import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.PersonalAboutActivity1;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.ScreenshotFloatHelper;
import unnamed.SharedPrefs;

/**
 * The share and page jobs of the personal tab: a screenshot's share float, and the Gold VIP, rich-exchange,
 * customer-service and rate-app entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndVipPagesTest {

    private static final Opened OPENED = new Opened();

    @After
    public void tearDown() {
        OPENED.destroyAll();
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The media store as the phone holds it right after a screenshot: the newest image is the given file. */
    private static void mediaStoreWithNewest(File image) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED});
                cursor.addRow(new Object[]{image.getAbsolutePath(), System.currentTimeMillis() / 1000});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] arguments) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
                return 0;
            }
        });
    }

    @Test
    public void aScreenshotShowsTheFloatWhoseShareSendsThePicture() throws Exception {
        SharedPrefs.getInstance().put("online_status", "1");
        File screenshot = new File(application().getCacheDir(), "Screenshot_20261215.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            Bitmap.createBitmap(108, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mediaStoreWithNewest(screenshot);
        PersonalAboutActivity1 about = OPENED.start(PersonalAboutActivity1.class, null);

        application().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        Await.until(() -> EasyFloat.isShow(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG), 20);

        EasyFloat.getFloatView(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG).findViewById(R.id.tv_share).performClick();
        assertFalse(EasyFloat.isShow(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG));
        PopupWindow sharePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sharePopup.getContentView().findViewById(R.id.inner_share_weixin).performClick();

        List<ShareAction> shares = ShareAction.getRecordedShares();
        ShareAction shared = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertTrue(((UMImage) shared.getMedia()).getSource() instanceof Bitmap);
    }
}
