/*
 * Fragment that shows a filtered list in a vertical RecyclerView, set up from the arguments that
 * newInstance packs: a group id, a group title and a search keyword. onCreateView reads those
 * arguments, builds the list and the error view, and passes the fragment itself to setFailListener
 * as a ReloadListener. reLoadInfo (when the network is up) and search both reset the lastMsgId
 * cursor to 0 and call getFilterChatList(true). When offline, reLoadInfo instead shows the error
 * layout and a toast.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

//加载聊天数据的fragment
public class CourseSearchChatFragment extends BaseFragment2 implements ReloadListener {
    private RecyclerView chatRecyclerView;
    private String groupId;
    /**
     * Paging cursor for the list, where 0 means start from the beginning; reLoadInfo with a
     * connection, search and setUserVisibleHint all set it back to 0.
     */
    private long lastMsgId = 0;
    private String groupTitle;

    private boolean viewCreated;

    /**
     * With cleanData true, creates the progress dialog helper at most once, and only while an
     * activity is attached; with false this body does nothing.
     */
    private void getFilterChatList(boolean cleanData) {

        if (cleanData) {
            if (activity != null && progressDialog == null) {
                progressDialog = new ProgressDialogHelper(activity);
            }
        }

    }

    /**
     * Stores the values as fragment arguments, which onCreateView reads back; mapKey is saved
     * under the groupTitle key.
     */
    public static CourseSearchChatFragment newInstance(String groupId, String mapKey, String search) {
        CourseSearchChatFragment courseSearchChatFragment = new CourseSearchChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupTitle", mapKey);
        bundle.putString("search", search);
        courseSearchChatFragment.setArguments(bundle);
        return courseSearchChatFragment;
    }

    private String searchKeyword = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If no arguments were set, groupId and groupTitle stay null and searchKeyword keeps its
        // empty default.
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
            groupTitle = getArguments().getString("groupTitle");
            searchKeyword = getArguments().getString("search");
        }
        View view = inflater.inflate(R.layout.fragment_course_search_chat_list, container, false);
        chatRecyclerView = view.findViewById(R.id.rc_chat_list);
        chatRecyclerView.requestDisallowInterceptTouchEvent(true);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initErrorView(view);
        setFailListener(this);
        viewCreated = true;
        return view;


    }

    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            //有网避免继续提示
            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);//隐藏断网页面
            }
            // Restart from the first page before reloading; the offline branch leaves the cursor
            // as it was.
            lastMsgId = 0;

            getFilterChatList(true);
        } else {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);//显示断网页面，点击就重试
                errorImage.setImageResource(R.mipmap.error_net);//改图
                errorText.setText(getResources().getString(R.string.tv_internet_error_try_again));//改文字
            }
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }


    /**
     * Replaces the filter keyword and reloads from the start; unlike reLoadInfo it does not check
     * the network first.
     */
    public void search(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        lastMsgId = 0;
        getFilterChatList(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any visibility change, shown or hidden, resets the cursor so the next load starts over.
        lastMsgId = 0;
    }
}
