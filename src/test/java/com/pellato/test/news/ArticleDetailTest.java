package com.pellato.test.news;

import android.content.Intent;

import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article page shows the article the server holds under the id it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {

    @Test
    public void showsTheArticle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra(ArticleDetailActivity.NEWS_ID_INTENT_KEY, "90002");
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("金价创三周新高"), 20);
    }
}
