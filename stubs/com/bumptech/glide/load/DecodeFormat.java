// Stand-in for Glide (not served by the registry): the bitmap format a request asks for.
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
