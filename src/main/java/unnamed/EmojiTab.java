/*
 * Builds a paged emoji keyboard: a ViewPager2 whose pages are GridViews of up to 20 emoji plus one
 * delete cell, with a row of dot indicators below. initView sets pageSize and the inflater before
 * the adapters run, and both adapters read them later. A tap becomes either the emoji's text or
 * DELETE_TAG and is posted to editInfo, which callers observe through getEditInfo. Page changes
 * update currentPage and move the highlighted dot.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public class EmojiTab implements TabAdapterCallbacks {
    /**
     * Posted to editInfo instead of emoji text when a delete cell, or a cell past the last emoji,
     * is tapped.
     */
    static final String DELETE_TAG = "delete";
    private final int initialIndex = 0;
    private LayoutInflater inflater;
    private LinearLayout indicatorLayout;
    /**
     * Last selected pager position; the click handler derives emoji indexes from this value rather
     * than from the bound page position.
     */
    private int currentPage = initialIndex;
    /**
     * Emoji cells per page, set in initView; the delete cell sits at index pageSize, after them.
     */
    private int pageSize;
    /**
     * postValue delivers on the main thread, and if several posts land before it runs only the
     * last reaches observers.
     */
    private MutableLiveData<String> editInfo = new MutableLiveData<>();

    /**
     * Per-cell holder stored as the cell view's tag so getView can reuse the ImageView lookup.
     */
    private static class EmojiItemTag {
        ImageView icon;
    }

    private static class EmojiPageHolder extends RecyclerView.ViewHolder {
        GridView grid;

        EmojiPageHolder(@NonNull View itemView) {
            super(itemView);
            grid = (GridView) itemView;
        }
    }

    private class EmojiPagerAdapter extends RecyclerView.Adapter<EmojiPageHolder> {
        int pageCount;

        public EmojiPagerAdapter(int pageCount) {
            this.pageCount = pageCount;
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiPageHolder holder, int position) {
            // Each bind gives the page grid a fresh adapter starting at position * pageSize, so
            // page 2 starts at emoji 40.
            holder.grid.setAdapter(new EmojiGridAdapter(position * pageSize, EmojiUtil.getEmojiSize()));
            holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int cellPosition, long id) {
                    int emojiIndex = currentPage * pageSize + cellPosition;
                    // A full page has emoji cells 0 to 19, so cell 20 is delete; with 45 emoji the
                    // last page's delete cell is cell 5, index 45, caught by the next check
                    // instead.
                    if (cellPosition == pageSize) {
                        editInfo.postValue(DELETE_TAG);
                        return;
                    }
                    if (emojiIndex >= EmojiUtil.getEmojiSize()) {
                        editInfo.postValue(DELETE_TAG);
                    } else {
                        // Character.toChars yields one char for a BMP code point and a surrogate
                        // pair otherwise; the loop joins them into the emoji string.
                        char[] charArray = Character.toChars(EmojiUtil.getEmojiCode(emojiIndex));
                        String emojiCharStr = Character.toString(charArray[0]);
                        StringBuilder sb = new StringBuilder(emojiCharStr);
                        for (int j = 1; j < charArray.length; j++) {
                            sb.append(charArray[j]);
                        }
                        editInfo.postValue(sb.toString());
                    }
                }
            });
        }

        @NonNull
        @Override
        public EmojiPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout root is cast, so it must be a GridView.
            GridView grid = (GridView) inflater.inflate(R.layout.rc_ext_emoji_grid_view, parent, false);
            return new EmojiPageHolder(grid);
        }
    }

    private class EmojiGridAdapter extends BaseAdapter {
        int itemCount;
        int offset;

        public EmojiGridAdapter(int offset, int total) {
            // Example: 45 emoji and offset 40 give itemCount 5; earlier pages get 20.
            this.itemCount = Math.min(pageSize, total - offset);
            this.offset = offset;
        }

        @Override
        public int getCount() {
            // One extra cell for the delete button.
            return itemCount + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // GridView reuses convert views, so the tag is attached only on first inflation.
            if (view == null) {
                EmojiItemTag holder = new EmojiItemTag();
                view = inflater.inflate(R.layout.rc_ext_emoji_item, null);
                holder.icon = view.findViewById(R.id.rc_ext_emoji_item);
                view.setTag(holder);
            }
            EmojiItemTag holder = (EmojiItemTag) view.getTag();
            // Delete icon for cell 20 of a full page, or for the first cell past the last emoji on
            // a short page (offset 40 + position 5 = 45).
            if (position == pageSize || (offset + position) == EmojiUtil.getEmojiSize()) {
                holder.icon.setImageResource(R.mipmap.icon_emoji_delete);
            } else {
                holder.icon.setImageDrawable(
                        EmojiUtil.getEmojiDrawable(viewGroup.getContext(), (offset + position))
                );
            }
            return view;
        }
    }

    /**
     * One dot per page in page order, so a dot's index matches the pager position.
     */
    private void initIndicator(int pageCount, LinearLayout indicator) {
        for (int i = 0; i < pageCount; i++) {
            ImageView iv = (ImageView) inflater.inflate(R.layout.layout_emoji_indicator, null);
            iv.setImageResource(R.mipmap.icon_emoji_indicator);
            indicator.addView(iv);
        }
    }

    /**
     * 拿到表情界面的视图
     */
    private View initView(Context context, ViewGroup parent) {
        int emojiCount = EmojiUtil.getEmojiSize();
        pageSize = 20;
        // Ceiling division: 45 emoji give 2 full pages plus 1, so 3 pages; 40 give 2.
        int pageCount = (emojiCount / pageSize) + ((emojiCount % pageSize) != 0 ? 1 : 0);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View parentView = layoutInflater.inflate(R.layout.rc_ext_emoji_pager, parent, false);
        ViewPager2 viewPager = parentView.findViewById(R.id.rc_view_pager);
        indicatorLayout = parentView.findViewById(R.id.rc_indicator);
        inflater = LayoutInflater.from(context);
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(pageCount);
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Uses the old currentPage to clear the previous dot before it is overwritten, so
                // these two lines must stay in this order.
                onIndicatorChanged(currentPage, position);
                currentPage = position;
            }
        });
        viewPager.setOffscreenPageLimit(1);
        // Dots must exist before the call below, where -1 as the previous page clears nothing and
        // only dot 0 is highlighted.
        initIndicator(pageCount, indicatorLayout);
        viewPager.setCurrentItem(initialIndex);
        onIndicatorChanged(-1, initialIndex);
        return parentView;
    }

    /**
     * 通知小白点的变化
     */
    private void onIndicatorChanged(int from, int to) {
        int count = indicatorLayout.getChildCount();
        // Does nothing when there are no dots or either position is past the last dot; a negative
        // position is skipped on its own.
        if (count > 0 && from < count && to < count) {
            if (from >= 0) {
                ((ImageView) indicatorLayout.getChildAt(from)).setImageResource(R.mipmap.icon_emoji_indicator);
            }
            if (to >= 0) {
                ((ImageView) indicatorLayout.getChildAt(to)).setImageResource(R.mipmap.icon_emoji_indicator_hover);
            }
        }
    }

    @Override
    public LiveData<String> getEditInfo() {
        return editInfo;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.icon_tab_emoji);
    }

    @Override
    public View obtainTabPager(Context context, ViewGroup parent) {
        // Each call builds a new pager and rebinds inflater and indicatorLayout to it.
        return initView(context, parent);
    }

    @Override
    public void onTableSelected(int index) {

    }
}
