/*
 * Shows a list of image address strings, loading each into iv_item_pic through ImageLoader, and
 * opens PhotoActivity when any image is tapped.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;

import java.io.Serializable;
import java.util.List;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagePreviewAdapter(List<String> data) {
        super(R.layout.item_item_express_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_item_pic);
        // Every bind reloads the image for the current item into the recycled view.
        ImageLoader.showImage(getContext(), imageView, item, false, 4);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The listener is attached once per created holder, not on every bind, so it captures no
        // position and reads the adapter's current list only at click time.
        holder.getView(R.id.iv_item_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PhotoActivity.class);
                Bundle bundle = new Bundle();
                // The whole list goes under "pics", not the tapped item or its index. The cast
                // requires the list from getData to be Serializable, or the click throws
                // ClassCastException.
                bundle.putSerializable("pics", (Serializable) getData());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        return holder;
    }
}
