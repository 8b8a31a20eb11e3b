/*
 * Shows a list of color strings as swatches in a RecyclerView and reports taps on them. Each row
 * is inflated from one layout. Binding tints the background drawable of the row's image with the
 * parsed color and sets its size. A tap calls the listener set through setOnRecyclerViewListener,
 * passing the row's layout position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter {

  private Context context;
  private List<String> colors;
  private OnItemClickListener2 listener;

  public ColorListAdapter(List<String> colors, Context context) {
    this.colors = colors;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so no rows are requested.
    return colors == null ? 0 : colors.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
    // The image's background must be a GradientDrawable, or this cast throws. Color.parseColor
    // throws IllegalArgumentException for a string it cannot parse.
    GradientDrawable mDrawable = (GradientDrawable) colorViewHolder.colorView.getBackground();
    mDrawable.setColor(Color.parseColor(colors.get(position)));

    mDrawable.setSize(StringUtils4.dip2px(context,45),StringUtils4.dip2px(context,45));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.detial_pop_item_layout, parent, false);
    return new ColorViewHolder(view);
  }

  class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView colorView;
    public ColorViewHolder(View itemView) {
      super(itemView);
      colorView = itemView.findViewById(R.id.image_item);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (listener != null){
        // Until a listener is registered, taps are ignored.
        listener.onItemClick(getLayoutPosition());
      }
    }
  }
  public interface OnItemClickListener2 {
    void onItemClick(int position);
  }

  public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
    this.listener = listener;
  }

}
