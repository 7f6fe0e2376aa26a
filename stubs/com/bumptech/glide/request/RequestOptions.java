// Stand-in for Glide (not served by the registry): options shared by requests.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DecodeFormat;

public class RequestOptions {
    public DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
    public boolean allowHardware = true;

    public RequestOptions format(DecodeFormat format) {
        this.format = format;
        return this;
    }

    public RequestOptions disallowHardwareConfig() {
        this.allowHardware = false;
        return this;
    }

    public RequestOptions copy() {
        RequestOptions copy = new RequestOptions();
        copy.format = format;
        copy.allowHardware = allowHardware;
        return copy;
    }
}
