/*
 * Shows one discussion article, fetched by the id passed in the intent, and runs everything around
 * it: the HTML body in a WebView with a JavaScript bridge, related quotes and topics, like,
 * collect and share, a text-to-speech reader and a hosted comment-list fragment. onCreate builds
 * the views. Only when an id is present does it add the comment fragment, load the article and
 * send the click update. loadArticle fills the shared article field, and showArticle then fans out
 * into the counts, the two related-list requests and the comment request. The like, collect, share
 * and audio actions read that same field and do nothing until a load has succeeded.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.ArticleDetailBean;
import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.Beans.DiscussionRelatedQuotationBean;
import com.pellato.test.Beans.DiscussionRelatedTopicBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import java.util.Locale;

import unnamed.ActivityArticleDetailBinding;
import unnamed.ApiRequests;
import unnamed.ArticleDetailBinding;
import unnamed.DiscussionQuoteAdapter;
import unnamed.DiscussionRelatedTopicAdapter;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SharePopup;
import unnamed.SharedPrefs;
import unnamed.WebAppJsBridge;

/**
 * A hot-discussion article ("news_id_intent_key"): its text, author, related quotes and topics,
 * like and collect, share, a read-aloud player and the comment list. With
 * "comment_click_intent_key" the page scrolls to the comments once they are loaded.
 */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra holding the article id; without it no fragment is added and nothing is requested.
     */
    public static final String NEWS_ID_INTENT_KEY = "news_id_intent_key";
    /**
     * Boolean extra; when true, the first comment page that loads triggers one scroll to the
     * comment area through needScrollToCommentBtn.
     */
    public static final String COMMENT_CLICK_INTENT_KEY = "comment_click_intent_key";

    /**
     * Outer screen binding. contentBinding holds the article header and body, inflated into this
     * binding's content container.
     */
    private ActivityArticleDetailBinding binding;
    private ArticleDetailBinding contentBinding;
    /**
     * Created in code rather than in the layout, and destroyed in onDestroy.
     */
    private WebView contentWebView;
    private String newsId;
    private boolean scrollToComment;
    /**
     * Last successfully loaded article, or null before that. The counts on screen are read from
     * this object, and like and collect change its fields locally after the server replies.
     */
    private DiscussionBean.DataBean.DiscussionItemBean article;
    private DiscussionQuoteAdapter quoteAdapter;
    private DiscussionRelatedTopicAdapter topicAdapter;
    /**
     * Stays null when the intent carries no id, because the fragment is only created in that case.
     */
    private CommentListFragment comments;
    /**
     * Created lazily on the first play. releaseAudio sets it back to null, so the next play builds
     * a new engine.
     */
    private TextToSpeech textToSpeech;
    /**
     * Set to true as soon as speech is requested, even before a new engine has finished
     * initialising.
     */
    private boolean audioPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArticleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        newsId = getIntent().getStringExtra(NEWS_ID_INTENT_KEY);
        scrollToComment = getIntent().getBooleanExtra(COMMENT_CLICK_INTENT_KEY, false);

        // The last argument (true) attaches the inflated views to llMultitypeContentView straight
        // away.
        contentBinding = ArticleDetailBinding.inflate(getLayoutInflater(), binding.llMultitypeContentView, true);
        contentWebView = new WebView(this);
        // JavaScript is enabled so the page can call the bridge object, which is exposed to the
        // page as SysClientJs.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.addJavascriptInterface(new WebAppJsBridge(this, contentWebView), "SysClientJs");
        // Wrap-content height lets the body grow to its full HTML height inside the outer scroll
        // view.
        contentBinding.llWebview.addView(contentWebView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        quoteAdapter = new DiscussionQuoteAdapter();
        // Related quotes scroll horizontally as a single row.
        binding.relativeQuotationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relativeQuotationList.setAdapter(quoteAdapter);
        // Each item's quote code goes to openQuotation, which ignores empty codes.
        quoteAdapter.setOnItemClickListener((adapter, view, position) -> openQuotation(quoteAdapter.getItem(position).getQuoteCode()));

        topicAdapter = new DiscussionRelatedTopicAdapter();
        binding.relativeTopicList.setLayoutManager(new LinearLayoutManager(this));
        binding.relativeTopicList.setAdapter(topicAdapter);
        // A topic tap opens the topic screen for that item's topicId.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, TopicDetailActivity.class);
            intent.putExtra(TopicDetailActivity.TOPIC_ID_INTENT_KEY, topicAdapter.getItem(position).getTopicId());
            startActivity(intent);
        });

        binding.ivBack.setOnClickListener(this);
        binding.rlLove.setOnClickListener(this);
        binding.rlCollect.setOnClickListener(this);
        binding.rlComment.setOnClickListener(this);
        binding.commentText.setOnClickListener(this);
        binding.ivDiscussionShare.setOnClickListener(this);
        binding.ivAudio.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivAudioClose.setOnClickListener(this);
        // The player bar stays hidden until the first audio tap.
        binding.llAudio.setVisibility(View.GONE);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reruns loadArticle, which redraws the counts and reloads the related
        // lists and comments through showArticle; load-more is turned off here.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadArticle());

        // With no id the fragment is never added, so comments stays null and no request is sent.
        if (!TextUtils.isEmpty(newsId)) {
            comments = CommentListFragment.newInstance(CommentListFragment.TYPE_ONE, newsId);
            // The fragment must be in place before loadArticle, because showArticle calls
            // comments.requestData. commitAllowingStateLoss lets the commit go ahead even after
            // the state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_comment, comments)
                    .commitAllowingStateLoss();
            loadArticle();
            // The click update is sent once per screen open; a refresh does not send it again.
            updateClickDetail();
        }
    }

    private void loadArticle() {
        // The reply is a JSON string parsed with Gson. A null bean or null data leaves the
        // previous article and views unchanged.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDiscussionArticleDetail(newsId), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String response) {
                ArticleDetailBean bean = new Gson().fromJson(response, ArticleDetailBean.class);
                if (bean != null && bean.getData() != null) {
                    article = bean.getData();
                    showArticle();
                }
            }

            @Override
            protected void onFinish() {
                // Ends the refresh indicator that a pull-down started.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void showArticle() {
        contentBinding.tvTitle.setText(article.getNewsTitle());
        contentBinding.tvName.setText(article.getName());
        contentBinding.tvTime.setText(article.getFirstPublishTime());
        // The summary view is hidden when the summary is null or empty.
        if (TextUtils.isEmpty(article.getNewsSummary())) {
            contentBinding.tvSummary.setVisibility(View.GONE);
        } else {
            contentBinding.tvSummary.setVisibility(View.VISIBLE);
            contentBinding.tvSummary.setText(article.getNewsSummary());
        }
        // Null content loads as an empty page, so an earlier body is not left on screen.
        String content = article.getNewsContent() == null ? "" : article.getNewsContent();
        contentWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // Tapping the author block passes the article's user-center id to
        // switchUserDataToHomePager.
        contentBinding.conUser.setOnClickListener(v -> switchUserDataToHomePager(article.getUserCenterId(), false));
        showCounts();
        // Both id lists are passed on as the raw strings from the article; an empty string hides
        // that section without a request.
        loadRelatedQuotes(article.getQuoteCodeList());
        loadRelatedTopics(article.getTopicIdList());
        // Article comments (type 1) load only when the host asks for them.
        comments.requestData(1, CommentListFragment.TYPE_ONE, newsId);
    }

    private void showCounts() {
        // All counts come straight from the article object, so a local change followed by
        // showCounts is enough to update the screen.
        binding.loveNumberText.setText(String.valueOf(article.getLoveNum()));
        binding.collectionNumberText.setText(String.valueOf(article.getTotalCollectNum()));
        binding.commentNumberText.setText(String.valueOf(article.getTotalCommentsNum()));
        // The collect icon is selected only when isCollect is exactly 1.
        binding.ivCollect.setSelected(article.getIsCollect() == 1);
    }

    /**
     * An empty or null code string hides the label and the list without a request. Otherwise the
     * reply decides: a non-empty data list shows both and replaces the adapter's items, and
     * anything else hides them.
     */
    private void loadRelatedQuotes(String quoteCodes) {
        if (TextUtils.isEmpty(quoteCodes)) {
            binding.relaQuotationTipText.setVisibility(View.GONE);
            binding.relativeQuotationList.setVisibility(View.GONE);
            return;
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getRelatedQuote(quoteCodes), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String response) {
                DiscussionRelatedQuotationBean bean = new Gson().fromJson(response, DiscussionRelatedQuotationBean.class);
                boolean has = bean != null && bean.getData() != null && !bean.getData().isEmpty();
                binding.relaQuotationTipText.setVisibility(has ? View.VISIBLE : View.GONE);
                binding.relativeQuotationList.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    quoteAdapter.setNewInstance(bean.getData());
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Same rules as loadRelatedQuotes, applied to the topic label and topic list.
     */
    private void loadRelatedTopics(String topicIds) {
        if (TextUtils.isEmpty(topicIds)) {
            binding.relaTopicTipText.setVisibility(View.GONE);
            binding.relativeTopicList.setVisibility(View.GONE);
            return;
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.getRelatedTopics(topicIds), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String response) {
                DiscussionRelatedTopicBean bean = new Gson().fromJson(response, DiscussionRelatedTopicBean.class);
                boolean has = bean != null && bean.getData() != null && !bean.getData().isEmpty();
                binding.relaTopicTipText.setVisibility(has ? View.VISIBLE : View.GONE);
                binding.relativeTopicList.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    topicAdapter.setNewInstance(bean.getData());
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Sends the article id, the string "2" and the user-center id read from SharedPrefs. The reply
     * is ignored.
     */
    private void updateClickDetail() {
        String userId = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateClickDetail(newsId, "2", userId), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String s) {
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    /**
     * Reads the islogin flag from the UserIsLogin preferences. When it is false, this opens the
     * login screen as a side effect and returns false, so callers only need to return.
     */
    private boolean isLogin() {
        SharedPreferences preferences = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        if (preferences.getBoolean("islogin", false)) {
            return true;
        }
        startActivity(new Intent(this, PersonalLoginActivity.class));
        return false;
    }

    /**
     * Each tap sends one +1 request. After each reply the shown count rises by one, so 12 becomes
     * 13.
     */
    private void love() {
        if (article == null) {
            return;
        }
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateArticleLoveCount(newsId, 1), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String s) {
                article.setLoveNum(article.getLoveNum() + 1);
                showCounts();
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    private void collect() {
        if (article == null || !isLogin()) {
            return;
        }
        // Requests the opposite of the current state: 1 sends 0, and any other value sends 1.
        final int isCollect = article.getIsCollect() == 1 ? 0 : 1;
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateCollect("1", newsId, isCollect), new RxSubscriber<String>(false, this) {
            @Override
            protected void _onNext(String s) {
                article.setIsCollect(isCollect);
                // The count moves one step in the direction of the new state and is clamped at
                // zero. Uncollecting at 0 stays 0 instead of -1, and collecting at 5 gives 6.
                article.setTotalCollectNum(Math.max(0, article.getTotalCollectNum() + (isCollect == 1 ? 1 : -1)));
                showCounts();
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    private void share() {
        if (article == null) {
            return;
        }
        // The popup receives the display image, the share URL twice, the title and the summary,
        // and appears at the bottom of the root view.
        SharePopup sharePopup = new SharePopup(this, binding.getRoot());
        sharePopup.setShareParam(article.getDisplayImage(), article.getShareUrl(), article.getShareUrl(),
                article.getNewsTitle(), article.getNewsSummary());
        sharePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reads the article aloud; a second tap pauses (stops) and a third starts again.
     */
    private void toggleAudio() {
        if (article == null) {
            return;
        }
        // The bar is shown on every tap, including the tap that stops playback.
        binding.llAudio.setVisibility(View.VISIBLE);
        // Stopping rather than pausing means the next play starts from the beginning, because
        // speak always receives the whole text with QUEUE_FLUSH.
        if (audioPlaying) {
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
            audioPlaying = false;
            binding.ivPlayPause.setSelected(false);
            return;
        }
        // Html.fromHtml turns the body into plain text so tags are not read aloud; null content
        // becomes empty text.
        final String text = Html.fromHtml(article.getNewsContent() == null ? "" : article.getNewsContent()).toString();
        if (textToSpeech == null) {
            // Engine start-up is asynchronous, so the first speech is issued from the init
            // listener and only on SUCCESS. The null check covers releaseAudio running before
            // start-up finishes.
            textToSpeech = new TextToSpeech(this, status -> {
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(Locale.CHINESE);
                    // The article id is used as the utterance id.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, newsId);
                }
            });
        } else {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, newsId);
        }
        // Marked as playing before the engine is ready, so a quick second tap stops an engine that
        // has not spoken yet.
        audioPlaying = true;
        binding.ivPlayPause.setSelected(true);
    }

    /**
     * Stops and frees the read-aloud player (also called before another article is opened).
     */
    public void releaseAudio() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            // shutdown frees the engine, and clearing the field forces toggleAudio to create a new
            // one.
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        audioPlaying = false;
        // releaseAudio is public, so this check skips the view reset when binding has not been
        // created yet.
        if (binding != null) {
            binding.ivPlayPause.setSelected(false);
            binding.llAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the comment list after each loaded page: when the page was opened from a comment
     * button, it scrolls to the comments once.
     */
    public void needScrollToCommentBtn() {
        if (!scrollToComment) {
            return;
        }
        // The flag is cleared before scrolling so that later comment pages do not scroll again.
        scrollToComment = false;
        // Posting waits for layout, so flComment's top already accounts for the comment list's
        // height.
        binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.flComment.getTop()));
    }

    /**
     * Opens the quotation screen for a quote code (from the related list or the page's JS).
     */
    public void openQuotation(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Intent intent = new Intent(this, QuotationDetailActivity.class);
        // The quotation screen takes a whole config item under "markBean"; only its quote code is
        // filled in here.
        MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
        resultBean.setQuoteCode(code);
        intent.putExtra("markBean", resultBean);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.rlLove) {
            love();
        } else if (v == binding.rlCollect) {
            collect();
        } else if (v == binding.rlComment) {
            // Jumps to the comment container's current top without waiting for a load.
            binding.scrollView.smoothScrollTo(0, binding.flComment.getTop());
        } else if (v == binding.commentText) {
            // Opens the comment input through the fragment.
            comments.showBottomCommentFragment();
        } else if (v == binding.ivDiscussionShare) {
            share();
        } else if (v == binding.ivAudio || v == binding.ivPlayPause) {
            toggleAudio();
        } else if (v == binding.ivAudioClose) {
            releaseAudio();
        }
    }

    @Override
    protected void onDestroy() {
        // The speech engine is released and the WebView destroyed before super.onDestroy runs.
        releaseAudio();
        if (contentWebView != null) {
            contentWebView.destroy();
        }
        super.onDestroy();
    }
}
