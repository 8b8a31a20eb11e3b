/*
 * Shows a banner ad above a child quotation list and logs an analytics event on every resume. The
 * first resume after onCreateView wires the close and banner clicks, places a
 * QuotationOtherFragment into fl_contain and requests the "quotationListBanner" ad. The response
 * is parsed by hand, the banner is resized to the ad's aspect ratio, and it becomes visible only
 * once the image loads; the parsed ad is kept in adResult for the banner click. refreshSocketList
 * forwards to the child fragment.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuotationSpotGoodsFragment extends BaseFragment2 implements View.OnClickListener, SocketListRefresher {


    private RelativeLayout adLayout;
    private ImageView adImage;
    private TextView tagView;
    private ImageView closeButton;
    private LinearLayout topAdLayout;
    private FrameLayout container;
    /**
     * Null until a response arrives whose first entry has isExist true; onClick checks it before
     * acting.
     */
    private AdvertBean.DataBean.ResultBean adResult;
    private FirebaseAnalytics analytics;
    private QuotationOtherFragment spotFragment;
    /**
     * True from onCreateView until the onResume that follows, so setup runs once per created view.
     */
    private boolean firstResume = true;

    private void initBannerImage() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("quotationListBanner"), new
                ApiSubscriber<String>(false, activity) {
                    @Override
                    protected void onFinish() {
                        adLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void _onNext(String s) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(s);
                            // Status 0 is the only accepted response; any other status, an empty
                            // result array, a first entry without isExist, or any parsing
                            // exception hides the banner.
                            if (jsonObject.optInt("status") == 0) {
                                // data and result are read as strings and parsed again, which
                                // accepts both nested JSON values and JSON text.
                                JSONObject dataObj = new JSONObject(jsonObject.optString("data"));
                                JSONArray arrayObj = new JSONArray(dataObj.optString("result"));
                                if (arrayObj.length() > 0) {
                                    // Only the first entry of result is used.
                                    JSONObject obj = arrayObj.getJSONObject(0);
                                    if (obj.optBoolean("isExist")) {
                                        adResult = new Gson().fromJson(obj.toString(), AdvertBean.DataBean.ResultBean.class);
                                        // An ad with a blank show URL leaves the banner in
                                        // whatever visibility it already has.
                                        if (!TextUtils.isEmpty(adResult.getAd().getAdShowUrl())) {
                                            String adHeightStr = adResult.getAd().getAdHeight();
                                            String adWidthStr = adResult.getAd().getAdWidth();
                                            if (!(TextUtils.isEmpty(adWidthStr) || TextUtils.isEmpty(adHeightStr))) {
                                                try {
                                                    int adHeight = Integer.parseInt(adHeightStr);
                                                    int adWidth = Integer.parseInt(adWidthStr);
                                                    ViewGroup.MarginLayoutParams oldLp = (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                                    // The height keeps the ad's aspect ratio across the
                                                    // width left between the margins, and multiplying
                                                    // before dividing limits integer truncation. For
                                                    // example, a screen width of 1080 with margins of 20
                                                    // and 20 and an ad of 1040 by 200 gives
                                                    // 1040*200/1040 = 200. A width of 0 or non-numeric
                                                    // sizes throw here, are caught below, and leave the
                                                    // old height.
                                                    int newHeight = (ScreenUtils.getScreenWidth() - oldLp.leftMargin - oldLp.rightMargin) * adHeight / adWidth;
                                                    oldLp.height =  newHeight;
                                                    adLayout.setLayoutParams(oldLp);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // The sizes are parsed again here, outside the inner
                                            // try, so a blank or non-numeric size throws to the
                                            // outer catch and the banner is hidden without any
                                            // image being loaded.
                                            ImageLoader.showImage(QuotationSpotGoodsFragment.this.activity, adImage, adResult.getAd()
                                                            .getAdShowUrl(), 0, 0,
                                                    Integer.parseInt(adResult.getAd().getAdHeight()), Integer.parseInt(adResult.getAd().getAdWidth()),
                                                    false, 2,
                                                    new ImageLoader.LoadCallback() {
                                                        @Override
                                                        public void loadSuccess(Drawable resource) {
                                                            // The banner, close button and tag appear only after
                                                            // the image loads, and the tag is shown only when
                                                            // the ad has one.
                                                            adLayout.setVisibility(View.VISIBLE);
                                                            closeButton.setVisibility(View.VISIBLE);

                                                            if (!TextUtils.isEmpty(adResult.getAd().getTag())) {
                                                                tagView.setVisibility(View.VISIBLE);
                                                                tagView.setText(adResult.getAd().getTag());
                                                            } else {
                                                                tagView.setVisibility(View.GONE);
                                                            }
                                                        }

                                                        @Override
                                                        public void loadFail() {

                                                        }
                                                    });
                                        }
                                    } else {
                                        adLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    adLayout.setVisibility(View.GONE);
                                }
                            } else {
                                adLayout.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            adLayout.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlAd:
                // Clicks that come before the ad arrives, or on an ad without details, do nothing.
                if (adResult == null || adResult.getAd() == null) {
                    return;
                }
                TriggerActions.triggerType(activity, adResult.getAd());
                break;
            case R.id.ivClose:
                // Close only hides the banner; it can reappear only when a recreated view requests
                // the ad again.
                adLayout.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void refreshSocketList() {
        // spotFragment exists only after the first resume, so refreshes before that are dropped.
        if(spotFragment !=null){
            spotFragment.refreshSocketList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotation_spot_goods, container, false);
        adImage = (ImageView) view.findViewById(R.id.ivAd);
        tagView = (TextView) view.findViewById(R.id.tvTag);
        closeButton = (ImageView) view.findViewById(R.id.ivClose);
        adLayout = (RelativeLayout) view.findViewById(R.id.rlAd);
        topAdLayout = view.findViewById(R.id.layout_top_ad);
        this.container = view.findViewById(R.id.fl_contain);
        // Resetting the flag here makes the next onResume repeat setup for this new view, whose
        // click targets and container are new.
        firstResume = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners, the child fragment and the banner request are set up once per created view.
        // Later resumes only log the analytics event.
        if(firstResume) {
            closeButton.setOnClickListener(this);
            adLayout.setOnClickListener(this);
            spotFragment = QuotationOtherFragment.getInstance("012001", false);
            // replace swaps out any child already in fl_contain, so repeating setup keeps a single
            // list fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_contain, spotFragment).commit();
            initBannerImage();
        }
        firstResume =false;
        // Analytics is created once activity is non-null and reused after that.
        if (analytics == null) {
            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(activity);
            }
        }
        if (analytics != null) {
            // The event name is ParentSimpleName-ThisSimpleName when this fragment is nested, or
            // else this class's simple name, so the same screen logs a different event under each
            // host.
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                Logger3.dTag("daknsdonasd", parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName());
                analytics.logEvent(parentFragment.getClass().getSimpleName() + "-" + getClass().getSimpleName(), null);
            } else {
                analytics.logEvent(getClass().getSimpleName(), null);

            }
        }
    }
}
