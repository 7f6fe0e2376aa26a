package app.screens;

import androidx.lifecycle.ViewModel;

import app.remoteconfig.ConfigResolver;
import app.screendata.ScreenSource;
import resources.ResourceProvider;

/** A screen's view model over its resources, the remote config and its screen source (ProviderFactory kind 6). */
public final class ScreenViewModel extends ViewModel {
    public final ResourceProvider resources;
    public final ConfigResolver config;
    public final ScreenSource source;

    public ScreenViewModel(ResourceProvider resources, ConfigResolver config, ScreenSource source) {
        this.resources = resources;
        this.config = config;
        this.source = source;
    }
}
