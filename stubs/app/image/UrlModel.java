// Stand-in for Glide's URL model (renamed app.image.UrlModel), which no registry serves: the model
// class that URL loaders are registered for.
package app.image;

public final class UrlModel {
    public final String url;

    public UrlModel(String url) {
        this.url = url;
    }
}
