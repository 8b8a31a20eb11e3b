/*
 * Callback receiving the non-null lists of selected Uris and string ids.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.net.Uri;

import java.util.List;

/**
 * 选择结果的回调接口
 */
public interface FileSelectionListener {
    void onSelected(@NonNull List<Uri> Uris, @NonNull List<String> Ids);
}
