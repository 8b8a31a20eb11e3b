/*
 * Adapter for a mixed news-flash list in which each item is drawn as text, a picture grid, a feed
 * video, an audio clip or an economic-calendar card, chosen by its item type. Every row goes
 * through convert, which hands the shared fields (good/bad panel, time, content, analysis, top
 * flag, day separator) to setCommentData and then fills the part specific to its type. Audio
 * playback runs on a MediaPlayer that setMediaPlayer must supply before any audio row is tapped.
 * Per-row play icons are read from playStates, which setPlayItem, setPlay and the player callbacks
 * rewrite before asking the list to redraw. Video rows are bound when attached, stopped when
 * detached, reset when recycled and destroyed together when the adapter leaves its RecyclerView.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.ExpressCalendarBean;
import com.pellato.test.Beans.ExpressListBean;
import com.pellato.test.Beans.ExpressPicBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedListItemView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.TagAdapter;
import unnamed.ImagePreviewAdapter;
import unnamed.Logger3;
import unnamed.DateUtils2;
import unnamed.ImageLoader;
import unnamed.PrefsUtils;
import unnamed.LanguageUtil;
import unnamed.FeedItem;
import unnamed.HtmlUtils;
import androidx.annotation.NonNull;
import unnamed.PausePlayEvent;

public class ExpressListAdapter extends BaseMultiItemQuickAdapter<ExpressListBean.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * These view type codes are registered with a layout in the constructor, and convert and the
     * lifecycle callbacks branch on them.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_PIC = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_CALENDAR = 5;
    /**
     * When sourceType equals this value, rows switch to the detail-user look: time, top markers,
     * the timeline decoration and share are hidden.
     */
    public static final String EXPRESS_DETAIL_USER_TYPE = "express_detail_user";
    /**
     * Player used for audio rows; it stays null until setMediaPlayer, and the audio click handler
     * calls it without a null check.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set false once playback is prepared and true on a player error; while it is true,
     * onCompletion leaves the row icons alone.
     */
    private boolean isStopped;
    /**
     * Row whose playback was started last; start copies currentPlayPosition into it, and the
     * completion, error and pause paths mark this row stopped.
     */
    private int lastPlayPosition;
    /**
     * Row that was tapped most recently; onPrepared marks this row as playing.
     */
    private int currentPlayPosition;
    /**
     * Set false by start and true by onPrepared, so it is true only after a clip has been
     * prepared; the tap handler uses it to choose between pausing the app-wide player and
     * resetting this one.
     */
    private boolean isPlaying;
    private AudioFocusListener audioFocusListener;
    /**
     * Adapter-wide switch from setGoodBad; together with each item's own flag it decides whether
     * the good/bad panel is expanded.
     */
    private boolean showGoodBad;

    private FeedListItemView.FeedItemClickListener feedItemClickListener;
    private FeedItem feedPlayerManager;
    /**
     * Every FeedListItemView created for a video row is kept here, so that
     * onDetachedFromRecyclerView can destroy them all.
     */
    private List<FeedListItemView> feedItemViews = new ArrayList<>();
    /**
     * When true, content is shown as plain HTML without the colour and size span.
     */
    private boolean textOnly;

    /**
     * Audio play state per fastNewsId: empty or "3" draws the stopped icons, "1" the loading
     * animation, "2" the playing animation.
     */
    private HashMap<String, String> playStates = new HashMap<>();
    private String sourceType;//代表来自哪里

    /**
     * Uses an empty sourceType, so rows keep the normal list look.
     */
    public ExpressListAdapter(FeedListItemView.FeedItemClickListener feedItemClickListener, FeedItem feedPlayerManager) {
        this(feedItemClickListener, feedPlayerManager, "");
        addChildClickViewIds(R.id.tv_content, R.id.ll_video_content);
        addChildClickViewIds(R.id.tv_share, R.id.tv_rela_link, R.id.tv_good_bad);
    }

    /**
     * Uses textOnly false, so content gets the styled span.
     */
    public ExpressListAdapter(FeedListItemView.FeedItemClickListener feedItemClickListener, FeedItem feedPlayerManager, String sourceType) {
        this(feedItemClickListener, feedPlayerManager, false, sourceType);
        addChildClickViewIds(R.id.tv_content, R.id.ll_video_content);
        addChildClickViewIds(R.id.tv_share, R.id.tv_rela_link, R.id.tv_good_bad);
    }

    /**
     * Uses an empty sourceType.
     */
    public ExpressListAdapter(FeedListItemView.FeedItemClickListener feedItemClickListener, FeedItem feedPlayerManager, boolean textOnly) {
        this(feedItemClickListener, feedPlayerManager, textOnly, "");
        addChildClickViewIds(R.id.tv_content, R.id.ll_video_content);
        addChildClickViewIds(R.id.tv_share, R.id.tv_rela_link, R.id.tv_good_bad);
    }

    /**
     * Starts with an empty list and maps each type code to its row layout; the child ids added
     * here are reported to the item-child click listener.
     */
    public ExpressListAdapter(FeedListItemView.FeedItemClickListener feedItemClickListener, FeedItem feedPlayerManager, boolean textOnly, String sourceType) {
        super(new ArrayList<>());
        this.feedItemClickListener = feedItemClickListener;
        this.feedPlayerManager = feedPlayerManager;
        this.textOnly = textOnly;
        this.sourceType = sourceType;
        addItemType(TYPE_TEXT, R.layout.item_express_text);
        addItemType(TYPE_PIC, R.layout.item_express_pic);
        addItemType(TYPE_VIDEO, R.layout.item_express_video);
        addItemType(TYPE_AUDIO, R.layout.item_express_audio);
        addItemType(TYPE_CALENDAR, R.layout.item_express_calendar);

        addChildClickViewIds(R.id.tv_content, R.id.ll_video_content);
        addChildClickViewIds(R.id.tv_share, R.id.tv_rela_link, R.id.tv_good_bad);
    }

    /**
     * Wires the player callbacks into the row state: prepare, then playing ("2"), then completion
     * or error, then stopped ("3"). Called from setMediaPlayer, so callbacks are attached each
     * time a player is supplied.
     */
    private void initMediaPlay() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (audioFocusListener != null) {
                    audioFocusListener.onGetAudioFocus();
                }
                // Playback is prepared asynchronously, so the tapped row changes from loading to
                // playing only here.
                setPlayItem(currentPlayPosition, "2");
                mediaPlayer.start();
                isStopped = false;
                isPlaying = true;
                // Clears whatever string is stored under this preference key.
                PrefsUtils.saveStringData(getContext(), "paylerCurrent", "");
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer2) {

                // After an error isStopped is already true, so this completion does not set the
                // row a second time.
                if (!isStopped)
                    setPlayItem(lastPlayPosition, "3");

                if (audioFocusListener != null) {
                    audioFocusListener.onAbandonAudioFocus();
                }


            }

        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false makes MediaPlayer also call the completion listener, which then
                // only gives up audio focus because isStopped is now true.
                if (!isStopped) {
                    isStopped = true;
                }
                setPlayItem(lastPlayPosition, "3");
                return false;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

            }
        });
        // Routes playback to the music stream; this has to be in place before setDataSource and
        // prepareAsync run in start.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }

    /**
     * Fills the views shared by every row type. The good/bad texts show a placeholder string for
     * any empty part. Time, content colour, analysis, link and top flag come from the item. A day
     * separator appears when the next item falls on another day.
     */
    private void setCommentData(BaseViewHolder baseViewHolder, ExpressListBean.DataBean.ItemsBean item) {

        String goodSymbols = item.getGoodSymbols();
        String goodDetailExplain = item.getGoodDetailExplain();
        String badSymbols = item.getBadSymbols();
        String badDetailExplain = item.getBadDetailExplain();

        TextView tvGoodBad = baseViewHolder.getView(R.id.tv_good_bad);
        LinearLayout llGoodBadContent = baseViewHolder.getView(R.id.ll_good_bad_content);
        LinearLayout llGoodBreed = baseViewHolder.getView(R.id.ll_good_breed);

        TextView tvGoodBreed = baseViewHolder.getView(R.id.tv_good_breed);
        LinearLayout llGoodDocument = baseViewHolder.getView(R.id.ll_good_document);
        TextView tvGoodDocument = baseViewHolder.getView(R.id.tv_good_document);
        LinearLayout llBadBreed = baseViewHolder.getView(R.id.ll_bad_breed);
        TextView tvBadBreed = baseViewHolder.getView(R.id.tv_bad_breed);


        LinearLayout llBadDocument = baseViewHolder.getView(R.id.ll_bad_document);
        TextView tvBadDocument = baseViewHolder.getView(R.id.tv_bad_document);

        // The panel is treated as empty only when all four good/bad strings are null or empty; a
        // single filled part shows the toggle, with placeholders in the other three.
        boolean emptyData = TextUtils.isEmpty(goodSymbols)
                && TextUtils.isEmpty(goodDetailExplain)
                && TextUtils.isEmpty(badSymbols)
                && TextUtils.isEmpty(badDetailExplain);
        if (emptyData) {
            tvGoodBad.setVisibility(View.GONE);
            llGoodBadContent.setVisibility(View.GONE);
        } else {
            tvGoodBad.setVisibility(View.VISIBLE);
            tvGoodBreed.setText(TextUtils.isEmpty(goodSymbols) ?
                    getContext().getResources().getString(R.string.tv_none_empty) : LanguageUtil.convertSetLanguage(goodSymbols));
            tvGoodDocument.setText(TextUtils.isEmpty(goodDetailExplain) ?
                    getContext().getResources().getString(R.string.tv_none_empty) : LanguageUtil.convertSetLanguage(goodDetailExplain));
            tvBadBreed.setText(TextUtils.isEmpty(badSymbols) ?
                    getContext().getResources().getString(R.string.tv_none_empty) : LanguageUtil.convertSetLanguage(badSymbols));
            tvBadDocument.setText(TextUtils.isEmpty(badDetailExplain) ?
                    getContext().getResources().getString(R.string.tv_none_empty) : LanguageUtil.convertSetLanguage(badDetailExplain));
        }
        // Expanded only when some switch is on and there is data. For example, showGoodBad false,
        // item flag true and goodSymbols set gives VISIBLE, while any empty-data item gives GONE.
        // The else-if covers every other case.
        if ((showGoodBad || item.isShowGoodBad()) && !emptyData) {
            llGoodBadContent.setVisibility(View.VISIBLE);
        } else if (!showGoodBad && !item.isShowGoodBad() || emptyData) {
            llGoodBadContent.setVisibility(View.GONE);
        }

        // Non-top items show only the clock part, for example a publish time ending in "09:30:00"
        // shows "09:30:00"; top items show the publish time string unchanged.
        if (item.getIsTop() == 0) {
            baseViewHolder.setText(R.id.tv_time, DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", item.getPublishTime(), "HH:mm:ss"));
        } else {
            baseViewHolder.setText(R.id.tv_time, item.getPublishTime());
        }
        if (textOnly) {
            // Only the paragraph tags are removed from the content before HTML parsing; no span is
            // added.
            baseViewHolder.setText(R.id.tv_content, Html.fromHtml(HtmlUtils.delHTMLTagP(item.getTextContent())));
        } else {
            // Importance 1 wins over the night-mode setting, which is read from preferences on
            // each bind.
            int isImportant = item.getIsImportant();
            //重要快讯显示红色，其余按日夜间模式着色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (1 == isImportant) {
                    baseViewHolder.setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #E84F42;\">" + HtmlUtils.delHTMLLastTagP(item.getTextContent()) + "</span>"));
                } else {
                    if (PrefsUtils.getBooleanData(getContext(), "modeNight", false)) {
                        baseViewHolder.setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #F0F0F0;\">" + HtmlUtils.delHTMLLastTagP(item.getTextContent()) + "</span>"));
                    } else {
                        baseViewHolder.setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #333333;\">" + HtmlUtils.delHTMLLastTagP(item.getTextContent()) + "</span>"));
                    }
                }
            } else {
                if (1 == isImportant) {
                    baseViewHolder.setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #E84F42;\">" + HtmlUtils.delHTMLLastTagP(item.getTextContent()) + "</span>"));
                } else {
                    if (PrefsUtils.getBooleanData(getContext(), "modeNight", false)) {
                        baseViewHolder.setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #F0F0F0;\">" + HtmlUtils.delHTMLLastTagP(item.getTextContent()) + "</span>"));
                    } else {
                        baseViewHolder.setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #333333;\">" + HtmlUtils.delHTMLLastTagP(item.getTextContent()) + "</span>"));
                    }
                }
            }
        }

        String explain = item.getExplain();
        baseViewHolder.getView(R.id.tv_analyse).setVisibility(TextUtils.isEmpty(explain) ? View.GONE : View.VISIBLE);
        // The label prefix is still set when the analysis is empty, but the view is hidden in that
        // case.
        baseViewHolder.setText(R.id.tv_analyse, "解读：" + (TextUtils.isEmpty(explain) ? "" : explain));

        String relatedUrl = item.getRelatedUrl();
        baseViewHolder.getView(R.id.tv_rela_link).setVisibility(TextUtils.isEmpty(relatedUrl) ? View.GONE : View.VISIBLE);

        int isTop = item.getIsTop();
        // In detail-user mode convert has already hidden tv_top, and this keeps it hidden.
        if (!TextUtils.equals(sourceType, EXPRESS_DETAIL_USER_TYPE)) {
            baseViewHolder.getView(R.id.tv_top).setVisibility(isTop == 1 ? View.VISIBLE : View.GONE);
        }

        // The colour follows the same importance rule as the span above; the time turns red for
        // top items and otherwise uses the blue colour.
        baseViewHolder.setTextColor(R.id.tv_content, getContext().getResources().getColor(
                item.getIsImportant() == 1 ? R.color.color_e84f42 : R.color.color_333333_f0f0f0_night));
        baseViewHolder.setTextColor(R.id.tv_time, getContext().getResources().getColor(
                isTop == 1 ? R.color.color_e84f42 : R.color.color_3b8afe));

        // indexOf finds the first equal element, so an item that appears twice is compared with
        // the neighbour of its first copy. The last row never shows a separator.
        int index = getData().indexOf(item);
        if (index < getData().size() - 1) {
            String publishTime = DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", item.getPublishTime(), "yyyy-MM-dd");
            String nextPublishTime = DateUtils2.dateFormat("yyyy-MM-dd HH:mm:ss", getData().get(index + 1).getPublishTime(), "yyyy-MM-dd");
            Logger3.dTag("asnoanfoasndoa", "publishTime：" + publishTime + ",nextPublishTime：" + nextPublishTime);
            // The separator sits under this row and shows the next item's day. For example, this
            // item on day D and the next on day D-1 gives a separator reading D-1.
            if (!publishTime.equals(nextPublishTime)) {
                baseViewHolder.setText(R.id.tv_calendar_date, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", nextPublishTime, "yyyy-MM-dd"));
                baseViewHolder.getView(R.id.tv_calendar_date).setVisibility(View.VISIBLE);
                Logger3.dTag("asnoanfoasndoa", "可见");
            } else {
                baseViewHolder.getView(R.id.tv_calendar_date).setVisibility(View.GONE);
                Logger3.dTag("asnoanfoasndoa", "不可见");
            }
        } else {
            baseViewHolder.getView(R.id.tv_calendar_date).setVisibility(View.GONE);
            Logger3.dTag("asnoanfoasndoa", "不可见");
        }

    }

    /**
     * Turns the space-separated effect tags into a list: null or empty gives an empty list, and a
     * string without a space gives one element.
     */
    private List<String> string2List(String dataEffect) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(dataEffect)) {
            if (dataEffect.contains(" ")) {
                // Arrays.asList gives a fixed-size list. Doubled spaces leave empty entries, for
                // example "a  b" gives ["a", "", "b"], while trailing spaces are dropped by split.
                List<String> strings = Arrays.asList(dataEffect.split(" "));
                return strings;
            } else {
                list.add(dataEffect);
            }
        }
        return list;
    }

    /**
     * Called for each bind. It applies the detail-user overrides first, and then each type runs
     * setCommentData before filling its own views.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressListBean.DataBean.ItemsBean item) {
        // These views are only set to GONE here and never back to VISIBLE, so in detail-user mode
        // every bound holder stays in that look.
        if (TextUtils.equals(sourceType, EXPRESS_DETAIL_USER_TYPE)) {
            baseViewHolder.getView(R.id.tv_time).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_top).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_top).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.view_temp_circle).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.view_line).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_share).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_video_content).setBackgroundResource(R.drawable.shape_fff_1c2029_night_solid_16dp_radius);
            baseViewHolder.getView(R.id.ll_video_content).setPadding(0, 0, 0, 0);
        }
        // An unmatched type code fills nothing beyond the detail-user overrides.
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_TEXT:
                setCommentData(baseViewHolder, item);
                break;
            case TYPE_PIC:
                setCommentData(baseViewHolder, item);
                RecyclerView rvPic = baseViewHolder.getView(R.id.rv_pic);
                rvPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
                try {
                    // Empty or null valueContent makes Gson return null, so getPics throws, and
                    // the catch hides the grid instead of crashing the bind; malformed JSON is
                    // handled the same way.
                    List<String> pics = new Gson().fromJson(item.getValueContent(), ExpressPicBean.class).getPics();
                    ImagePreviewAdapter imagePreviewAdapter = new ImagePreviewAdapter(pics);
                    rvPic.setAdapter(imagePreviewAdapter);
                    rvPic.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    rvPic.setVisibility(View.GONE);
                }
                break;
            case TYPE_VIDEO:
                setCommentData(baseViewHolder, item);
                try {
                    // The data index stored here is read back in onViewAttachedToWindow to find
                    // the video item for this holder.
                    baseViewHolder.itemView.setTag(Integer.valueOf(getData().indexOf(item)));
                } catch (Exception e) {

                }
                break;
            case TYPE_AUDIO:
                setCommentData(baseViewHolder, item);
                ImageLoader.showImage(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_avatar), item.getAuthorUserImage(), R.mipmap.touxiang_sd, R.mipmap.touxiang_sd, true);
                try {
                    String s = "";
                    // A missing or empty state is saved as "", so the id has a key in the map from
                    // now on, and the row draws the stopped icons.
                    if (TextUtils.isEmpty(playStates.get(item.getFastNewsId()))) {
                        playStates.put(item.getFastNewsId(), "");
                    } else {
                        s = playStates.get(item.getFastNewsId());
                    }

                    // Maps the saved state to icons. "1" and "2" start the frame animations of
                    // their drawables. "3" and the empty state show the static stopped image and
                    // the stop icon.
                    if (!TextUtils.isEmpty(s)) {
                        if ("1".equals(s)) {
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).setImageResource(R.drawable.bofang_load_style);
                            ((AnimationDrawable) ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).getDrawable()).start();
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_pause)).setImageResource(R.mipmap.qipaobf_sd);
                        } else if ("2".equals(s)) {
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).setImageResource(R.drawable.sudi_bofang_blue_style);
                            ((AnimationDrawable) ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).getDrawable()).start();
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_pause)).setImageResource(R.mipmap.qipaobf_sd);
                        } else if ("3".equals(s)) {
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).clearAnimation();
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).setImageResource(R.drawable.sudi_bofang_blue_style);
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).setImageResource(R.mipmap.bo_3);
                            ((ImageView) baseViewHolder.getView(R.id.iv_audio_pause)).setImageResource(R.mipmap.tingzhi_sd);
                        }
                    } else {
                        ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).clearAnimation();
                        ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).setImageResource(R.drawable.sudi_bofang_blue_style);
                        ((ImageView) baseViewHolder.getView(R.id.iv_audio_play)).setImageResource(R.mipmap.bo_3);
                        ((ImageView) baseViewHolder.getView(R.id.iv_audio_pause)).setImageResource(R.mipmap.tingzhi_sd);
                    }
                } catch (Exception e) {
                    // Any failure while drawing the audio state hides the whole audio block for
                    // this row.
                    baseViewHolder.getView(R.id.con_audio).setVisibility(View.GONE);
                }


                break;
            case TYPE_CALENDAR:
                setCommentData(baseViewHolder, item);
                // The calendar card is parsed from valueContent as JSON; the star value must be a
                // number string for the rating bar.
                ExpressCalendarBean calendarBean = new Gson().fromJson(item.getValueContent(), ExpressCalendarBean.class);
                ImageLoader.showImage(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_national_flag), calendarBean.getEcoData().getCountryImageUrl());

                //前值
                baseViewHolder.setText(R.id.tv_before_value, "前值：" + calendarBean.getEcoData().getPreValue());
                //预测值
                baseViewHolder.setText(R.id.tv_predict_value, getContext().getString(R.string.tv_forecast_value_tip) + "：" + calendarBean.getEcoData().getEstimateValue());
                //实际值
                baseViewHolder.setText(R.id.tv_actual_value, getContext().getString(R.string.data_nonfarm_actual_view) + calendarBean.getEcoData().getPubValue());
                //影响度
                ((ScaleRatingBar) baseViewHolder.getView(R.id.ratingBar)).setRating(Float.parseFloat(calendarBean.getEcoData().getStar()));

                //tag
                ((RecyclerView) baseViewHolder.getView(R.id.rv_tag)).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                //已公布但没有影响度时显示“低”
                TagAdapter tagAdapter = null;
                String dataEffect = calendarBean.getEcoData().getDataEffect();
                // A published value with no effect text gets a single "low impact" tag. Otherwise
                // the effect text is split on spaces, and empty text gives no tags.
                if (!TextUtils.isEmpty(calendarBean.getEcoData().getPubValue()) && TextUtils.isEmpty(dataEffect)) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(getContext().getString(R.string.low_impact));
                    tagAdapter = new TagAdapter(R.layout.item_express_canlendar_tag, strings);
                } else {
                    List<String> stringList = string2List(dataEffect);
                    tagAdapter = new TagAdapter(R.layout.item_express_canlendar_tag, stringList);
                }
                ((RecyclerView) baseViewHolder.getView(R.id.rv_tag)).setAdapter(tagAdapter);
                break;
        }
    }

    /**
     * Sets every item in the current data to the empty state, so at most one row shows play icons
     * after a single put.
     */
    public void setClearSelect() {
        for (int i = 0; i < getData().size(); i++) {
            playStates.put(getData().get(i).getFastNewsId(), "");
        }
    }

    public void setPlayItem(int locate, String s) {
        // Positions past the end are ignored, which covers a stale position after the data shrank;
        // only the target row is redrawn, even though the states of all rows were cleared.
        if (locate >= getData().size()) {
            return;
        }
        setClearSelect();
        playStates.put(getData().get(locate).getFastNewsId(), s);
        notifyItemChanged(locate);
    }

    /**
     * Returns the row tapped most recently.
     */
    public int getCurrentPlay() {
        return currentPlayPosition;
    }

    /**
     * Returns the row whose playback was started last.
     */
    public int getLocate() {
        return lastPlayPosition;
    }

    /**
     * Redraws every row, so each good/bad panel is re-evaluated against the new switch.
     */
    public void setGoodBad(Boolean visible) {
        this.showGoodBad = visible;
        notifyDataSetChanged();
    }

    /**
     * Works by id rather than position, and redraws the whole list because the row position is not
     * known here.
     */
    public void setPlay(String fastNewsId, String s) {
        setClearSelect();
        playStates.put(fastNewsId, s);
        notifyDataSetChanged();
    }

    /**
     * The listener is asked for audio focus before playback starts and told to give it up on stop,
     * completion and failure.
     */
    public void setHandleAudioFocusListener(AudioFocusListener audioFocusListener) {
        this.audioFocusListener = audioFocusListener;
    }

    /**
     * The player must be set before the first audio tap, because the click handler and start call
     * it directly.
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        initMediaPlay();
    }

    /**
     * Callback pair the host implements to request and release system audio focus.
     */
    public interface AudioFocusListener {
        void onGetAudioFocus();

        void onAbandonAudioFocus();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Audio rows get a tap handler on their background view at creation, and it reads the
        // holder's layout position on each tap, so the position is current even after the list
        // changes.
        if (viewType == TYPE_AUDIO) {
            viewHolder.getView(R.id.view_audio_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // The clip URL is the "audio" key of the item's valueContent JSON; a
                        // missing key gives an empty string, and the tap is then ignored.
                        String audioUrl = new JSONObject(getData().get(viewHolder.getLayoutPosition()).getValueContent()).optString("audio");
                        if (TextUtils.isEmpty(audioUrl)) return;
                        currentPlayPosition = viewHolder.getLayoutPosition();
                        // Same row as the last playback: a tap starts the clip if our player is
                        // idle and stops it if it is playing. lastPlayPosition starts at 0, so the
                        // first tap on row 0 also goes through here.
                        if (currentPlayPosition == lastPlayPosition) {

                            if (!mediaPlayer.isPlaying()) {
                                MobclickAgent.onEvent(getContext(), "dj_sd_ypbf");
                                FX168Application.getIntstance().closeFloatWindow();
                                // isPlaying true means an earlier clip had been prepared, so the
                                // app-wide player is paused and listeners are told. Otherwise this
                                // row is marked stopped and the player reset before start.
                                if (isPlaying == true) {
                                    if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                                        FX168Application.getIntstance().getMediaPlayer().pause();
                                        EventBus.getDefault().post(new PausePlayEvent());
                                    }
                                } else {
                                    setPlayItem(currentPlayPosition, "3");
                                    mediaPlayer.reset();
                                    ///设置播放状态
                                    isPlaying = true;

                                }
                                if (audioFocusListener != null) {
                                    audioFocusListener.onGetAudioFocus();
                                }
                                start(getData().get(viewHolder.getLayoutPosition()).getFastNewsId(), audioUrl, viewHolder.getLayoutPosition());
                            } else {
                                // Second tap on the row that is playing: mark it stopped, stop the
                                // player and give up focus.
                                setPlayItem(currentPlayPosition, "3");
                                mediaPlayer.stop();
                                if (audioFocusListener != null) {
                                    audioFocusListener.onAbandonAudioFocus();
                                }
                            }
                        } else {
                            // Tapping another row: pause the app-wide player, mark the previous
                            // row stopped and start the new clip.
                            if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                                FX168Application.getIntstance().getMediaPlayer().pause();
                                EventBus.getDefault().post(new PausePlayEvent());
                            }
                            FX168Application.getIntstance().closeFloatWindow();
                            if (audioFocusListener != null) {
                                audioFocusListener.onGetAudioFocus();
                            }
                            MobclickAgent.onEvent(getContext(), "dj_sd_ypbf");
                            setPlayItem(lastPlayPosition, "3");
                            start(getData().get(viewHolder.getLayoutPosition()).getFastNewsId(), audioUrl, viewHolder.getLayoutPosition());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } else if (viewType == TYPE_VIDEO) {
            ((FeedListItemView) viewHolder.getView(R.id.feedListItemView)).getFeedPlayerView().getSuperPlayerView().setIsAutoPlay(false);
            feedItemViews.add((FeedListItemView) viewHolder.getView(R.id.feedListItemView));
        }

        return viewHolder;
    }

    //播放
    public void start(String fastNewsId, String audioPath, int locate) {
        // Starts the clip for a row. It stops the app-wide player, shows loading ("1"), records
        // the row in lastPlayPosition, then reset, setDataSource and prepareAsync, and onPrepared
        // switches the row to playing.
        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            FX168Application.getIntstance().getMediaPlayer().stop();
        }

        setPlayItem(locate, "1");

        isPlaying = false;
        // Callers set currentPlayPosition to the tapped row before calling start, so it equals
        // locate on the tap paths.
        lastPlayPosition = currentPlayPosition;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to its idle state, which setDataSource requires, whatever
            // state the previous clip left it in.
            mediaPlayer.reset();
            if (!TextUtils.isEmpty(audioPath)) {
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            setPlayItem(locate, "3");
            if (audioFocusListener != null) {
                audioFocusListener.onAbandonAudioFocus();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == TYPE_VIDEO) {
            // The tag is the data index that convert stored. Binding happens on attach, so each
            // visible video row is bound to its item and to the shared player manager.
            int position = (Integer) holder.itemView.getTag();
            ExpressListBean.DataBean.ItemsBean feedItem = getData().get(position);
            // Binds only when the item at that index is still a video.
            if (feedItem.getItemType() == TYPE_VIDEO) {
                ((FeedListItemView) holder.getView(R.id.feedListItemView)).bindItemData(feedItem, feedItemClickListener, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (feedItemClickListener != null) {
                            feedItemClickListener.onItemClick((FeedListItemView) holder.getView(R.id.feedListItemView), getData().get(position), position);
                        }
                    }
                });
                ((FeedListItemView) holder.getView(R.id.feedListItemView)).getFeedPlayerView().setFeedPlayerManager(feedPlayerManager);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops video playback once a row scrolls off screen.
        if (holder.getItemViewType() == TYPE_VIDEO) {
            ((FeedListItemView) holder.getView(R.id.feedListItemView)).stop();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the player view before the holder is reused for another item.
        if (holder.getItemViewType() == TYPE_VIDEO) {
            ((FeedListItemView) holder.getView(R.id.feedListItemView)).reset();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Destroys every video view this adapter created and empties the list, so the views are
        // not kept after the adapter is detached.
        for (FeedListItemView feedItemView : feedItemViews) {
            feedItemView.destroy();
        }
        feedItemViews.clear();
    }

    /**
     * 处理音频
     */
    public void handlePauseAudioItem() {
        // Stops our player only when it is playing, and shows the last started row as stopped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            setPlayItem(lastPlayPosition, "3");
        }

    }
}
