package com.pellato.test.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsUtils;
import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    private static final String AGREE_UPDATE = "{\"key\":\"agreeUpdate\",\"configValue\":\"0\",\"configText\":\"\"}";
    private static final String SHOW_POPUP =
            "{\"key\":\"showPopup\",\"configValue\":\"\",\"indexConfig\":null,\"update\":null,\"activity\":null,\"updateApp\":null}";

    private Application application;

    @Before
    public void consentGiven() {
        application = RuntimeEnvironment.getApplication();
        PrefsUtils.saveBooleanData(application, "fx168_show_private_policy", true);
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static void click(RootActivity activity, int id) throws InterruptedException {
        Thread.sleep(RootActivity.CLICK_DEBOUNCE_MS + 1);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchPagesAndOnlineStatusShowsQuotesAndData() throws Exception {
        SharedPrefs.getInstance().put("online_status", "0");
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        ViewPager2 pages = activity.findViewById(R.id.viewpager2);
        Await.until(() -> "1".equals(SharedPrefs.getInstance().getString("online_status")), 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPlace3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPlace4).getVisibility());
        assertTrue(activity.findViewById(R.id.btnPlace1).isSelected());
        assertEquals(0, pages.getCurrentItem());

        int[] tabs = {R.id.btnPlace3, R.id.btnPlace4, R.id.btnPlace5, R.id.btnPlace1};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(activity, tabs[i]);
            assertEquals(positions[i], pages.getCurrentItem());
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], activity.findViewById(tab).isSelected());
            }
        }
    }

    @Test
    public void forcedUpdatePopupShowsTheNewVersionWithoutCancel() throws Exception {
        StubStore.put("config", "key", "{\"key\":\"showPopup\",\"updateApp\":{\"version\":\"9.9.9\","
                + "\"downloadUrl\":\"https://www.finance-edu.example/app.apk\",\"isForceDownload\":\"1\","
                + "\"requireUpdate\":\"1\",\"updateContent\":[\"<p>new</p>\"]}}");
        try {
            RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
            Await.until(() -> shownDialogWith(R.id.btn_update_now) != null, 10);
            Dialog update = shownDialogWith(R.id.btn_update_now);
            assertTrue(((TextView) update.findViewById(R.id.txt_update_title)).getText().toString().contains("9.9.9"));
            assertEquals(View.GONE, update.findViewById(R.id.btn_cancel_update).getVisibility());
            assertFalse(activity.isFinishing());
        } finally {
            StubStore.put("config", "key", SHOW_POPUP);
        }
    }

    @Test
    public void changedAgreementAsksForConsentAgainAndStoresTheAgreedVersion() throws Exception {
        StubStore.put("config", "key", "{\"key\":\"agreeUpdate\",\"configValue\":\"1\","
                + "\"configText\":\"<p>协议</p>\"}");
        try {
            Robolectric.buildActivity(RootActivity.class).setup();
            Await.until(() -> "1".equals(PrefsUtils.getStringData(application, "agreement_update_time", "")), 10);
            assertNull(shownDialogWith(R.id.content_webview));
            StubStore.put("config", "key", "{\"key\":\"agreeUpdate\",\"configValue\":\"2\","
                    + "\"configText\":\"<p>协议更新</p>\"}");

            Robolectric.buildActivity(RootActivity.class).setup();
            Await.until(() -> shownDialogWith(R.id.content_webview) != null, 10);
            Dialog policy = shownDialogWith(R.id.content_webview);
            assertEquals("1", PrefsUtils.getStringData(application, "agreement_update_time", ""));

            policy.findViewById(R.id.tv_sure).performClick();

            assertFalse(policy.isShowing());
            assertEquals("2", PrefsUtils.getStringData(application, "agreement_update_time", ""));
        } finally {
            StubStore.put("config", "key", AGREE_UPDATE);
        }
    }

    @Test
    public void deepLinksOpenTheQuoteAndTheNewsTheyName() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fx168://app/open?type=quotation&key=XAUUSD"
                + "&keyWords=Gold&rangePercent=0.52%25&tradePrice=2350.1&decimalDigits=2"));
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class, link).setup();

        Intent quote = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(QuotationDetailActivity.class.getName(), quote.getComponent().getClassName());
        MarketSingleConfigItemBean.DataBean.ResultBean bean =
                (MarketSingleConfigItemBean.DataBean.ResultBean) quote.getSerializableExtra("markBean");
        assertEquals("XAUUSD", bean.getKey());
        assertEquals("0.52%", bean.getRangePercent());
        assertTrue(controller.get().findViewById(R.id.btnPlace1).isSelected());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fx168://app/open?type=news%3FnewsId%3D50001")));

        Intent news = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(InformationTabItemNewsInnerActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("50001", news.getStringExtra("newsId"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
