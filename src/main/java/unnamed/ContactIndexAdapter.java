/*
 * Feeds an indexable RecyclerView list of PersonalChooseBean entries by supplying two kinds of
 * row: index title rows and contact rows. The library asks for a title or content holder, and each
 * is inflated from its own item layout through one shared LayoutInflater. It then binds the index
 * string to the title row and each bean's name to the content row. Each bind method casts to the
 * holder type its matching create method returns, so those pairs must stay in step.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PersonalChooseBean;
import com.pellato.test.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactIndexAdapter extends IndexableAdapter<PersonalChooseBean>{
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;

    public ContactIndexAdapter(Context mContext) {
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Passing parent with attachToParent false gives the row layout params from the
        // RecyclerView without adding it, since RecyclerView attaches rows itself.
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
        ((IndexTitleViewHolder) holder).tvTitle.setText(title);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PersonalChooseBean entity) {
        ((ContactViewHolder) holder).tvName.setText(entity.getName());
    }

    /**
     * Looks up the title TextView once, when the holder is created, so binding a recycled row only
     * sets its text.
     */
    private class IndexTitleViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public IndexTitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ContactViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
