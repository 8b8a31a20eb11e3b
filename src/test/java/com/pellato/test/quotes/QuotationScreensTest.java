package com.pellato.test.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.marketFragment.AddQuotationRemindActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationRemindActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.QuotationOtherFragment;

@RunWith(RobolectricTestRunner.class)
public class QuotationScreensTest {

    @Test
    public void categoryListShowsTheQuotesOfItsCategory() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QuotationOtherFragment.getInstance("forex", false)).commitNow();

        RecyclerView list = host.findViewById(R.id.rv_quotation);
        Await.until(() -> list.getAdapter().getItemCount() > 0, 20);

        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("欧元美元"));
        assertTrue(texts.toString(), texts.contains("美元离岸人民币"));
    }

    static MarketSingleConfigItemBean.DataBean.ResultBean gold() {
        MarketSingleConfigItemBean.DataBean.ResultBean bean = new MarketSingleConfigItemBean.DataBean.ResultBean();
        bean.setKey("XAUUSD");
        bean.setQuoteCode("XAUUSD");
        bean.setName("现货黄金");
        bean.setTradePrice("2365.20");
        bean.setDecimalDigits("2");
        return bean;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
