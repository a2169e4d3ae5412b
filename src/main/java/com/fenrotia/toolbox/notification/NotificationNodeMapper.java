/*
 * One-argument lambda: selector 0 casts its argument to a jsoup node and takes a link title, and
 * any other value casts it to a string and normalizes it.
 */
package com.fenrotia.toolbox.notification;

import org.jsoup.nodes.Node;

public final class NotificationNodeMapper implements kotlin.jvm.functions.Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationNodeMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                return GenericXjtuCrawler.linkTitle((Node) p1);
            default:
                return NotificationScreenKt.normalizedText((String) p1);
        }
    }
}
