/*
 * An LruCache of bitmaps keyed by URL for Volley's ImageLoader; it evicts the least recently used
 * entries once their total passes the kilobyte limit.
 */
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Volley image cache sized in kilobytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapLruCache(int kilobytes) {
        super(kilobytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Counts in kilobytes to match the constructor; a 100×100 ARGB_8888 bitmap is 40000 bytes
        // and counts as 39.
        return bitmap.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
