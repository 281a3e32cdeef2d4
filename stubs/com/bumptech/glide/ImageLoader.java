// Small replacement for the app's image loader: hands each load on to Glide 3.7.0.
package com.bumptech.glide;

import android.content.Context;

public class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
