/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: turns a picked image's Uri
 * into a file path. */
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.model.TException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TUriParse {

    /**
     * file: gives its path; content: gives the _data column when the provider has a readable one,
     * otherwise the stream is copied to a file in the cache dir.
     */
    public static String getFilePathWithUri(Uri uri, Activity activity) throws TException {
        if (uri == null) {
            throw new TException("uri is null");
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            throw new TException("unsupported uri " + uri);
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // A provider without _data answers with an exception; the stream copy below covers it.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File dir = new File(activity.getCacheDir(), "takephoto");
        try {
            dir.mkdirs();
            File file = File.createTempFile("img", ".jpg", dir);
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            throw new TException(e.getMessage());
        }
    }
}
