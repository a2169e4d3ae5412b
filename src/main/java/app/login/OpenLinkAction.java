package app.login;

import android.content.Intent;
import android.net.Uri;

import app.base.Unit;
import app.functions.ComposeFunction0;

/**
 * Opens one of three fixed web pages through a VIEW intent, chosen by kind.
 */
public final class OpenLinkAction implements ComposeFunction0 {
    public final int kind;
    public final androidx.compose.ui.platform.i1_2 host;

    public OpenLinkAction(androidx.compose.ui.platform.i1_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 and 1 opens the third address.
        switch (this.kind) {
            case 0:
                this.host.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://homepage.example/")));
                break;
            case 1:
                this.host.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://repo.example/toolbox-android")));
                break;
            default:
                this.host.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://repo.example/toolbox-upstream")));
                break;
        }
        return Unit.INSTANCE;
    }
}
