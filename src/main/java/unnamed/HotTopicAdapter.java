/*
 * Each card is a vertical LinearLayout built in code. It is 85% of the screen wide, holds a label,
 * and then has one inflated row per article. Cards are rebuilt from scratch on every bind. Each
 * row is numbered by its position and opens the article detail screen with the article's news id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.HomeRecommendTopHotBean;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;

import java.util.List;

/**
 * Hot-list cards of the search screen (RecommendSEOSearchActivity), one card per (label, hot
 * articles) pair: the label, then the articles numbered from 1; a tap opens the article.
 */
public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.CardHolder> {
    /**
     * The list is kept as given. Changing it afterwards needs an adapter notify to show.
     */
    private final List<Pair<String, List<HomeRecommendTopHotBean.DataBean.HotBean>>> cards;

    public HotTopicAdapter(List<Pair<String, List<HomeRecommendTopHotBean.DataBean.HotBean>>> cards) {
        this.cards = cards;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // The cast truncates. For example, a 1080px-wide screen gives 918px cards.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        card.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        Pair<String, List<HomeRecommendTopHotBean.DataBean.HotBean>> card = cards.get(position);
        LinearLayout layout = (LinearLayout) holder.itemView;
        Context context = layout.getContext();
        // Holders are recycled, so the rows of the previous card must be cleared before this
        // card's rows are added.
        layout.removeAllViews();
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setText(card.first);
        layout.addView(label);
        // A card with no article list shows only its label.
        if (card.second == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < card.second.size(); i++) {
            final HomeRecommendTopHotBean.DataBean.HotBean hot = card.second.get(i);
            SearchHotNewsTopicItemBinding row = SearchHotNewsTopicItemBinding.inflate(inflater, layout, false);
            // Numbering starts at 1 for the first article.
            row.tvSort.setText(String.valueOf(i + 1));
            row.hotTopicTitle.setText(hot.getNewsTitle());
            // The lambda captures this row's article and the card's context, so each row opens its
            // own article.
            row.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra(ArticleDetailActivity.NEWS_ID_INTENT_KEY, hot.getNewsId());
                context.startActivity(intent);
            });
            layout.addView(row.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return cards == null ? 0 : cards.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        /**
         * The holder takes a LinearLayout because onBindViewHolder casts itemView to one.
         */
        CardHolder(@NonNull LinearLayout itemView) {
            super(itemView);
        }
    }
}
