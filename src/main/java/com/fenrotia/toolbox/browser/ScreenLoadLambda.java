package com.fenrotia.toolbox.browser;

import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.auth.XJTULogin;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.PyfaSummary;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable content. Each constructor fixes the variant and reuses primary,
 * secondary and extra for different types, which invoke casts back.
 */
public final class ScreenLoadLambda implements Function2 {
    public final int variant;
    public final Object secondary;
    public final Object primary;
    public final Object extra;
    public final int paramA;
    public final int paramB;

    /**
     * Variant 1: primary holds the summary, secondary the list and extra the map. paramA and
     * paramB are the first and second int in argument order.
     */
    public ScreenLoadLambda(PyfaSummary pyfaSummary, int i, List list, Map map, int i2) {
        this.variant = 1;
        this.primary = pyfaSummary;
        this.paramA = i;
        this.secondary = list;
        this.extra = map;
        this.paramB = i2;
    }

    /**
     * The constructors for variants 0 and 2 take the same kinds of values and differ only in the
     * order of the first two parameters, which is how overload resolution tells them apart. Both
     * store the string in primary.
     */
    public ScreenLoadLambda(String str, XJTULogin xJTULogin, Function0 action, int i, int i2) {
        this.variant = 0;
        this.primary = str;
        this.secondary = xJTULogin;
        this.extra = action;
        this.paramA = i;
        this.paramB = i2;
    }

    public ScreenLoadLambda(JwxtLogin jwxtLogin, String str, Function0 action, int i, int i2) {
        this.variant = 2;
        this.secondary = jwxtLogin;
        this.primary = str;
        this.extra = action;
        this.paramA = i;
        this.paramB = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Only variants 0, 1 and 2 are ever set, so the default branch is variant 2.
        switch (i) {
            case 0:
                String str = (String) this.primary;
                XJTULogin xJTULogin = (XJTULogin) this.secondary;
                Function0 action = (Function0) this.extra;
                return BrowserScreenKt.browserLoginContent(str, xJTULogin, action, this.paramA, this.paramB, composer, changed);
            case 1:
                return CurriculumScreenKt.curriculumSummaryRestart((PyfaSummary) this.primary, this.paramA, (List) this.secondary, (Map) this.extra, this.paramB, composer, changed);
            default:
                JwxtLogin jwxtLogin = (JwxtLogin) this.secondary;
                String str2 = (String) this.primary;
                Function0 action2 = (Function0) this.extra;
                int i2 = this.paramA;
                int i3 = this.paramB;
                return ScheduleScreenKt.scheduleLoginContent(jwxtLogin, str2, action2, i2, i3, composer, changed);
        }
    }
}
