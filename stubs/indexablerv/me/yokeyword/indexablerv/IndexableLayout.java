// Stand-in for IndexableRecyclerView: a list that sorts its adapter's entries by pinyin under letter titles, with header groups above and a letter bar at the side that jumps to a group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final List<String> indexes = new ArrayList<>();
    private final List<Integer> indexPositions = new ArrayList<>();
    private final InnerAdapter innerAdapter = new InnerAdapter();
    private IndexableAdapter<?> adapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet reaches only FrameLayout, so the library's indexBar_* XML attributes, such
     * as text size or selected color, are not read here.
     */
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(innerAdapter);
        // No sticky title is pinned above the list here, unlike the library, which pins the
        // current letter title by default.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        int barWidth = dp(24);
        addView(indexBar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setVisibility(GONE);
        setOverlayStyle_Center();
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * A GridLayoutManager gets no span lookup here, so title rows take one cell, whereas the
     * library makes them span the full width.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        });
        rebuild();
    }

    public <T extends IndexableEntity> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    /**
     * 0 sorts the entries of a letter group by their whole pinyin; any other mode keeps their given order.
     */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void setOverlayStyle_Center() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
    }

    /**
     * Only the background changes, to a colored oval, and the overlay stays centered, while the
     * library's Material Design style shows a bubble beside the letter bar.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        overlay.setBackground(background);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        rows.clear();
        indexes.clear();
        indexPositions.clear();
        for (IndexableHeaderAdapter header : headerAdapters) {
            if (header.getIndex() != null) {
                indexes.add(header.getIndex());
                indexPositions.add(rows.size());
            }
            if (header.getIndexTitle() != null) {
                rows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, null, -1));
            }
            for (Object entity : header.getDatas()) {
                rows.add(new Row(header.getItemViewType(), null, entity, header, -1));
            }
        }
        if (adapter != null) {
            List<Row> entries = new ArrayList<>();
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy();
                String pinyin = PinyinUtil.getPingYin(field);
                entity.setFieldIndexBy(field);
                entity.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
                Row row = new Row(TYPE_CONTENT, letter, entity, null, i);
                row.pinyin = pinyin;
                entries.add(row);
            }
            Collections.sort(entries, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    if (!a.title.equals(b.title)) {
                        if (a.title.equals("#")) {
                            return 1;
                        }
                        if (b.title.equals("#")) {
                            return -1;
                        }
                        return a.title.compareTo(b.title);
                    }
                    return compareMode == 0 ? a.pinyin.compareTo(b.pinyin) : Integer.compare(a.originalPosition, b.originalPosition);
                }
            });
            String lastLetter = null;
            for (Row row : entries) {
                if (!row.title.equals(lastLetter)) {
                    lastLetter = row.title;
                    indexes.add(lastLetter);
                    indexPositions.add(rows.size());
                    rows.add(new Row(TYPE_TITLE, lastLetter, null, null, -1));
                }
                rows.add(row);
            }
        }
        innerAdapter.notifyDataSetChanged();
        indexBar.invalidate();
    }

    private void scrollToIndex(int index) {
        if (index < 0 || index >= indexPositions.size()) {
            return;
        }
        int position = indexPositions.get(index);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        overlay.setText(indexes.get(index));
        overlay.setVisibility(VISIBLE);
    }

    private static class Row {
        final int type;
        final String title;
        final Object entity;
        final IndexableHeaderAdapter<?> header;
        final int originalPosition;
        String pinyin = "";

        Row(int type, String title, Object entity, IndexableHeaderAdapter<?> header, int originalPosition) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.header = header;
            this.originalPosition = originalPosition;
        }
    }

    private class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null && position != RecyclerView.NO_POSITION) {
                            Row row = rows.get(position);
                            listener.onItemClick(v, row.originalPosition, position, row.entity);
                        }
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter<?> header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.entity);
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, (IndexableEntity) row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        private float rowHeight() {
            return Math.min(getHeight() / (float) Math.max(1, indexes.size()), paint.getTextSize() * 1.6f);
        }

        private float top() {
            return (getHeight() - rowHeight() * indexes.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float rowHeight = rowHeight();
            float top = top();
            for (int i = 0; i < indexes.size(); i++) {
                canvas.drawText(indexes.get(i), getWidth() / 2f, top + rowHeight * (i + 0.75f), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (indexes.isEmpty()) {
                return false;
            }
            int index = (int) ((event.getY() - top()) / rowHeight());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    scrollToIndex(Math.max(0, Math.min(indexes.size() - 1, index)));
                    return true;
                default:
                    overlay.setVisibility(GONE);
                    return true;
            }
        }
    }
}
