/*
 * Fills list rows from (name, score) pairs with a score label and a rating, showing the stars and
 * the formatted value only for a positive score.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class ForeignScoreAdapter extends BaseQuickAdapter<Pair<String, Float>, BaseViewHolder> {

    public ForeignScoreAdapter(@Nullable List<Pair<String, Float>> list) {
        super(R.layout.item_foreign_rich_comment_score, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pair<String, Float> item) {
        // Appends a localized suffix string to the name taken from the pair's first element.
        String name = item.first  + getContext().getString(R.string.score_view);
        helper.setText(R.id.tv_score_name, name);

        ScaleRatingBar ratingBar = helper.getView(R.id.ratingBar);
        TextView tv_score = helper.getView(R.id.tv_score);
        // A null, zero or negative score hides the stars and shows fixed placeholder text instead.
        if (item.second == null || item.second <= 0) {
            ratingBar.setVisibility(View.GONE);
            tv_score.setText("暂无评分");
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(item.second);
            // Converts the score to text, passes it through NumberUtils.keep2round, converts the
            // result back to text and appends a suffix character.
            tv_score.setText(NumberUtils.convertDoubleToString(NumberUtils.keep2round(NumberUtils.convertDoubleToString(item.second))) + "分");
        }
    }
}
