/*
 * Parses a JSON array once, at construction, from a string, a caller's stream, a URL, an http,
 * https or file Uri, or a File, and then serves it through data(). Streams are read into a string
 * with IoUtils2.getString before parsing. The stream reference is kept so that release() can close
 * it and drop the parsed array. Loaders that open their own stream close it at once when parsing
 * fails.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayLoader implements DataSource2<JSONArray> {


    private JSONArray jsonArray;

    private InputStream inputStream;

    public JsonArrayLoader(String json) throws JSONException {
        init(json);
    }

    /**
     * A stream supplied here is not closed if parsing fails. When parsing succeeds, release()
     * closes it.
     */
    public JsonArrayLoader(InputStream inputStream) throws JSONException {
        init(inputStream);
    }

    /**
     * The stream opened here is closed by release(), or at once if its text does not parse.
     */
    public JsonArrayLoader(URL url) throws JSONException,IOException {
        initOwned(url.openStream());
    }

    public JsonArrayLoader(Uri uri)throws IOException,JSONException{
        String scheme = uri.getScheme();
         // Schemes other than http, https and file are ignored, which leaves data() null and holds
         // no stream.
         if("http".equalsIgnoreCase(scheme)||"https".equalsIgnoreCase(scheme)){
             URL url = new URL(uri.toString());
             initOwned(url.openStream());
         }else if("file".equalsIgnoreCase(scheme)){
             FileInputStream inputStream = new FileInputStream(uri.getPath());
             initOwned(inputStream);
         }
    }

    public JsonArrayLoader(File file)throws FileNotFoundException,JSONException{
        FileInputStream inputStream = new FileInputStream(file);
        initOwned(inputStream);
    }


    private void init(InputStream ipt) throws JSONException {
        if(ipt==null){
            throw new NullPointerException("input stream cannot be null!");
        }
        // The stream is stored before it is read, so initOwned can close it if parsing then fails.
        inputStream = ipt;
        String json = IoUtils2.getString(inputStream);
        init(json);
    }

    /**
     * For a stream the loader opened itself: it is closed at once if its text does not parse.
     */
    private void initOwned(InputStream ipt) throws JSONException {
        try {
            init(ipt);
        } catch (JSONException e) {
            IoUtils2.closeQuietly(this.inputStream);
            this.inputStream = null;
            throw e;
        }
    }

    private void init(String json) throws JSONException {
       // Null or empty text skips parsing, so data() returns null instead of throwing.
       if(!TextUtils.isEmpty(json)){
           jsonArray = new JSONArray(json);
       }
    }
    @Override
    public void release() {
        IoUtils2.closeQuietly(inputStream);
        inputStream = null;
        jsonArray = null;
    }

    @Override
    public JSONArray data() {
        return jsonArray;
    }
}
