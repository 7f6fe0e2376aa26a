package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_video_preview.
 */
public final class FragmentVideoPreviewBinding implements BindingHolder {
    public final RelativeLayout rootView;
    public final AppCompatButton button;
    public final AppCompatButton cancelButton;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView txtTitle;
    public final TextView txtTitle2;
    public final VideoView videoView;
    public final AppCompatButton playButton;
    public final VideoView surface;
    /** The playback controls overlay (linearLayout), and the two text lines under the names the screen uses. */
    public final View controls;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;

    public FragmentVideoPreviewBinding(RelativeLayout rootView, AppCompatButton button, AppCompatButton cancelButton, MaterialToolbar toolbar, AppCompatTextView txtTitle, TextView txtTitle2, VideoView videoView) {
        this.rootView = rootView;
        this.button = button;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
        this.videoView = videoView;
        this.playButton = button;
        this.surface = videoView;
        this.controls = rootView.findViewById(com.velravik.wallet.R.id.linearLayout);
        this.titleText = txtTitle;
        this.subtitleText = txtTitle2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVideoPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static FragmentVideoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return app.verification.ui2.FragmentVideoPreviewBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
