/*
 * Shows quotation content for one class out of a list of key and label pairs, and lets the user
 * switch classes from a bottom popup. The list arrives serialized in the arguments. onCreateView
 * selects the first pair, shows its label as the title, embeds a child QuotationOtherFragment for
 * its key, then builds the popup. Picking a different pair updates the title and tells the child
 * to reload, and socket refreshes from the host are forwarded to the child.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class FutureGoodsFragment extends BaseFragment2 implements View.OnClickListener, SocketListRefresher {

    /**
     * First component is the key handed to the content fragment; second is the label shown to the
     * user.
     */
    private ArrayList<Pair<String, String>> classList;

    private TextView titleView;

    private FrameLayout container;

    private QuotationOtherFragment contentFragment;

    /**
     * Starts as the first list entry. onCreateView needs arguments holding a non-empty list,
     * because the child fragment is built from this pair's key.
     */
    private Pair<String, String> selectedClass;

    private PopupWindow popupWindow;

    public FutureGoodsFragment() {
        super();
    }

    public static FutureGoodsFragment getInstance(ArrayList<Pair<String, String>> list) {
        FutureGoodsFragment result = new FutureGoodsFragment();
        Bundle args = new Bundle();
        // kotlin Pair is serializable, so the whole list can be kept in the arguments under list.
        args.putSerializable("list", list);
        result.setArguments(args);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quotation_future_goods_child, container, false);
        this.titleView = root.findViewById(R.id.tv_title);
        this.container = root.findViewById(R.id.fl_contain);
        Bundle args = getArguments();

        if (args != null) {
            titleView.setOnClickListener(this);
            classList = (ArrayList<Pair<String, String>>) args.getSerializable("list");
            if (classList != null && classList.size() > 0) {
                selectedClass = classList.get(0);
                titleView.setText(selectedClass.component2());
            }
        }
        contentFragment = QuotationOtherFragment.getInstance(selectedClass.component1(), false);
        // replace keeps a single child in the container even when the view is created again.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_contain, contentFragment).commit();

        initPopupWindow();

        return root;
    }

    /**
     * Must run after classList is read, since the popup's adapter is built on it. The popup spans
     * the width, wraps its height and is not clipped to the screen.
     */
    private void initPopupWindow() {

        View content = LayoutInflater.from(getContext()).inflate(R.layout.pp_future_goods_class_list, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setClippingEnabled(false);

        RecyclerView recycler = content.findViewById(R.id.rv_content);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ClassListAdapter adapter = new ClassListAdapter(classList);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                Pair<String, String> selected = adapter.getData().get(position);
                // Tapping the already selected key returns early, leaving the popup open and the
                // child untouched.
                if (selectedClass != null && selectedClass.component1().equals(selected.component1())) {
                    return;
                }
                selectedClass = selected;
                titleView.setText(selectedClass.component2());

                // The child normally exists from onCreateView, so the usual path is refreshData
                // with the new key.
                if (contentFragment == null) {
                    contentFragment = QuotationOtherFragment.getInstance(selectedClass.component1(), false);
                    getChildFragmentManager().beginTransaction().replace(R.id.fl_contain, contentFragment).commit();
                } else {
                    contentFragment.refreshData(selectedClass.component1());
                }

                popupWindow.dismiss();
            }
        });

        // The backdrop and the cancel button only close the popup, keeping the current selection.
        content.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Anchored to the bottom of the activity's decor view, so the fragment must be attached
        // when the title is tapped.
        if (view.getId() == R.id.tv_title && popupWindow != null) {
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void refreshSocketList() {
        if (contentFragment != null) {
            contentFragment.refreshSocketList();
        }
    }

    /**
     * Each row shows only the pair's label; clicks go to the listener set in initPopupWindow.
     */
    class ClassListAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

        public ClassListAdapter(@Nullable List<Pair<String, String>> data) {
            super(R.layout.item_quotation_class, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Pair<String, String> item) {
            baseViewHolder.setText(R.id.tv_title, item.component2());
        }
    }
}
