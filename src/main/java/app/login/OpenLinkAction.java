/*
 * Click handler for external links. Kind picks one of three fixed addresses, and
 * AndroidUriHandler.openUri opens it. Kinds 0 and 1 each have their own address, and every other
 * kind, not only 2, opens the third.
 */
package app.login;

import androidx.compose.ui.platform.AndroidUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one of three fixed web pages through the uri handler's VIEW intent, chosen by kind.
 */
public final class OpenLinkAction implements Function0 {
    public final int kind;
    /**
     * The handler passed in is used for every call.
     */
    public final AndroidUriHandler uriHandler;

    public OpenLinkAction(AndroidUriHandler uriHandler, int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.uriHandler.openUri("https://homepage.example/");
                break;
            case 1:
                this.uriHandler.openUri("https://repo.example/toolbox-android");
                break;
            default:
                this.uriHandler.openUri("https://repo.example/toolbox-upstream");
                break;
        }
        return Unit.INSTANCE;
    }
}
