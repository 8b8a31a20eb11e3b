package com.pellato.test.news;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExpressFragment;

/** The express tab loads the latest flashes from the server and lists them. */
@RunWith(RobolectricTestRunner.class)
public class ExpressListTest {

    @Test
    public void listsTheServersFlashes() {
        AppCompatActivity activity = Screens.host(ExpressFragment.newInstance());

        Await.until(() -> Screens.shown(activity).contains("现货黄金短线拉升10美元。"), 20);
        assertTrue(Screens.shown(activity).contains("欧洲央行管委：6月降息是合适的。"));
    }
}
