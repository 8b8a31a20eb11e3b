/*
 * Shows a paged, filterable list of one group's chat messages fetched from the server, and offers
 * actions to force-revoke a message, remove its elite mark, share an image or save one to storage.
 * Arguments set by newInstance are read in onCreateView, which sets up pull-to-refresh and the
 * error view, then starts the list, role/remark and, for the elite view, course-info and
 * share-image requests. Every list load goes through getFilterChatList, which reads the shared
 * fields pageIndex, searchKey, groupId, lookTeacher and lookElite, plus the host activity's date
 * range when that host is CourseFilterChatListActivity. Fresh loads reset pageIndex to 1 before
 * calling it, while pulling from the list end increments it. Network callbacks check that the
 * fragment is still attached before touching the UI.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pellato.test.Beans.ChatMessageBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.CourseFilterChatListActivity;
import com.pellato.test.ui.tabs.personalFragment.im.CourseFilterSearchChatListActivity;
import com.pellato.test.view.CustomerRefreshListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 话题列表的显示
 */
public class ChatFilterFragment extends BaseFragment2 implements ReloadListener {

    /**
     * Pull-to-refresh list, assigned in onCreateView, so getListViewChildAt and
     * getPositionInListView only work once the view exists.
     */
    CustomerRefreshListView refreshListView;
    /**
     * Group id sent with every list, role, course and revoke request that uses the field.
     */
    private String groupId;
    /**
     * When true the list query sends "2" as the role filter; when false it sends an empty string.
     */
    private boolean lookTeacher;
    /**
     * When true the list query sends "1" as the elite filter, the newest timestamp is saved, and
     * course info and the share image are also fetched.
     */
    private boolean lookElite;
    /**
     * Only dismissed and cleared in onDestroy.
     */
    private PermissionRequestDialog tipDialog;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    /**
     * Role and remark maps are parsed from the response of getGroupRoleAndRemarkInfo and are null
     * when the response lacks the matching object.
     */
    private HashMap<String, String> groupRoleMap;
    private HashMap<String, String> userRemarkMap;
    private String myRole;
    /**
     * Set by getShareWechatImg and also cached in preferences there.
     */
    private String shareWechatImageUrl;
    /**
     * Starts as "" but onCreateView replaces it with the "search" argument, which is null when the
     * three-argument newInstance was used; getFilterChatList then sends it unchanged.
     */
    private String searchKey = "";
    private GetPermissionDialog2 permissionDialog10;
    /**
     * Preference key under which the first item's message timestamp is stored after an elite list
     * loads.
     */
    public static final String LAST_LOOK_ELITE_TIME_KEY = "last_look_elite_time_sp_key";

    /**
     * Becomes true at the end of onCreateView; setUserVisibleHint loads only after that, when the
     * list and error views exist.
     */
    private boolean isViewCreated;
    /**
     * One-based page number; each request asks for 20 items.
     */
    private int pageIndex = 1;
    /**
     * Filled by getCourseInfo from the "title" field of the course response.
     */
    private String courseTitle;

