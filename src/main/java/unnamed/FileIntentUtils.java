package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pellato.test.FX168Application;

import java.io.File;

/**
 * Intents that hand a downloaded file to another app for viewing.
 */
public class FileIntentUtils {

    /**
     * Opens a Word document (.doc/.docx) through the app's FileProvider.
     */
    public static Intent getWordFileIntent(String path) {
        FX168Application application = FX168Application.getIntstance();
        Uri uri = FileProvider.getUriForFile(application, application.getPackageName() + ".FileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }
}
