/*
 * Copies an app asset into the cache directory so it can be opened as an ordinary file.
 * fileFromAsset builds the target path, opens the asset and passes the stream to copy, which moves
 * the bytes across and closes both streams.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileCopier
{
    private AssetFileCopier()
    {
    }

    /**
     * Closes in as well as out, so the caller gives up the input stream. The nested finally still
     * closes out if closing in throws.
     */
    public static void copy(InputStream in, File dst) throws IOException
    {
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, read);
            }
        }
        finally
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            finally
            {
                if (out != null)
                {
                    out.close();
                }
            }
        }
    }


    public static File fileFromAsset(Context context, String assetName) throws IOException
    {
        // An asset named docs/a.pdf becomes docs/a.pdf-pdfview.pdf under the cache directory, so
        // nested names need their parent directories created first.
        File outFile = new File(context.getCacheDir(), assetName + "-pdfview.pdf");
        if (assetName.contains("/"))
        {
            outFile.getParentFile().mkdirs();
        }
        copy(context.getAssets().open(assetName), outFile);
        return outFile;
    }
}
