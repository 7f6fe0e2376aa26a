package security;

import android.view.View;

/** The header row: its layout is static, so binding changes nothing. */
public final class HeaderHolder extends SecurityItemHolder {

    public HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SecurityItem item) {
    }
}
