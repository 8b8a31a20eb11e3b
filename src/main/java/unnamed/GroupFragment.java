/*
 * Builds the group list view and asks the IM SDK for the joined groups. The RecyclerView first
 * shows an empty adapter, and the asynchronous result is then placed into it. A failed request is
 * only logged, so the list stays empty. Every new view starts a fresh request.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Group tab of the IM home: the groups the logged-in IM user has joined, loaded each time the view
 * is created.
 */
public class GroupFragment extends Fragment {
    private ImGroupListAdapter groupAdapter;

    public static GroupFragment getInstance() {
        return new GroupFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        HomeImGroupBinding binding = HomeImGroupBinding.inflate(inflater, container, false);
        // The list starts empty so the RecyclerView has an adapter before the groups arrive.
        groupAdapter = new ImGroupListAdapter(new ArrayList<>());
        binding.groupList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.groupList.setAdapter(groupAdapter);
        // The request is asynchronous, so onCreateView returns before either callback runs.
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groupInfos) {
                // The returned list replaces the adapter's data as a whole.
                groupAdapter.setList(groupInfos);
            }

            @Override
            public void onError(int code, String desc) {
                // Nothing is shown to the user on failure; the code and description go only to the
                // log.
                Logger3.dTag("im_group", "getJoinedGroupList onError：" + code + "----" + desc);
            }
        });
        return binding.getRoot();
    }
}
