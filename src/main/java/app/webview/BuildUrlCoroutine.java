/*
 * Suspend lambda that tags a URL with tracking and locale query parameters, then launches a
 * CheckJwtThenLoad coroutine in the view model's scope, built around a LoadUrlWithAuth step for
 * the tagged URL.
 */
package app.webview;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ui.components2.SettingsRows;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BuildUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewModel fragment;
    public final String url;

    public BuildUrlCoroutine(WebViewModel webViewModel, String url, Continuation continuation) {
        super(2, continuation);
        this.fragment = webViewModel;
        this.url = url;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BuildUrlCoroutine(this.fragment, this.url, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BuildUrlCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SettingsRows.throwIfFailure(object);
        WebViewModel webViewModel = this.fragment;
        // Keeps only the first two characters of the locale string, so a locale printed as en_US
        // yields en.
        String locale = StringsKt.take(webViewModel.getLocaleProvider().getLocale().toString(), 2);
        // Parameters are appended, not replaced, so a URL that already holds utm_source ends up
        // with two of them.
        String taggedUrl = Uri.parse(this.url).buildUpon().appendQueryParameter("utm_source", "MOBILE-APP")
                .appendQueryParameter("utm_medium", "MOBILE").appendQueryParameter("locale", locale).build().toString();
        LoadUrlWithAuth loadUrlWithAuth = new LoadUrlWithAuth(webViewModel, taggedUrl, null);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(webViewModel), null, null, new CheckJwtThenLoad(webViewModel, loadUrlWithAuth, null), 3);
        return Unit.INSTANCE;
    }
}
