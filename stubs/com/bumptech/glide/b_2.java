// Stands in for Glide's entry points under the name the image code calls: c(context) is the
// RequestManagerRetriever that Glide.with uses, f(context) is Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    public static RequestManagerRetriever c(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }

    public static RequestManager f(Context context) {
        return Glide.with(context);
    }
}
