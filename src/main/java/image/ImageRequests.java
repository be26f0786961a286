/*
 * Builder-style image loader. with takes the shared Volley queue from ApiClient, load stores a
 * URL, and into queues the request and sets the decoded bitmap on the view when it arrives. Calls
 * must come in that order, because into reads the stored url field.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import api.ApiClient;

/**
 * Loads an image from a URL into an ImageView through Volley.
 */
public class ImageRequests {
    public final RequestQueue queue;
    public String url;

    public ImageRequests(RequestQueue queue) {
        this.queue = queue;
    }

    public static ImageRequests with(Context context) {
        return new ImageRequests(ApiClient.getInstance().init(context).queue);
    }

    public ImageRequests load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView imageView) {
        // Maximum width and height of 0 ask Volley for the image at full size; ARGB_8888 uses four
        // bytes per pixel.
        queue.add(new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the view keeps whatever image it showed before.
                Log.w("ImageRequests", "cannot load " + url);
            }
        }));
    }
}
