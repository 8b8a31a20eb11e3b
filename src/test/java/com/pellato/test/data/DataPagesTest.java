package com.pellato.test.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.InterestRateFragment;

@RunWith(RobolectricTestRunner.class)
public class DataPagesTest {

    @Test
    public void centralBankRatesPageListsTheMajorCountriesRates() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new InterestRateFragment()).commitNow();

        Await.until(() -> {
            RecyclerView list = host.findViewById(R.id.rv_content);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 20);

        RecyclerView list = host.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        Await.until(() -> texts(list).contains("美国 联邦基金利率"), 5);
        assertTrue(texts(list).toString(), texts(list).contains("当前利率：4.50"));
    }

    private static List<String> texts(View view) {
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
