// Stand-in for Glide (not served by the registry): one image request, run by Coil.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

public class RequestBuilder {
    private final RequestManager manager;
    private final RequestOptions options;
    private Object model;
    private boolean circleCrop;
    private boolean centerCrop;

    RequestBuilder(RequestManager manager, RequestOptions options) {
        this.manager = manager;
        this.options = options;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder circleCrop() {
        circleCrop = true;
        return this;
    }

    public RequestBuilder optionalCenterCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder format(DecodeFormat format) {
        options.format(format);
        return this;
    }

    public RequestBuilder disallowHardwareConfig() {
        options.disallowHardwareConfig();
        return this;
    }

    public void into(ImageView view) {
        if (manager.isDestroyed()) {
            return;
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        ImageRequest.Builder builder = new ImageRequest.Builder(manager.context)
                .data(model)
                .target(view)
                .allowHardware(options.allowHardware)
                .bitmapConfig(options.format == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
        if (circleCrop) {
            builder.transformations(new CircleCropTransformation());
        }
        Coil.imageLoader(manager.context).enqueue(builder.build());
    }
}
