package app.login;

import androidx.compose.ui.platform.AndroidUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one of three fixed web pages through the uri handler's VIEW intent, chosen by kind.
 */
public final class OpenLinkAction implements Function0 {
    public final int kind;
    public final AndroidUriHandler host;

    public OpenLinkAction(AndroidUriHandler host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 and 1 opens the third address.
        switch (this.kind) {
            case 0:
                this.host.openUri("https://homepage.example/");
                break;
            case 1:
                this.host.openUri("https://repo.example/toolbox-android");
                break;
            default:
                this.host.openUri("https://repo.example/toolbox-upstream");
                break;
        }
        return Unit.INSTANCE;
    }
}
