/*
 * Keeps its own list of items and a click listener for a RecyclerView adapter, and leaves making
 * rows to subclasses. onCreateViewHolder calls getView for a view, then passes that view and the
 * same viewType to createViewHolder. onBindViewHolder does nothing here, so putting data into rows
 * is up to subclasses that override it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    public Context context;
    public OnItemClickListener2 itemClickListener;
    public List<Object> items;

    public BaseRecyclerAdapter(Context context, Object object) {
        this.items = new ArrayList<>();
        // The argument is cast to a raw List and its element references are copied into a new
        // ArrayList, so later changes to the caller's list do not reach items; a non-List argument
        // throws ClassCastException.
        this.items.addAll(((List)object));
        this.context = context;
    }

    public abstract SimpleViewHolder createViewHolder(View view, int viewType);

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        // Returns 0 when the public items field has been set to null.
        return this.items == null ? 0 : this.items.size();
    }

    public abstract View getView(ViewGroup parent, int viewType);

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(this.getView(parent, viewType), viewType);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(SimpleViewHolder simpleViewHolder, int position) {
    }

    public void setOnItemClickListner(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }
}