    /**
     * Share result callback: each outcome shows its toast only when a platform is given and the
     * fragment is still attached to a live activity.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (share_media != null) {
                if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (share_media != null) {
                if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (share_media != null) {
                if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Puts group id and filter flags into the arguments; without a "search" key, onCreateView
     * reads the keyword as null.
     */
    public static ChatFilterFragment newInstance(String groupId, boolean lookTeacher, boolean lookElite) {
        ChatFilterFragment fragment = new ChatFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putBoolean("lookTeacher", lookTeacher);
        bundle.putBoolean("lookElite", lookElite);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument factory, plus the initial search keyword under "search".
     */
    public static ChatFilterFragment newInstance(String groupId, boolean lookTeacher, boolean lookElite, String search) {
        ChatFilterFragment fragment = new ChatFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putBoolean("lookTeacher", lookTeacher);
        bundle.putBoolean("lookElite", lookElite);
        bundle.putString("search", search);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the permission dialog once and reuses it on later calls; onDestroy dismisses it.
     */
    @Override
    public void showMissingPermissionDialog(String... permissions) {
        if (permissionDialog10 == null) {
            permissionDialog10 = new GetPermissionDialog2();
        }
        permissionDialog10.showGetPermission(getActivity().getSupportFragmentManager(), "", permissions);

    }

    public void selfRequestPermission(final Bitmap imageData, final String title, final String... permissions) {
    }


    /**
     * Converts a data index into the on-screen child view, since the ListView holds children only
     * for visible rows and counts headers. Example: one header, first visible position 3, index 5
     * gives child 5 + 1 - 3 = 3; a row off screen gives null.
     */
    private View getListViewChildAt(int index) {
        int headerCount = refreshListView.getHeaderViewsCount();
        int firstPosition = refreshListView.getFirstVisiblePosition();
        int wantedChild = index + headerCount - firstPosition;
        return refreshListView.getChildAt(wantedChild);
    }

    /**
     * Adds the header count to an adapter position, e.g. position 2 with one header becomes 3.
     */
    private int getPositionInListView(int position) {
        return position + refreshListView.getHeaderViewsCount();
    }


    /**
     * 获取社群群聊筛选信息列表
     */

    private void getFilterChatList(final boolean isShowLoading) {

        // The blocking progress dialog is shown only for explicit loads; pull-to-refresh passes
        // false and relies on the list's own indicator.
        if (isShowLoading) {
            if (activity != null) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialogHelper(activity);
                }
                progressDialog.startProgressDialog();

            }
        }
        String startTime = "";
        String endTime = "";
        // Only this host supplies a date range; under any other activity both bounds stay empty
        // strings.
        if (getActivity() instanceof CourseFilterChatListActivity) {

            CourseFilterChatListActivity mainIMActivity = ((CourseFilterChatListActivity) getActivity());

            startTime = mainIMActivity.startTime;

            endTime = mainIMActivity.endTime;

        }
        String simpleString = "";


        // A non-empty keyword is converted to simplified Chinese and URL-encoded; if conversion
        // gives an empty result, the raw searchKey is sent instead.
        if (!TextUtils.isEmpty(searchKey)) {
            simpleString = ChineseConverter.toSimplified(searchKey);
            if (!TextUtils.isEmpty(simpleString)) {
                simpleString = URLEncoder.encode(simpleString);
            }
        }

        // Query arguments in order: page, page size 20, group id, elite flag, keyword, role
        // filter, an empty value, start time, end time.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getFilterChatList(pageIndex, 20, groupId, lookElite ? "1" : "", TextUtils.isEmpty(simpleString) ? searchKey : simpleString, lookTeacher ? "2" : "", "", startTime, endTime), new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();


                if (refreshListView != null) {
                    refreshListView.onRefreshComplete();
                }
                if (errorLayout != null) {
                    errorLayout.setVisibility(View.GONE);
                }


                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // Only status 0 with a data field is processed; any other status leaves the
                    // current view as it is.
                    if (jsonObject.optInt("status") == 0) {

                        if (jsonObject.opt("data") != null) {
                            ChatMessageBean.DataBean dataBean = new Gson().fromJson(jsonObject.optString("data"), ChatMessageBean.DataBean.class);


                            // On a non-empty page in the elite view, the first item's timestamp is
                            // stored under LAST_LOOK_ELITE_TIME_KEY.
                            if (dataBean != null && dataBean.getItems() != null && dataBean.getItems().size() > 0) {

                                if (dataBean.getItems().get(0) != null && lookElite)
                                    PrefsUtils.saveStringData(FX168Application.getIntstance(), LAST_LOOK_ELITE_TIME_KEY, dataBean.getItems().get(0).getMsgTimestamp());

                            } else {
                                // An empty result shows the no-data view only on page 1; an empty
                                // later page changes nothing.
                                if (pageIndex == 1) {

                                    if (errorLayout != null) {
                                        errorLayout.setVisibility(View.VISIBLE);
                                        errorImage.setImageResource(R.mipmap.no_commnet_error);
                                        errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                                    }

                                }

                            }

                        }

                    }

                } catch (Exception exception) {
                    // A response that fails to parse on page 1 shows the same no-data view as an
                    // empty result.
                    exception.printStackTrace();
                    if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                        if (pageIndex == 1) {
                            if (errorLayout != null) {
                                errorLayout.setVisibility(View.VISIBLE);
                                errorImage.setImageResource(R.mipmap.no_commnet_error);
                                errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                            }
                        }

                    }
                }


            }

            // Stops both loading indicators if still attached; on page 1 it shows the
            // network-error view, on later pages it hides the error layout.
            @Override
            protected void onFinished() {

                if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                    if (progressDialog != null) {
                        progressDialog.stopProgressDialog();
                    }

                    if (refreshListView != null) {
                        refreshListView.onRefreshComplete();
                    }

                    if (errorLayout != null) {
                        if (pageIndex == 1) {

                            errorLayout.setVisibility(View.VISIBLE);
                            errorImage.setImageResource(R.mipmap.error_net);
                            errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));

                        } else {
                            errorLayout.setVisibility(View.GONE);
                        }

                    }
                }


            }
        });

    }


    /**
     * Both dialogs are dismissed and cleared so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }

        if (permissionDialog10 != null) {
            permissionDialog10.dismiss();
            permissionDialog10 = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the application-wide keyword that search() set, but only when hosted by the
        // search activity.
        if (getActivity() instanceof CourseFilterSearchChatListActivity) {
            FX168Application.getIntstance().setSearchKey("");
        }
    }

    /**
     * 获取群成员的角色和备注信息
     */
    public void getGroupRoleAndRemarkInfo(String groupId) {
        // Skips the request entirely when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;
        RequestManager.getInstance().doSubscribe2(ApiRequests.getGroupRoleAndRemark(groupId), new ErrorHandlingSubscriber<String>(false, getActivity()) {
            @Override
            protected void _onNext(String s) {

                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws when status is missing or not a number; the catch below
                    // swallows it.
                    if (jsonObject.getInt("status") == 0 && jsonObject.optJSONObject("data") != null) {

                        JSONObject dataObject = jsonObject.optJSONObject("data");


                        JSONObject groupRoleKV = dataObject.optJSONObject("groupRoleKV");

                        JSONObject remark = dataObject.optJSONObject("remark");

                        Type type = new TypeToken<HashMap<String, String>>() {
                        }.getType();

                        // Both maps are parsed with the same TypeToken from the JSON text of their
                        // objects.
                        groupRoleMap = groupRoleKV != null ? new GsonBuilder().create().<HashMap<String, String>>fromJson(groupRoleKV.toString(), type) : null;

                        userRemarkMap = remark != null ? new GsonBuilder().create().<HashMap<String, String>>fromJson(remark.toString(), type) : null;

                        myRole = dataObject.optString("myRole");


                        // New remarks are merged into the map stored under "usre_im_back_name",
                        // with new values winning on equal keys. Example: stored {"a":"x"} and new
                        // {"a":"y","b":"z"} give {"a":"y","b":"z"}.
                        if (userRemarkMap != null && userRemarkMap.size() > 0) {

                            String hashMapStr = PrefsUtils.getStringData(getActivity(), "usre_im_back_name", "");

                            if (!TextUtils.isEmpty(hashMapStr)) {

                                HashMap<String, String> myMap = new GsonBuilder().create().fromJson(hashMapStr, type);

                                if (myMap != null && myMap.size() > 0) {
                                    myMap.putAll(userRemarkMap);
                                } else {
                                    // A stored map that parses as null or empty is replaced by the
                                    // new remarks.
                                    myMap = userRemarkMap;
                                }

                                String toJson = new GsonBuilder().create().toJson(myMap, type);

                                PrefsUtils.saveStringData(getActivity(), "usre_im_back_name", TextUtils.isEmpty(toJson) ? "" : toJson);

                            } else {

                                // With nothing stored yet, the remark object's JSON text is saved
                                // directly.
                                PrefsUtils.saveStringData(getActivity(), "usre_im_back_name", remark.toString());
                            }

                        }

                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            protected void onFinished() {

            }
        });
    }

    /**
     * 获取分享微信客服
     */
    public void getShareWechatImg() {
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;


        RequestManager.getInstance().doSubscribe2(ApiRequests.getShareCustomerWechat(), new ErrorHandlingSubscriber<String>(false, getActivity()) {
            @Override
            protected void _onNext(String s) {
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // Requires status 0 and a data object that contains "shareImg"; otherwise
                    // nothing is stored.
                    if (jsonObject.getInt("status") == 0 && jsonObject.optJSONObject("data") != null && jsonObject.optJSONObject("data").has("shareImg")) {

                        JSONObject dataObject = jsonObject.optJSONObject("data");

                        shareWechatImageUrl = dataObject.optString("shareImg");

                        // Cached under "user_communicate_share_wechat_url" so it is available
                        // beyond this fragment.
                        PrefsUtils.saveStringData(getActivity(), "user_communicate_share_wechat_url", shareWechatImageUrl);
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            protected void onFinished() {

            }
        });
    }

    /**
     * 分享群聊信息
     */
    public void initUMshare(SHARE_MEDIA share_media, Bitmap bitmap) {

        // Returns without sharing if the fragment is detached or the bitmap is null or recycled.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;
        if (bitmap == null || bitmap.isRecycled()) return;

        // The same image also serves as its own thumbnail.
        UMImage image = new UMImage(getActivity(), bitmap);
        image.setThumb(image);

        // Sina also gets a fixed text line; every other platform gets the image alone.
        if (share_media == SHARE_MEDIA.SINA) {
            new ShareAction(getActivity()).setPlatform(share_media)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .withText("示例平台")
                    .withMedia(image)
                    .share();
        } else {
            new ShareAction(getActivity()).setPlatform(share_media)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .withMedia(image)
                    .share();
        }


    }


    /**
     * 强制撤回消息
     *
     * @param chatId
     */

    public void forceRevokeMessage(String groupId, String chatId, final int position) {
        // Empty chat or group ids show a failure toast and send no request.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;

        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(groupId)) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.tv_force_revoke_fail_tip));
            return;
        }


        // Created lazily and shared with the list and elite-revoke loads.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(getActivity());
        }

        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe2(ApiRequests.forceRevokeGroupMessage(groupId, chatId), new ErrorHandlingSubscriber<String>(false, getActivity()) {
            @Override
            protected void _onNext(String s) {

                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

                try {

                    JSONObject jsonObject = new JSONObject(s);
                    // On status 0 with non-empty data, the row is refreshed and the data string is
                    // shown as a toast; attachment is checked again because the reply can arrive
                    // after the fragment is detached.
                    if (jsonObject.getInt("status") == 0) {

                        if (!TextUtils.isEmpty(jsonObject.optString("data"))) {

                            if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;
                            onRefreshAdapter(position);
                            ToastUtils.showToast(getActivity(), jsonObject.optString("data"));

                        }

                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            protected void onFinished() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

            }
        });
    }

    /**
     * Called with the row position after a forced revoke or an elite revoke succeeds.
     */
    public void onRefreshAdapter(final int position) {

    }


    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments are read again each time the view is created.
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");

            lookTeacher = getArguments().getBoolean("lookTeacher");
            lookElite = getArguments().getBoolean("lookElite");
            // Null when the three-argument newInstance created the fragment.
            searchKey = getArguments().getString("search");

        }

        View filterChatLayout = inflater.inflate(R.layout.fragment_chat_filter, container, false);
        refreshListView = filterChatLayout.findViewById(R.id.rc_chat_list);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String format = sdf.format(date);


        // Propagates to the parents, asking them not to intercept touch events, so the list keeps
        // its drag gestures.
        refreshListView.requestDisallowInterceptTouchEvent(true);
        // BOTH enables pulling from the start and from the end.
        refreshListView.setMode(CustomerRefreshListView.Mode.BOTH);
        refreshListView.setOnRefreshListener(new CustomerRefreshListView.OnRefreshListener() {
            @Override
            public void onRefreshFromStart() {

                // Pulling from the start restarts at page 1.
                pageIndex = 1;
                getFilterChatList(false);

            }

            @Override
            public void onRefreshFromEnd() {
                // Pulling from the end requests the next page.
                pageIndex++;
                getFilterChatList(false);

            }
        });


        // Error view and reload listener are set up before the first load so its callbacks can
        // show errors and reLoadInfo can retry.
        initErrorView(filterChatLayout);
        setFailListener(this);

        // First load with the dialog; pageIndex is still its initial 1.
        getFilterChatList(true);
        getGroupRoleAndRemarkInfo(groupId);

        // Course info and the share image are fetched only in the elite view.
        if (lookElite) {


            getCourseInfo();

            getShareWechatImg();
        }


        // From here on setUserVisibleHint may start loads.
        isViewCreated = true;


        return filterChatLayout;

    }

    private void getCourseInfo() {

        // No request without a group id.
        if (TextUtils.isEmpty(groupId)) return;

        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {

            RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseInfoFromGroupId(groupId), new BaseLoadingSubscriber<String>(false, getActivity()) {
                @Override
                protected void onFinish() {

                }

                @Override
                protected void _onNext(String s) {

                    try {

                        JSONObject object = new JSONObject(s);

                        // This endpoint reports status as a boolean, unlike the others' integer 0;
                        // getBoolean throws on another type, which the catch swallows.
                        if (object.getBoolean("status") && !TextUtils.isEmpty(object.optString("data"))) {


                            JSONObject data = object.optJSONObject("data");

                            if (data != null) {

                                courseTitle = data.optString("title");
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


    }

    @Override
    public void reLoadInfo() {

        // With a network it hides the error view and reloads page 1; without one it shows the
        // network-error view and a toast.
        if (NetworkUtil.hasNetWorkConection(activity)) {

            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
            }
            pageIndex = 1;
            getFilterChatList(true);


        } else {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.mipmap.error_net);
                errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
            }

            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));

        }
    }

    /**
     * 撤销精华帖
     */

    public void revokeCreamMessage(String groupId, String messageId, final int position) {
        // Same flow as forceRevokeMessage, but the ids are not checked for emptiness before the
        // request.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;


        if (progressDialog == null) {
            progressDialog = new ProgressDialogHelper(getActivity());
        }

        progressDialog.startProgressDialog();

        RequestManager.getInstance().doSubscribe2(ApiRequests.revokeCreamMessage(groupId, messageId), new ErrorHandlingSubscriber<String>(false, getActivity()) {
            @Override
            protected void _onNext(String s) {

                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

                try {

                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {

                        if (!TextUtils.isEmpty(jsonObject.optString("data"))) {

                            if (getActivity() == null || getActivity().isFinishing() || !isAdded()) return;
                            onRefreshAdapter(position);
                            ToastUtils.showToast(getActivity(), jsonObject.optString("data"));

                        }

                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            protected void onFinished() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }

            }
        });
    }


    /**
     * 保存到本地相册
     */
    public void saveImg(Bitmap pictureUrl, String title) {


        // Writes the bitmap at quality 100 into the "ExampleImage2" folder of external storage,
        // named by the current millisecond time plus ".jpg".
        String fileFormat = "jpg";

        File file = new File(Environment.getExternalStorageDirectory(), "ExampleImage2");
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + "." + fileFormat;
        File currentFile = new File(file, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // "jpg" is mapped to "jpeg" because CompressFormat.valueOf needs the enum name JPEG;
            // "JPG" would throw IllegalArgumentException.
            String extension = TextUtils.equals(fileFormat, "jpg") ? "jpeg" : fileFormat;

            pictureUrl.compress(Bitmap.CompressFormat.valueOf(extension.toUpperCase()), 100, fos);
            fos.flush();
            fos.close();
            PhotoToast.showToast(getActivity(), getResources().getString(R.string.tv_save_to_album_tip));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + currentFile.getPath())));


    }

    /**
     * Both parameters are ignored; the date range comes from the host activity inside
     * getFilterChatList, and loading restarts at page 1 with the dialog.
     */
    public void setDate(Activity activity, String date) {
        pageIndex = 1;
        getFilterChatList(true);
    }

    /**
     * Each visibility change resets to page 1, but a reload happens only once the view has been
     * created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        pageIndex = 1;


        if (isViewCreated) {


            getFilterChatList(true);
        }


    }

    /**
     * Stores the keyword locally and application-wide, then reloads from page 1 with the dialog.
     */
    public void search(String msg) {
        searchKey = msg;

        pageIndex = 1;

        FX168Application.getIntstance().setSearchKey(msg);

        getFilterChatList(true);


    }

}
