/*
 * Reads a picked image through the content resolver and re-encodes it as JPEG, with a quality
 * chosen from the original file size. It shows the decoded bitmap in the given view and returns
 * the JPEG as base64 text. Any failure to read or decode the image is raised as an IOException for
 * the caller to report.
 */
package com.example.mcqbank.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a picked image into the base64 JPEG that the server takes, compressed as InsertFragment
 * does, and shows it in a preview.
 */
public final class ImageBase64 {
    private ImageBase64() {}

    public static String fromUri(Context context, Uri uri, ImageView preview) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) throw new IOException("No image");
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) bytes.write(buffer, 0, len);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        if (bitmap == null) throw new IOException("Not an image");
        // Integer division gives whole kilobytes. A 1,500,000-byte file gives 1464 KB, which
        // passes the 1024 test and is saved at quality 60. Anything under 513 KB keeps quality
        // 100.
        long sizeKb = bytes.size() / 1024;
        int quality = 100;
        if (sizeKb > 3072) quality = 25;
        else if (sizeKb > 2048) quality = 40;
        else if (sizeKb > 1024) quality = 60;
        else if (sizeKb > 512) quality = 80;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        // The preview shows the decoded original, not the compressed JPEG that is returned.
        preview.setImageBitmap(bitmap);
        return Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
    }
}
