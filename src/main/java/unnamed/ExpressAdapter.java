/*
 * Binds a list of news-flash beans into RecyclerView rows. Each row gets a day/month header only
 * where its day differs from the previous row's, plus data-indicator values with colour-coded
 * tags, a star grade, and photo, audio or video blocks chosen by the bean's type code. Audio goes
 * through an injected MediaPlayer: a bubble tap stores the row in currentPlay, start() loads the
 * clip and copies that row into locate, and the player callbacks write play states into
 * playStates, which the next bind reads to pick the bubble's look. Sharing fills a separately
 * supplied ScrollView with the same fields, renders it to a bitmap, writes a JPEG and opens a
 * share popup. Callers must call setMediaPlayer before any audio tap and setShareView before any
 * share tap.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ExpressBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.VideoActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Holds per-item play states and video thumbnails keyed by bean id, so the state survives view
 * recycling; the adapter's player and the application-wide player are paused or stopped against
 * each other so that only one plays at a time.
 */
public class ExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference; getItemCount tolerates null, but every other method
     * indexes into it directly.
     */
    private List<ExpressBean> expressList;
    private AppCompatActivity activity;
    private String htmlTagPattern = "<[^>]*>";
    /**
     * Off-screen share template supplied by setShareView; initShareView looks up views in it by
     * the same ids the row layout uses.
     */
    private ScrollView shareView;
    /**
     * Created lazily on the first permission check and reused after that.
     */
    private PermissionChecker permissionChecker;
    /**
     * Player passed in through setMediaPlayer; its listeners are attached there and drive the row
     * state changes.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set by the error listener and cleared on prepare; while it is set, the completion callback
     * leaves the row's state unchanged.
     */
    private boolean playError;
    /**
     * Row whose audio bubble was tapped last; onPrepared marks this row as playing, so it must be
     * set before start() is called.
     */
    private int currentPlay;
    /**
     * Row whose clip start() loaded last, copied from currentPlay. A tap whose row differs from it
     * counts as switching clips. It starts at 0, so a first tap on row 0 takes the same-row
     * branch.
     */
    private int locate;
    /**
     * Cleared by start() and set by onPrepared or by the bubble handler's reset branch; the
     * same-row branch reads it to decide between pausing the app player and resetting this one.
     */
    private boolean audioPrepared;
    /**
     * Bean id to play state: "1" loading, "2" playing, "3" stopped, "" idle. onBindViewHolder
     * shows "" the same way as "3".
     */
    private HashMap<String, String> playStates = new HashMap<>();
    /**
     * Video frames keyed by bean id; filled by getVideoThumbnail and read on bind, so a row
     * extracts its frame only until one extraction succeeds.
     */
    private HashMap<String, Bitmap> thumbnailCache = new HashMap<>();
    /**
     * Optional; told when playback wants audio focus or gives it up.
     */
    private OnAudioFocusListener audioFocusListener;
    /**
     * Absolute path of the last JPEG that saveImg wrote completely, or null after a failed write;
     * passed to the share popup.
     */
    private String sharePath;
    private AnimationDrawable animationDrawable;
    private Animation animation;
    /**
     * Optional receiver for taps on a whole row.
     */
    private OnItemClickListener2 itemClickListener;
    /**
     * Indicator views from setViewChange; start() changes their visibility whenever the
     * application player is playing, so they must be set before that can happen.
     */
    private TextView indicatorText;
    private ImageView indicatorImage;

    /**
     * Keeps both references without copying; later changes to the list show up after a notify
     * call.
     */
    public ExpressAdapter(List<ExpressBean> expressList, AppCompatActivity activity) {
        this.expressList = expressList;
        this.activity = activity;
    }

    /**
     * Inflates the same layout for every row; viewType is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.expressfragment_item_layout2, parent, false);
        ExpressViewHolder viewHolder = new ExpressViewHolder(view);
        return viewHolder;
    }

    /**
     * Decides every visibility and text for the row on each bind, because recycled holders still
     * carry the state of the item they showed before. Later blocks override earlier ones: the
     * sticky block hides the header that the day-change logic may have shown, and the star block
     * replaces the title text.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only holders made by onCreateViewHolder are bound; any other holder is left untouched.
        if (!(holder instanceof ExpressViewHolder)) {
            return;
        } else {
            ExpressViewHolder expressViewHolder = (ExpressViewHolder) holder;
            final ExpressBean bean = expressList.get(position);
            // An empty result sends both the header decision and the time split below down their
            // raw-string paths.
            String zhidingTime = StringUtils4.regDate(bean.getPublishTime());
            // Parsing uses the full pattern; the other formatters pull out the day, the time, the
            // month, or a day-only key for comparing two rows.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            DateFormat sdfDay = new SimpleDateFormat("dd");
            DateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
            DateFormat sdfMonth = new SimpleDateFormat("MM");
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String thisTime = null;
            String lastTime = null;
            // The first row always shows the day and month header and hides the clock icon,
            // because there is no earlier row to compare with.
            if (position == 0) {
                expressViewHolder.dayText.setVisibility(View.VISIBLE);
                expressViewHolder.monthText.setVisibility(View.VISIBLE);
                expressViewHolder.showView.setVisibility(View.VISIBLE);
                expressViewHolder.clockIcon.setVisibility(View.GONE);
            } else {
                // Without a parsed time the row cannot be compared with its neighbour, so it gets
                // the clock icon and no header.
                if (TextUtils.isEmpty(zhidingTime)) {
                    expressViewHolder.dayText.setVisibility(View.GONE);
                    expressViewHolder.monthText.setVisibility(View.GONE);
                    expressViewHolder.showView.setVisibility(View.GONE);
                    expressViewHolder.clockIcon.setVisibility(View.VISIBLE);
                } else {
                    // Both rows are reduced to a yyyy-MM-dd key; the previous row's raw
                    // publishTime is parsed with the full pattern, not its regDate result.
                    try {
                        thisTime = simpleDateFormat.format(sdf.parse(zhidingTime));
                        lastTime = simpleDateFormat.format(sdf.parse(expressList.get(position - 1).getPublishTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Same day as the row above: the header is left to that earlier row and this
                    // one shows only a clock. A different day starts a new header.
                    if (thisTime.equals(lastTime)) {
                        expressViewHolder.dayText.setVisibility(View.GONE);
                        expressViewHolder.monthText.setVisibility(View.GONE);
                        expressViewHolder.showView.setVisibility(View.GONE);
                        expressViewHolder.clockIcon.setVisibility(View.VISIBLE);
                    } else {
                        expressViewHolder.dayText.setVisibility(View.VISIBLE);
                        expressViewHolder.monthText.setVisibility(View.VISIBLE);
                        expressViewHolder.showView.setVisibility(View.VISIBLE);
                        expressViewHolder.clockIcon.setVisibility(View.GONE);
                    }
                }
            }

            //发布时间拆分
            if (TextUtils.isEmpty(zhidingTime)) {
                // For a value in yyyy-MM-dd HH:mm:ss form (19 characters), indexes 5–7 give the
                // month, 8–10 the day and 11–19 the clock time, which matches the fixed layout of
                // that pattern.
                if (bean.getPublishTime().length() >= 19 && !TextUtils.isEmpty(bean.getPublishTime())) {
                    expressViewHolder.dayText.setText(bean.getPublishTime().substring(8, 10));
                    expressViewHolder.timeText.setText(bean.getPublishTime().substring(11, 19));
                    expressViewHolder.monthText.setText(String.format(activity.getResources().getString(R.string.tv_express_month_tip), bean.getPublishTime().substring(5, 7)));
                } else {
                    // A shorter value only fills the time text, taken from index 11 on, so it
                    // needs at least 11 characters; the day and month texts keep whatever they
                    // held before.
                    expressViewHolder.timeText.setText(bean.getPublishTime().substring(11));
                }
            } else {
                // The regDate result is parsed three times, once per field, with the full pattern;
                // a parse failure leaves the texts as they were.
                try {
                    expressViewHolder.dayText.setText(sdfDay.format(sdf.parse(zhidingTime)));
                    expressViewHolder.timeText.setText(sdfTime.format(sdf.parse(zhidingTime)));
                    expressViewHolder.monthText.setText(String.format(activity.getResources().getString(R.string.tv_express_month_tip), sdfMonth.format(sdf.parse(zhidingTime))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Sticky items override the header logic above: the full regDate string replaces the
            // time, the day, month and separator are hidden, and the sticky tag and clock are
            // shown.
            if (bean.isZhiding()) {
                expressViewHolder.dayText.setVisibility(View.GONE);
                expressViewHolder.timeText.setText(zhidingTime);
                expressViewHolder.stickyText.setVisibility(View.VISIBLE);
                expressViewHolder.monthText.setVisibility(View.GONE);
                expressViewHolder.clockIcon.setVisibility(View.VISIBLE);
                expressViewHolder.showView.setVisibility(View.GONE);
            } else {
                expressViewHolder.stickyText.setVisibility(View.GONE);
            }

            //标题
            if (TextUtils.isEmpty(bean.getCur())) {
                expressViewHolder.titleText.setText(Html.fromHtml(bean.getTitle()));
                expressViewHolder.curLayout.setVisibility(View.GONE);
            } else {
                expressViewHolder.titleText.setText(bean.getTitle());
                expressViewHolder.curLayout.setVisibility(View.VISIBLE);
                expressViewHolder.actualValueText.setText(bean.getCur());
                expressViewHolder.previewText.setText(bean.getPred());
                expressViewHolder.preValueText.setText(bean.getPre());
                // At most the first two tags are shown. Type "0" is styled gray, "1" red and "2"
                // green; any other type keeps the background and colour left over from the
                // recycled view.
                if (bean.getMoreOrLess().size() > 0) {
                    if (bean.getMoreOrLess().size() == 1) {
                        expressViewHolder.moreLessText1.setVisibility(View.VISIBLE);
                        expressViewHolder.moreLessText2.setVisibility(View.GONE);
                        expressViewHolder.moreLessText1.setText(bean.getMoreOrLess().get(0).getValue());

                        if ("0".equals(bean.getMoreOrLess().get(0).getType())) {
                            expressViewHolder.moreLessText1.setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                            expressViewHolder.moreLessText1.setTextColor(activity.getResources().getColor(R.color.data_gray));
                        } else if ("1".equals(bean.getMoreOrLess().get(0).getType())) {
                            expressViewHolder.moreLessText1.setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                            expressViewHolder.moreLessText1.setTextColor(activity.getResources().getColor(R.color.data_red));
                        } else if ("2".equals(bean.getMoreOrLess().get(0).getType())) {
                            expressViewHolder.moreLessText1.setBackgroundResource(R.drawable.data_indicator_textview_style);
                            expressViewHolder.moreLessText1.setTextColor(activity.getResources().getColor(R.color.data_green));
                        }
                    } else {
                        expressViewHolder.moreLessText1.setText(bean.getMoreOrLess().get(0).getValue());
                        expressViewHolder.moreLessText2.setText(bean.getMoreOrLess().get(1).getValue());
                        expressViewHolder.moreLessText1.setVisibility(View.VISIBLE);
                        expressViewHolder.moreLessText2.setVisibility(View.VISIBLE);
                        if ("0".equals(bean.getMoreOrLess().get(0).getType())) {
                            expressViewHolder.moreLessText1.setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                            expressViewHolder.moreLessText1.setTextColor(activity.getResources().getColor(R.color.data_gray));
                        } else if ("1".equals(bean.getMoreOrLess().get(0).getType())) {
                            expressViewHolder.moreLessText1.setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                            expressViewHolder.moreLessText1.setTextColor(activity.getResources().getColor(R.color.data_red));
                        } else if ("2".equals(bean.getMoreOrLess().get(0).getType())) {
                            expressViewHolder.moreLessText1.setBackgroundResource(R.drawable.data_indicator_textview_style);
                            expressViewHolder.moreLessText1.setTextColor(activity.getResources().getColor(R.color.data_green));
                        }

                        if ("0".equals(bean.getMoreOrLess().get(1).getType())) {
                            expressViewHolder.moreLessText2.setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                            expressViewHolder.moreLessText2.setTextColor(activity.getResources().getColor(R.color.data_gray));
                        } else if ("1".equals(bean.getMoreOrLess().get(1).getType())) {
                            expressViewHolder.moreLessText2.setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                            expressViewHolder.moreLessText2.setTextColor(activity.getResources().getColor(R.color.data_red));
                        } else if ("2".equals(bean.getMoreOrLess().get(1).getType())) {
                            expressViewHolder.moreLessText2.setBackgroundResource(R.drawable.data_indicator_textview_style);
                            expressViewHolder.moreLessText2.setTextColor(activity.getResources().getColor(R.color.data_green));
                        }
                    }
                } else {
                    expressViewHolder.moreLessText1.setVisibility(View.GONE);
                    expressViewHolder.moreLessText2.setVisibility(View.GONE);
                }
            }

            // A star grade other than "0" shows the star icon and puts three full-width spaces in
            // front of the plain title, leaving room for the icon. The drawable is looked up by
            // name, so grade "3" asks for mipmap icon_data_xing3. This replaces any HTML-rendered
            // title set above.
            if (!"0".equals(bean.getStar()) && !TextUtils.isEmpty(bean.getStar())) {
                expressViewHolder.starImage.setVisibility(View.VISIBLE);
                expressViewHolder.titleText.setText("　　　" + bean.getTitle());
                expressViewHolder.starImage.setImageResource(activity.getResources().getIdentifier("icon_data_xing" + bean.getStar(), "mipmap", activity.getPackageName()));
            } else {
                expressViewHolder.starImage.setVisibility(View.GONE);
            }

            // The title colour is set on every bind so that a recycled red title does not carry
            // over.
            if (bean.isIsRed()) {
                expressViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.sd_title_red));
            } else {
                expressViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.sd_title_black));
            }

            //是否显示标题
            if ("true".equals(bean.getHaveTitle())) {
                expressViewHolder.titleText.setVisibility(View.VISIBLE);
            } else {
                expressViewHolder.titleText.setVisibility(View.GONE);
            }

            //多媒体布局
            if ("3".equals(bean.getHxsdType()) || "4".equals(bean.getHxsdType()) || "5".equals(bean.getHxsdType())) {
                expressViewHolder.mediasLayout.setVisibility(View.VISIBLE);
                expressViewHolder.shareImage.setVisibility(View.GONE);
            } else {
                expressViewHolder.mediasLayout.setVisibility(View.GONE);
                expressViewHolder.shareImage.setVisibility(View.VISIBLE);
            }

            // Type "4" is the audio bubble: nickname, avatar and the play-state graphics.
            if ("4".equals(bean.getHxsdType())) {
                expressViewHolder.mediaLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getNickname())) {
                    expressViewHolder.nicknameText.setVisibility(View.GONE);
                } else {
                    expressViewHolder.nicknameText.setText("By: " + bean.getNickname());
                    expressViewHolder.nicknameText.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(bean.getImgPath())) {
                    // The avatar placeholder is passed both as the loading image and as the error
                    // image, and it is also used when there is no image path.
                    ImageLoader.showImage(activity, expressViewHolder.mediaImage, bean.getImgPath(), R.mipmap.touxiang_sd, R.mipmap.touxiang_sd, true);
                } else {
                    expressViewHolder.mediaImage.setImageResource(R.mipmap.touxiang_sd);
                }

                String state;
                // An id seen for the first time is stored with "", so in this branch the state is
                // always idle.
                if (TextUtils.isEmpty(playStates.get(bean.getId()))) {
                    playStates.put(bean.getId(), "");
                    state = playStates.get(bean.getId());
                } else {
                    state = playStates.get(bean.getId());
                }

                // "1" runs the loading animation and "2" runs the playing animation, both with the
                // playing stop icon. "3" and "" clear the animation and end on the still bo_3
                // frame with the idle stop icon.
                if (!TextUtils.isEmpty(state)) {
                    if ("1".equals(state)) {
                        expressViewHolder.qipaoBoImage.setImageResource(R.drawable.bofang_load_style);
                        ((AnimationDrawable) expressViewHolder.qipaoBoImage.getDrawable()).start();
                        expressViewHolder.stopImage.setImageResource(R.mipmap.qipaobf_sd);
                    } else if ("2".equals(state)) {
                        expressViewHolder.qipaoBoImage.setImageResource(R.drawable.sudi_bofang_blue_style);
                        ((AnimationDrawable) expressViewHolder.qipaoBoImage.getDrawable()).start();
                        expressViewHolder.stopImage.setImageResource(R.mipmap.qipaobf_sd);
                    } else if ("3".equals(state)) {
                        expressViewHolder.qipaoBoImage.clearAnimation();
                        expressViewHolder.qipaoBoImage.setImageResource(R.drawable.sudi_bofang_blue_style);
                        expressViewHolder.qipaoBoImage.setImageResource(R.mipmap.bo_3);
                        expressViewHolder.stopImage.setImageResource(R.mipmap.tingzhi_sd);
                    }
                } else {
                    expressViewHolder.qipaoBoImage.clearAnimation();
                    expressViewHolder.qipaoBoImage.setImageResource(R.drawable.sudi_bofang_blue_style);
                    expressViewHolder.qipaoBoImage.setImageResource(R.mipmap.bo_3);
                    expressViewHolder.stopImage.setImageResource(R.mipmap.tingzhi_sd);
                }
            } else {
                expressViewHolder.mediaLayout.setVisibility(View.GONE);
            }

            //点评 解读
            if (TextUtils.isEmpty(bean.getJiedu())) {
                expressViewHolder.unscrambleText.setVisibility(View.GONE);
            } else {
                expressViewHolder.unscrambleText.setVisibility(View.VISIBLE);
                expressViewHolder.unscrambleText.setText(String.format(activity.getResources().getString(R.string.tv_express_unscramble_tip), bean.getJiedu()));
            }

            // Type "3" shows the first picture, and shows the "more" badge when there are two or
            // more pictures.
            if ("3".equals(bean.getHxsdType())) {
                expressViewHolder.photoLayout.setVisibility(View.VISIBLE);
                if (bean.getPics().size() > 1) {
                    expressViewHolder.moreLayout.setVisibility(View.VISIBLE);
                } else {
                    expressViewHolder.moreLayout.setVisibility(View.GONE);
                }
                if (bean.getPics() != null && bean.getPics().size() > 0 && !TextUtils.isEmpty(bean.getPics().get(0))) {
                    ImageLoader.showImage(activity, expressViewHolder.photoImage, bean.getPics().get(0), R.mipmap.picture_sd);
                }
            } else {
                expressViewHolder.photoLayout.setVisibility(View.GONE);
            }

            // Type "5": the image view is tagged with the bean id, so a thumbnail that loads after
            // the view has been rebound to another item is not shown on it. A cached frame is used
            // at once; otherwise a placeholder is shown and an extraction starts.
            if ("5".equals(bean.getHxsdType())) {
                expressViewHolder.videoLayout.setVisibility(View.VISIBLE);
                expressViewHolder.videoImage.setTag(bean.getId());
                if (!TextUtils.isEmpty(bean.getVidio())) {
                    if (thumbnailCache.get(bean.getId()) != null) {
                        expressViewHolder.videoImage.setImageBitmap(thumbnailCache.get(bean.getId()));
                    } else {
                        expressViewHolder.videoImage.setImageResource(R.mipmap.video_sd);
                        getVideoThumbnail(bean.getVidio(), expressViewHolder.videoImage, bean.getId());
                    }
                } else {
                    expressViewHolder.videoImage.setImageResource(R.mipmap.video_sd);
                }
            } else {
                expressViewHolder.videoLayout.setVisibility(View.GONE);
            }

            // The click handler is added only when a link exists. Because it captures this bind's
            // bean, a new bind replaces the earlier listener.
            if (TextUtils.isEmpty(bean.getMorelinkurl())) {
                expressViewHolder.moreNewsLayout.setVisibility(View.GONE);
            } else {
                expressViewHolder.moreNewsLayout.setVisibility(View.VISIBLE);
                expressViewHolder.moreNewsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(activity, "dj_sd_ckgd");
                        // On the two checked domains, the news id is the last path segment up to
                        // its first dot, so a segment "12345.shtml" gives "12345". A segment
                        // without a dot makes substring throw; the catch leaves newId empty, and
                        // the web view path is taken.
                        if (bean.getMorelinkurl().contains("fx168.com") ||
                                bean.getMorelinkurl().contains("fx168.hk")) {
                            String newId = "";
                            try {
                                String newsurl = bean.getMorelinkurl().substring(bean.getMorelinkurl().lastIndexOf("/") + 1);
                                if (!TextUtils.isEmpty(newsurl)) {
                                    newId = newsurl.substring(0, newsurl.indexOf("."));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Only a numeric id opens the in-app article screen; anything else
                            // falls back to the web view with the raw link.
                            if (!TextUtils.isEmpty(newId) && StringUtils4.isNumeric(newId)) {
                                Intent intent = new Intent(activity, InformationTabItemNewsInnerActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("newsId", newId);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, WebViewShareActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("triggerContent", bean.getMorelinkurl());
                                if (!TextUtils.isEmpty(bean.getTitle())) {
                                    // A throwaway TextView turns the HTML title into plain text,
                                    // which is then cut for the share extras. A 40-character title
                                    // gives adTitle its first 30 characters and adContent all 40.
                                    TextView textView = new TextView(activity);
                                    textView.setText(Html.fromHtml(bean.getTitle()));
                                    String spanned = textView.getText().toString();
                                    if (spanned.length() > 30) {
                                        bundle.putString("adTitle", spanned.substring(0, 30));
                                    } else {
                                        bundle.putString("adTitle", spanned);
                                    }
                                    if (spanned.length() > 50) {
                                        bundle.putString("adContent", spanned.substring(0, 50));
                                    } else {
                                        bundle.putString("adContent", spanned);
                                    }
                                }
                                bundle.putString("adShowUrl", "");
                                bundle.putString("url", bean.getMorelinkurl());
                                bundle.putString("isShare", "1");
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }
                        } else {
                            // Links on other domains always open in the web view, with the same
                            // extras as the fallback above.
                            Intent intent = new Intent(activity, WebViewShareActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("triggerContent", bean.getMorelinkurl());
                            if (!TextUtils.isEmpty(bean.getTitle())) {
                                TextView textView = new TextView(activity);
                                textView.setText(Html.fromHtml(bean.getTitle()));
                                String spanned = textView.getText().toString();
                                if (spanned.length() > 30) {
                                    bundle.putString("adTitle", spanned.substring(0, 30));
                                } else {
                                    bundle.putString("adTitle", spanned);
                                }
                                if (spanned.length() > 50) {
                                    bundle.putString("adContent", spanned.substring(0, 50));
                                } else {
                                    bundle.putString("adContent", spanned);
                                }
                            }
                            bundle.putString("adShowUrl", "");
                            bundle.putString("url", bean.getMorelinkurl());
                            bundle.putString("isShare", "1");
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * A null list is treated as empty.
     */
    @Override
    public int getItemCount() {
        return expressList == null ? 0 : expressList.size();
    }

    /**
     * Listeners are attached once per holder and read getLayoutPosition at click time, so a
     * recycled holder always acts on the item it currently shows.
     */
    class ExpressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView dayText;
        private TextView monthText;
        private TextView timeText;
        private TextView titleText;
        private TextView preValueText;
        private TextView moreLessText1;
        private TextView moreLessText2;
        private TextView previewText;
        private TextView actualValueText;
        private TextView stickyText;
        private TextView unscrambleText;
        private ImageView clockIcon;
        private ImageView starImage;
        private View showView;
        private LinearLayout mediasLayout;
        private RelativeLayout videoLayout;
        private RelativeLayout photoLayout;
        private LinearLayout mediaLayout;
        private ImageView photoImage;
        private ImageView mediaImage;
        private ImageView videoImage;
        private LinearLayout moreLayout;
        private RelativeLayout curLayout;
        private RoundLinearLayout moreNewsLayout;
        private TextView nicknameText;
        private LinearLayout qipaoLayout;
        private ImageView qipaoBoImage;
        private ImageView stopImage;
        private ImageView shareImage;

        public ExpressViewHolder(View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.month);
            dayText = itemView.findViewById(R.id.day);
            clockIcon = itemView.findViewById(R.id.clock);
            timeText = itemView.findViewById(com.lihang.R.id.time);
            stickyText = itemView.findViewById(R.id.tv_zhiding);
            titleText = itemView.findViewById(R.id.tv_title);
            preValueText = itemView.findViewById(R.id.formervalue);
            nicknameText = itemView.findViewById(R.id.nickName);
            moreLessText1 = itemView.findViewById(R.id.text_liduoaoyuan);
            moreLessText2 = itemView.findViewById(R.id.text_likongyuanyou);
            previewText = itemView.findViewById(R.id.preview_value);
            actualValueText = itemView.findViewById(R.id.indicator_actual_value);
            unscrambleText = itemView.findViewById(R.id.tv_jiedu);
            starImage = itemView.findViewById(R.id.iv_start);
            showView = itemView.findViewById(R.id.v_show);
            mediasLayout = itemView.findViewById(R.id.ll_medias);
            videoLayout = itemView.findViewById(R.id.rl_vedio);
            photoLayout = itemView.findViewById(R.id.rl_photo);
            mediaLayout = itemView.findViewById(R.id.ll_media);
            photoImage = itemView.findViewById(R.id.iv_photo);
            mediaImage = itemView.findViewById(R.id.iv_media);
            videoImage = itemView.findViewById(R.id.iv_video);
            moreLayout = itemView.findViewById(R.id.ll_more);
            curLayout = itemView.findViewById(R.id.rl_cur);
            moreNewsLayout = itemView.findViewById(R.id.moreNews);
            qipaoLayout = itemView.findViewById(R.id.linearlayout_qipao);
            qipaoBoImage = itemView.findViewById(R.id.qipao_bo);
            stopImage = itemView.findViewById(R.id.img_tingzhi_sd);
            shareImage = itemView.findViewById(R.id.iv_share);
            itemView.setOnClickListener(this);

            // Passes the item's whole picture list to the photo screen; the cast needs the bean's
            // list to be Serializable.
            photoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    Bundle bundle = new Bundle();
                    List<String> pics = expressList.get(getLayoutPosition()).getPics();
                    bundle.putSerializable("pics", (Serializable) pics);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });

            // The debounced listener keeps a rapid double tap from building two share images.
            shareImage.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    MobclickAgent.onEvent(activity, "dj_sd_fx");
                    initShareView(expressList.get(getLayoutPosition()), getLayoutPosition());
                }
            });

            // Before the video screen opens, both this adapter's player and the application player
            // are paused, the floating window is closed and audio focus is given up. Items with no
            // video URL ignore the tap.
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(expressList.get(getLayoutPosition()).getVidio())) {
                        return;
                    }
                    Intent intent = new Intent(activity, VideoActivity.class);
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                        FX168Application.getIntstance().getMediaPlayer().pause();
                        EventBus.getDefault().post(new PausePlayEvent());
                    }
                    FX168Application.getIntstance().closeFloatWindow();
                    if (audioFocusListener != null) {
                        audioFocusListener.onAbandonAudioFocus();
                    }
                    intent.putExtra("url", expressList.get(getLayoutPosition()).getVidio());
                    activity.startActivity(intent);
                }
            });

            // A tap on a different row than locate switches clips. A tap on the same row toggles:
            // stop if playing, otherwise start again. Trace of the first tap on row 0: currentPlay
            // = locate = 0, the player is not playing and audioPrepared is false, so the row is
            // marked stopped, the player is reset and start() loads the clip.
            qipaoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(expressList.get(getLayoutPosition()).getAudio())) {
                        return;
                    }
                    // Stored before start() runs, because start() copies currentPlay into locate
                    // and onPrepared marks currentPlay as playing.
                    currentPlay = getLayoutPosition();
                    if (currentPlay != locate) {
                        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                            FX168Application.getIntstance().getMediaPlayer().pause();
                            EventBus.getDefault().post(new PausePlayEvent());
                        }
                        FX168Application.getIntstance().closeFloatWindow();
                        if (audioFocusListener != null) {
                            audioFocusListener.onGetAudioFocus();
                        }
                        MobclickAgent.onEvent(activity, "dj_sd_ypbf");
                        // The row that was loaded before is marked stopped before the new clip
                        // loads. setPlayItem clears every other state as well.
                        setPlayItem(locate, "3");
                        start(expressList.get(getLayoutPosition()).getId(), getLayoutPosition());
                    } else {
                        // Stop rather than pause; start() resets the player, so a later tap on the
                        // same row loads the clip again from the start.
                        if (mediaPlayer.isPlaying()) {
                            setPlayItem(currentPlay, "3");
                            mediaPlayer.stop();
                            if (audioFocusListener != null) {
                                audioFocusListener.onAbandonAudioFocus();
                            }
                        } else {
                            MobclickAgent.onEvent(activity, "dj_sd_ypbf");
                            FX168Application.getIntstance().closeFloatWindow();
                            // When a clip has already been prepared, only the application player
                            // is paused. Otherwise the player is reset, and start() below clears
                            // the flag again in either case.
                            if (audioPrepared) {
                                if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
                                    FX168Application.getIntstance().getMediaPlayer().pause();
                                    EventBus.getDefault().post(new PausePlayEvent());
                                }
                            } else {
                                setPlayItem(currentPlay, "3");
                                mediaPlayer.reset();
                                audioPrepared = true;
                            }
                            if (audioFocusListener != null) {
                                audioFocusListener.onGetAudioFocus();
                            }
                            start(expressList.get(getLayoutPosition()).getId(), getLayoutPosition());
                        }
                    }
                }
            });
        }

        /**
         * A tap on the row itself is handed to the optional listener with the position at tap
         * time.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Copies the item's time, commentary, indicator values, tags and star into the share template,
     * using the same rules as onBindViewHolder, then builds the share image. shareView must be set
     * and must contain views with these ids. The time is shown as the raw publishTime.
     */
    public void initShareView(final ExpressBean expressBean, final int position) {
        TextView tvTitle = shareView.findViewById(R.id.tv_title);
        TextView tvDate = shareView.findViewById(com.lihang.R.id.time);
        TextView tvYuan = (TextView) shareView.findViewById(R.id.indicator_actual_value);//公布值
        TextView tvYu = shareView.findViewById(R.id.preview_value);//预测值
        TextView tvForme = shareView.findViewById(R.id.formervalue);//前值
        RelativeLayout curLayout = shareView.findViewById(R.id.rl_cur);
        TextView unscrambleText = shareView.findViewById(R.id.tv_jiedu);
        TextView tvPound = shareView.findViewById(R.id.text_liduoaoyuan);//利多利空
        TextView tvKong = shareView.findViewById(R.id.text_likongyuanyou);//利多利空
        ImageView ivStarGrade = shareView.findViewById(R.id.iv_start);//决策等级
        tvDate.setText(expressBean.getPublishTime());
        if (TextUtils.isEmpty(expressBean.getJiedu())) {
            unscrambleText.setVisibility(View.GONE);
        } else {
            unscrambleText.setVisibility(View.VISIBLE);
            unscrambleText.setText(String.format(activity.getResources().getString(R.string.tv_express_unscramble_tip), expressBean.getJiedu()));
        }
        if (TextUtils.isEmpty(expressBean.getCur())) {
            tvTitle.setText(Html.fromHtml(expressBean.getTitle()));
            curLayout.setVisibility(View.GONE);
        } else {
            tvTitle.setText(expressBean.getTitle());
            curLayout.setVisibility(View.VISIBLE);
            tvYuan.setText(expressBean.getCur());
            tvYu.setText(expressBean.getPred());
            tvForme.setText(expressBean.getPre());

            if (expressBean.getMoreOrLess().size() > 0) {
                if (expressBean.getMoreOrLess().size() == 1) {
                    tvPound.setVisibility(View.VISIBLE);
                    tvKong.setVisibility(View.GONE);
                    tvPound.setText(expressBean.getMoreOrLess().get(0).getValue());
                    if ("0".equals(expressBean.getMoreOrLess().get(0).getType())) {
                        tvPound.setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                        tvPound.setTextColor(activity.getResources().getColor(R.color.data_gray));
                    } else if ("1".equals(expressBean.getMoreOrLess().get(0).getType())) {
                        tvPound.setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                        tvPound.setTextColor(activity.getResources().getColor(R.color.data_red));
                    } else if ("2".equals(expressBean.getMoreOrLess().get(0).getType())) {
                        tvPound.setBackgroundResource(R.drawable.data_indicator_textview_style);
                        tvPound.setTextColor(activity.getResources().getColor(R.color.data_green));
                    }
                } else {
                    tvPound.setText(expressBean.getMoreOrLess().get(0).getValue());
                    tvKong.setText(expressBean.getMoreOrLess().get(1).getValue());
                    tvPound.setVisibility(View.VISIBLE);
                    tvKong.setVisibility(View.VISIBLE);
                    if ("0".equals(expressBean.getMoreOrLess().get(0).getType())) {
                        tvPound.setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                        tvPound.setTextColor(activity.getResources().getColor(R.color.data_gray));
                    } else if ("1".equals(expressBean.getMoreOrLess().get(0).getType())) {
                        tvPound.setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                        tvPound.setTextColor(activity.getResources().getColor(R.color.data_red));
                    } else if ("2".equals(expressBean.getMoreOrLess().get(0).getType())) {
                        tvPound.setBackgroundResource(R.drawable.data_indicator_textview_style);
                        tvPound.setTextColor(activity.getResources().getColor(R.color.data_green));
                    }

                    if ("0".equals(expressBean.getMoreOrLess().get(1).getType())) {
                        tvKong.setBackgroundResource(R.drawable.data_indicator_textview_style_gray);
                        tvKong.setTextColor(activity.getResources().getColor(R.color.data_gray));
                    } else if ("1".equals(expressBean.getMoreOrLess().get(1).getType())) {
                        tvKong.setBackgroundResource(R.drawable.data_indicator_textview_style_red);
                        tvKong.setTextColor(activity.getResources().getColor(R.color.data_red));
                    } else if ("2".equals(expressBean.getMoreOrLess().get(1).getType())) {
                        tvKong.setBackgroundResource(R.drawable.data_indicator_textview_style);
                        tvKong.setTextColor(activity.getResources().getColor(R.color.data_green));
                    }
                }
            } else {
                tvPound.setVisibility(View.GONE);
                tvKong.setVisibility(View.GONE);
            }
        }

        // As in the row, a star adds leading full-width spaces and takes its icon by resource
        // name.
        if (!"0".equals(expressBean.getStar()) && !TextUtils.isEmpty(expressBean.getStar())) {
            ivStarGrade.setVisibility(View.VISIBLE);
            tvTitle.setText("　　　" + expressBean.getTitle());
            ivStarGrade.setImageResource(activity.getResources().getIdentifier("icon_data_xing" + expressBean.getStar(), "mipmap", activity.getPackageName()));
        } else {
            ivStarGrade.setVisibility(View.GONE);
        }

        // Layout is requested first and the capture is posted, so the bitmap is drawn after the
        // template has been measured with the new text; capturing right away would use the old
        // sizes.
        shareView.requestLayout();
        shareView.invalidate();
        shareView.post(new Runnable() {
            @Override
            public void run() {
                // getViewBitmap also sets sharePath when it saves, and it is evaluated before
                // sharePath is read as an argument, so the popup gets this capture's path, or the
                // earlier path if no save happened.
                ShareHelper shareHelper = new ShareHelper(activity, shareView);
                shareHelper.initSharePopupWindow(activity, getViewBitmap(shareView), sharePath);
            }
        });
    }

    /**
     * The bitmap height is the sum of the ScrollView's child heights, so content beyond the
     * viewport is included: a 1080-wide view with one 2400-high child gives a 1080×2400 image. The
     * view must already be laid out, because a zero width or height makes createBitmap throw. The
     * file is written only when read-storage permission is held; the bitmap is returned either
     * way.
     */
    public Bitmap getViewBitmap(ScrollView v) {
        LogHelper.e("view", "" + v.getWidth());
        LogHelper.e("view1", "" + v.getHeight());
        int h = 0;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", "" + h);
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        if (!lacksPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    /**
     * Same capture as getViewBitmap, but it always writes the file and returns it instead of the
     * bitmap.
     */
    public File getViewBitmap2(ScrollView v) {
        LogHelper.e("view", "" + v.getWidth());
        LogHelper.e("view1", "" + v.getHeight());
        int h = 0;
        for (int i = 0; i < v.getChildCount(); i++) {
            h += v.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", "" + h);
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return saveImg(bitmap);
    }

    /**
     * Delegates to one shared checker and returns true when any of the listed permissions is not
     * granted.
     */
    public boolean lacksPermissions(String... permissions) {
        if (permissionChecker == null) {
            permissionChecker = new PermissionChecker(activity);
        }
        return permissionChecker.lacksPermissions(permissions);
    }

    /**
     * Writes a JPEG at quality 100 into a folder at the root of external storage; mkdir makes only
     * that one level. The file name is the current time in milliseconds, so two saves in the same
     * millisecond would use the same name.
     */
    public File saveImg(Bitmap bmp) {
        int quality = 100;
        String mFormat = "jpg";
        File file = new File(Environment.getExternalStorageDirectory(), "Fx168Image2");
        if (!file.exists()) {
            file.mkdir();
        }
        String fn = System.currentTimeMillis() + ".jpg";
        File myCaptureFile = new File(file, fn);
        try {
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            // "jpg" is mapped to "jpeg" because the enum constant is JPEG; any other format must
            // match a CompressFormat name once upper-cased, or valueOf throws.
            String formatString = TextUtils.equals(mFormat, "jpg") ? "jpeg" : mFormat;
            bmp.compress(Bitmap.CompressFormat.valueOf(formatString.toUpperCase()), quality, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // On failure the returned File may not exist or may be incomplete; callers can tell
            // only through sharePath being null.
            e.printStackTrace();
            sharePath = null;
            return myCaptureFile;
        } catch (IOException e) {
            e.printStackTrace();
            sharePath = null;
            return myCaptureFile;
        }
        // The path and the scanner broadcast are set only when the write completed.
        sharePath = myCaptureFile.getAbsolutePath();
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
        return myCaptureFile;
    }

    /**
     * Must be called before any audio tap or start(). It installs the listeners, so passing a new
     * player attaches them to that player.
     */
    public void setMediaPlayer(MediaPlayer mp) {
        mediaPlayer = mp;
        initMediaPlay();
    }

    private void initMediaPlay() {
        // The prepared clip always plays for currentPlay, which is the row tapped most recently.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (audioFocusListener != null) {
                    audioFocusListener.onGetAudioFocus();
                }
                // Marking the row "2" before starting swaps its loading animation for the playing
                // animation.
                setPlayItem(currentPlay, "2");
                mp.start();
                playError = false;
                audioPrepared = true;
                // The same preference key is cleared to an empty string each time a clip starts.
                PrefsUtils.saveStringData(activity, "paylerCurrent", "");
            }
        });
        // Marks the loaded row stopped and gives up focus. After an error the row state is left as
        // it is.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!playError) {
                    setPlayItem(locate, "3");
                }
                if (audioFocusListener != null) {
                    audioFocusListener.onAbandonAudioFocus();
                }
            }
        });
        // Returning false means MediaPlayer also calls the completion listener after an error;
        // playError makes that call skip the state change.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (!playError) {
                    playError = true;
                }
                return false;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
            }
        });

        // Audio plays on the music stream.
        mediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
    }

    /**
     * Optional; null turns off all focus callbacks.
     */
    public void setHandleAudioFocusListener(OnAudioFocusListener audioFocusListener) {
        this.audioFocusListener = audioFocusListener;
    }

    /**
     * Lets the host claim audio focus when a clip starts and give it up when one stops.
     */
    public interface OnAudioFocusListener {
        void onGetAudioFocus();

        void onAbandonAudioFocus();
    }

    /**
     * Stops the application player and swaps the indicator views, marks the row "1", clears
     * audioPrepared and records locate, then resets the player and prepares the new URL
     * asynchronously. onPrepared finishes the start. The player is reset even when the URL is
     * empty, but nothing is prepared in that case.
     */
    public void start(String id, int position) {
        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            FX168Application.getIntstance().getMediaPlayer().stop();
            indicatorText.setVisibility(View.VISIBLE);
            indicatorImage.setVisibility(View.GONE);
        }
        setPlayItem(position, "1");
        audioPrepared = false;
        // locate is taken from currentPlay, not from position, so callers set currentPlay to the
        // same row first, as the bubble handler does.
        locate = currentPlay;
        String audioUrl = null;
        try {
            audioUrl = expressList.get(position).getAudio();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset is needed before setDataSource whatever state the player was in, including
            // after stop or an error.
            mediaPlayer.reset();
            if (!TextUtils.isEmpty(audioUrl)) {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions at or past the list size are ignored. All states are cleared first, so at most one
     * row is non-idle, but only this row is rebound; other rows show their cleared state the next
     * time they are bound.
     */
    public void setPlayItem(int position, String status) {
        if (position >= expressList.size()) {
            return;
        }
        setClearSelect();
        playStates.put(expressList.get(position).getId(), status);
        notifyItemChanged(position);
    }

    /**
     * Sets a state by id, even for an id not in the list, and rebinds every row because the row
     * position is not known.
     */
    public void setPlay(String id, String status) {
        setClearSelect();
        playStates.put(id, status);
        notifyDataSetChanged();
    }

    /**
     * Sets every listed id to idle ("") without notifying; callers do the refresh.
     */
    public void setClearSelect() {
        for (int i = 0; i < expressList.size(); i++) {
            playStates.put(expressList.get(i).getId(), "");
        }
    }

    /**
     * Stores external indicator views that start() changes when it takes over from the application
     * player.
     */
    public void setViewChange(TextView tvPlay, ImageView imgPlay) {
        indicatorText = tvPlay;
        indicatorImage = imgPlay;
    }

    /**
     * Uses stop, so resuming means calling start() again; start() resets the player first.
     */
    public void handlePauseAudioItem() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            setPlayItem(locate, "3");
        }
    }

    /**
     * Extracts a frame on an AsyncTask and caches it by id. It is applied only if the view's tag
     * still equals id, since the view may be showing another row by then. A failed extraction
     * caches nothing, so the next bind of that row tries again.
     */
    public void getVideoThumbnail(final String videoPath, final ImageView imageView, final String id) {
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... args) {
                MediaMetadataRetriever media =  new MediaMetadataRetriever();
                Bitmap bitmap = null;
                try {
                    // An empty header map is passed along with the path so the retriever can read
                    // network URLs as well as local files.
                    media.setDataSource(videoPath, new HashMap<String,String>());
                    // With no time argument the retriever picks a representative frame; null means
                    // none could be read.
                    bitmap = media.getFrameAtTime();
                } catch(IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch(RuntimeException ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        media.release();
                    } catch(IOException ex) {
                        // release failures are ignored
                    } catch(RuntimeException ex) {
                        ex.printStackTrace();
                    }
                }
                return bitmap;
            }
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Runs on the main thread, so the cache and the image view are only touched there.
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    thumbnailCache.put(id, bitmap);
                    if (id != null && id.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }.execute();
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Row whose clip start() loaded last.
     */
    public int getLocate() {
        return locate;
    }

    /**
     * Row whose audio bubble was tapped last; it can differ from getLocate only between a tap and
     * its start() call.
     */
    public int getCurrentPlay() {
        return currentPlay;
    }

    /**
     * Must be called before the first share tap; initShareView and getViewBitmap read this view.
     */
    public void setShareView(ScrollView shareView) {
        this.shareView = shareView;
    }
}
