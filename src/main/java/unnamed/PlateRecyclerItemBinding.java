package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The type Plate recycler item binding.
 */
public final class PlateRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Plate img.
     */
    @NonNull
    public final ImageView plateImg;

    /**
     * The Plate name.
     */
    @NonNull
    public final TextView plateName;

    /**
     * The Plate tag.
     */
    @NonNull
    public final TextView plateTag;

    private PlateRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView plateImg,
                                     @NonNull TextView plateName, @NonNull TextView plateTag) {
        this.rootView = rootView;
        this.plateImg = plateImg;
        this.plateName = plateName;
        this.plateTag = plateTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate plate recycler item binding.
     *
     * @param inflater the inflater
     * @return the plate recycler item binding
     */
    @NonNull
    public static PlateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate plate recycler item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the plate recycler item binding
     */
    @NonNull
    public static PlateRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. parent only supplies layout params here.
        View root = inflater.inflate(R.layout.plate_recyclerview_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind plate recycler item binding.
     *
     * @param rootView the root view
     * @return the plate recycler item binding
     */
    @NonNull
    public static PlateRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the exception names the view that was missing.
            id = R.id.plate_img;
            ImageView plateImg = ViewBindings.findChildViewById(rootView, id);
            if (plateImg == null) {
                break missingId;
            }

            id = R.id.plate_name;
            TextView plateName = ViewBindings.findChildViewById(rootView, id);
            if (plateName == null) {
                break missingId;
            }

            id = R.id.plate_tag;
            TextView plateTag = ViewBindings.findChildViewById(rootView, id);
            if (plateTag == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new PlateRecyclerItemBinding((LinearLayout) rootView, plateImg, plateName,
                    plateTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
