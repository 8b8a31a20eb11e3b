/*
 * Turns an ad's trigger type into an action started from the given context. Types "0" and "3" open
 * WebViewShareActivity with the ad's texts and a target url, differing only in the isShare extra.
 * Type "1" opens the phone dialer with the trigger content as the number. Any other value, "100"
 * included, does nothing. The three methods apply these same rules to three different ad bean
 * types, so a change to one branch needs the same change in the other two.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.CommonAdNewsTopicBean;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.ui.WebViewShareActivity;

/**
 * 处理不同广告触发类型行为的工具类
 */
public class TriggerActions {

    /**
     * 根据广告数据触发不同的行为（拨打电话、打开H5页面等）
     *
     * @param context        上下文环境
     * @param toppicAdsBean  广告数据对象
     */
    public static void triggerType(Context context, AdvertBean.DataBean.ResultBean.AdBean toppicAdsBean) {
        // Comparing from the literal side means a null trigger type matches no branch and produces
        // no action instead of throwing.
        if ("0".equals(toppicAdsBean.getTriggerType())) {
            // 触发类型为0：打开WebViewShareActivity，分享信息
            Intent intent1 = new Intent(context, WebViewShareActivity.class);
            // Every extra is stored as a string under a fixed key, so renaming a key here changes
            // what any reader of these extras finds under the old name.
            Bundle bundle1 = new Bundle();
            bundle1.putString("triggerContent", toppicAdsBean.getTriggerContent());
            bundle1.putString("adTitle", toppicAdsBean.getAdTitle());
            bundle1.putString("adContent", toppicAdsBean.getAdContent());
            bundle1.putString("adShowUrl", toppicAdsBean.getAdShowUrl());
            // TextUtils.isEmpty is true for both null and "", so the redirect wins only when it
            // has text. For example, redirectContent null with triggerContent "X" gives url "X",
            // while redirectContent "Y" gives url "Y" whatever triggerContent holds.
            if (TextUtils.isEmpty(toppicAdsBean.getRedirectContent())) {
                bundle1.putString("url", toppicAdsBean.getTriggerContent());
            } else {
                bundle1.putString("url", toppicAdsBean.getRedirectContent());
            }
            // This value is the only difference from the type "3" branch, which puts "0" under the
            // same key.
            bundle1.putString("isShare", "1");
            intent1.putExtras(bundle1);
            // No FLAG_ACTIVITY_NEW_TASK is added to the intent, so the context is expected to be
            // an Activity for this start to go through.
            context.startActivity(intent1);
        } else if ("1".equals(toppicAdsBean.getTriggerType())) {
            // 触发类型为1：拨打电话
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + toppicAdsBean.getTriggerContent())));
        } else if ("3".equals(toppicAdsBean.getTriggerType())) {
            // 触发类型为3：打开WebViewShareActivity，不分享信息
            Intent intent1 = new Intent(context, WebViewShareActivity.class);
            // The bundle is built exactly as in the type "0" branch, apart from isShare.
            Bundle bundle1 = new Bundle();
            bundle1.putString("triggerContent", toppicAdsBean.getTriggerContent());
            bundle1.putString("adTitle", toppicAdsBean.getAdTitle());
            bundle1.putString("adContent", toppicAdsBean.getAdContent());
            bundle1.putString("adShowUrl", toppicAdsBean.getAdShowUrl());
            if (TextUtils.isEmpty(toppicAdsBean.getRedirectContent())) {
                bundle1.putString("url", toppicAdsBean.getTriggerContent());
            } else {
                bundle1.putString("url", toppicAdsBean.getRedirectContent());
            }
            bundle1.putString("isShare", "0");
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } else if ("100".equals(toppicAdsBean.getTriggerType())) {
            // 触发类型为100：不做处理
        }
    }

    /**
     * 根据广告数据触发不同的行为（拨打电话、打开H5页面等）
     *
     * @param context        上下文环境
     * @param toppicAdsBean  广告数据对象
     */
    public static void triggerType1(Context context, TestInformationBean.DataBean.PagerBean.ResultBean toppicAdsBean) {
        // Same branches, keys and url choice as triggerType, but read from the TestInformationBean
        // result type; keep all three methods in step.
        if ("0".equals(toppicAdsBean.getTriggerType())) {
            Intent intent1 = new Intent(context, WebViewShareActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("triggerContent", toppicAdsBean.getTriggerContent());
            bundle1.putString("adTitle", toppicAdsBean.getAdTitle());
            bundle1.putString("adContent", toppicAdsBean.getAdContent());
            bundle1.putString("adShowUrl", toppicAdsBean.getAdShowUrl());
            if (TextUtils.isEmpty(toppicAdsBean.getRedirectContent())) {
                bundle1.putString("url", toppicAdsBean.getTriggerContent());
            } else {
                bundle1.putString("url", toppicAdsBean.getRedirectContent());
            }
            bundle1.putString("isShare", "1");
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } else if ("1".equals(toppicAdsBean.getTriggerType())) {
            // ACTION_DIAL only fills in the dialer and waits for the user, so no call permission
            // is involved. The trigger content is appended after "tel:" as it is.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + toppicAdsBean.getTriggerContent())));
        } else if ("3".equals(toppicAdsBean.getTriggerType())) {
            Intent intent1 = new Intent(context, WebViewShareActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("triggerContent", toppicAdsBean.getTriggerContent());
            bundle1.putString("adTitle", toppicAdsBean.getAdTitle());
            bundle1.putString("adContent", toppicAdsBean.getAdContent());
            bundle1.putString("adShowUrl", toppicAdsBean.getAdShowUrl());
            if (TextUtils.isEmpty(toppicAdsBean.getRedirectContent())) {
                bundle1.putString("url", toppicAdsBean.getTriggerContent());
            } else {
                bundle1.putString("url", toppicAdsBean.getRedirectContent());
            }
            bundle1.putString("isShare", "0");
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } else if ("100".equals(toppicAdsBean.getTriggerType())) {
        }
    }

    /**
     * 根据广告数据触发不同的行为（拨打电话、打开H5页面等）
     *
     * @param context        上下文环境
     * @param toppicAdsBean  广告数据对象
     */
    public static void triggerType2(Context context, CommonAdNewsTopicBean.DataBean.ItemsBean.DataBean2.AdBean toppicAdsBean) {
        // Same rules again, this time for the ad type nested in CommonAdNewsTopicBean.
        if ("0".equals(toppicAdsBean.getTriggerType())) {
            Intent intent1 = new Intent(context, WebViewShareActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("triggerContent", toppicAdsBean.getTriggerContent());
            bundle1.putString("adTitle", toppicAdsBean.getAdTitle());
            bundle1.putString("adContent", toppicAdsBean.getAdContent());
            bundle1.putString("adShowUrl", toppicAdsBean.getAdShowUrl());
            if (TextUtils.isEmpty(toppicAdsBean.getRedirectContent())) {
                bundle1.putString("url", toppicAdsBean.getTriggerContent());
            } else {
                bundle1.putString("url", toppicAdsBean.getRedirectContent());
            }
            bundle1.putString("isShare", "1");
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } else if ("1".equals(toppicAdsBean.getTriggerType())) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                    + toppicAdsBean.getTriggerContent())));
        } else if ("3".equals(toppicAdsBean.getTriggerType())) {
            Intent intent1 = new Intent(context, WebViewShareActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("triggerContent", toppicAdsBean.getTriggerContent());
            bundle1.putString("adTitle", toppicAdsBean.getAdTitle());
            bundle1.putString("adContent", toppicAdsBean.getAdContent());
            bundle1.putString("adShowUrl", toppicAdsBean.getAdShowUrl());
            if (TextUtils.isEmpty(toppicAdsBean.getRedirectContent())) {
                bundle1.putString("url", toppicAdsBean.getTriggerContent());
            } else {
                bundle1.putString("url", toppicAdsBean.getRedirectContent());
            }
            bundle1.putString("isShare", "0");
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } else if ("100".equals(toppicAdsBean.getTriggerType())) {
        }
    }

    /**
     * 广告统计，当前不做任何处理。
     */
    public static void totalAdAccount(String title, String adTitle, String adV, int i, Context context, String adWeightType) {
    }
}
