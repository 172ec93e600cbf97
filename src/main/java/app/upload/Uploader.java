/*
 * Describes an upload to a URL with attached files and an optional listener that receives the
 * server's response text.
 */
package app.upload;

import android.content.Context;

import com.anbase.downup.trans.TransInfo;
import com.anbase.downup.uploads.FileWrapper;

public class Uploader extends TransInfo {

    public ResultListener listener;

    public Uploader(Context context, String url) {
        super(context, url, 1);
    }

    /**
     * The FileWrapper constructor takes mimeType before fileName, the reverse of this method's
     * parameter order.
     */
    public void addFile(String key, String fileName, String mimeType, String path) {
        files.add(new FileWrapper(key, mimeType, fileName, path));
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onResult(String result);
    }
}
