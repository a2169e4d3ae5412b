package app.login;

import c1.ImageVector;
import app.ui.ColorScheme;
import app.ui.ColorSchemeKt;
import g0.Composer;
import g0.ComposerImpl;
import g0.k_2;
import j4.Unit;
import s0.o_2;
import x4.Function0;
import x4.Function2;
import x4.Function3;

/**
 * Draws one of eight fixed menu cards, chosen by kind. Kinds 0 to 6 each have their own case, and
 * every other value, including a negative one, draws the last card. Each card pairs an icon, two
 * fixed strings, a scheme color and a click handler built from action.
 */
public final class ServiceCardContent2 implements Function3 {
    public final Function2 action;
    public final int kind;

    public ServiceCardContent2(Function2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // x4.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                o_2 scope = (o_2) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Integer) arg3).intValue();
                // If bits 1 and 2 of changed are both clear, one of them is set from g(scope): 4
                // when it returns true, 2 when false. After this step exactly one of the two bits
                // is always set when neither was before.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
                }
                // The mask 19 keeps bits 0, 1 and 4. Drawing is skipped only when the result is
                // exactly 18 (bits 4 and 1 set, bit 0 clear) and E() is true; then R() runs
                // instead. For example, changed 18 skips if E() is true, while changed 20 always
                // draws.
                if ((changed & 19) != 18 || !((ComposerImpl) composer).E()) {
                    ImageVector icon = z4.a_2.f();
                    long color = ((ColorScheme) ((ComposerImpl) composer).l(ColorSchemeKt.a)).j;
                    ((ComposerImpl) composer).W(5004770);
                    Function2 action = this.action;
                    // A new ActionWrapper is built and passed to h0 only when g(action) is true or
                    // M() returns the k_2.a marker. Otherwise the object from M() is reused, so
                    // the card receives the same handler instance across passes while action is
                    // unchanged.
                    boolean actionChanged = ((ComposerImpl) composer).g(action);
                    Object value = ((ComposerImpl) composer).M();
                    if (actionChanged || value == k_2.a) {
                        // Each case passes its own second argument to ActionWrapper: 17 here, then
                        // 15, 14, 16, 13, 12 and 18 in kinds 1 to 6, and 3 in the fallback.
                        // Copying a case without changing this number gives two cards the same
                        // code.
                        Function0 created = new ActionWrapper(action, 17);
                        value = created;
                        ((ComposerImpl) composer).h0(created);
                    }
                    // The W(5004770) call before the lookup is closed by the s(false) that
                    // follows. Both stay on this path only, since the skipped branch calls
                    // neither.
                    Function0 onClick = (Function0) value;
                    ((ComposerImpl) composer).s(false);
                    // The flags move bits 1 to 3 of changed up to bits 13 to 15 and add 432. For
                    // example, changed 4 gives 16384 | 432 = 16816, and changed 2 gives 8192 | 432
                    // = 8624.
                    HomeScreensKt.renderMenuCard(icon, "\u8003\u52e4\u67e5\u8be2", "\u8fdb\u51fa\u8bb0\u5f55", color, scope, onClick, composer, ((changed << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer).R();
                }
                return Unit.a;
            case 1:
                o_2 scope2 = (o_2) arg1;
                Composer composer2 = (Composer) arg2;
                int changed2 = ((Integer) arg3).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((ComposerImpl) composer2).g(scope2) ? 4 : 2;
                }
                if ((changed2 & 19) != 18 || !((ComposerImpl) composer2).E()) {
                    ImageVector icon2 = a.a_2.k();
                    long color2 = ((ColorScheme) ((ComposerImpl) composer2).l(ColorSchemeKt.a)).a;
                    ((ComposerImpl) composer2).W(5004770);
                    Function2 action2 = this.action;
                    boolean actionChanged2 = ((ComposerImpl) composer2).g(action2);
                    Object value2 = ((ComposerImpl) composer2).M();
                    if (actionChanged2 || value2 == k_2.a) {
                        Function0 created2 = new ActionWrapper(action2, 15);
                        value2 = created2;
                        ((ComposerImpl) composer2).h0(created2);
                    }
                    Function0 onClick2 = (Function0) value2;
                    ((ComposerImpl) composer2).s(false);
                    HomeScreensKt.renderMenuCard(icon2, "\u672c\u79d1\u8bc4\u6559", "\u81ea\u52a8\u8bc4\u6559", color2, scope2, onClick2, composer2, ((changed2 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer2).R();
                }
                return Unit.a;
            case 2:
                o_2 scope3 = (o_2) arg1;
                Composer composer3 = (Composer) arg2;
                int changed3 = ((Integer) arg3).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= ((ComposerImpl) composer3).g(scope3) ? 4 : 2;
                }
                if ((changed3 & 19) != 18 || !((ComposerImpl) composer3).E()) {
                    ImageVector icon3 = f1.c_2.c();
                    long color3 = ((ColorScheme) ((ComposerImpl) composer3).l(ColorSchemeKt.a)).f;
                    ((ComposerImpl) composer3).W(5004770);
                    Function2 action3 = this.action;
                    boolean actionChanged3 = ((ComposerImpl) composer3).g(action3);
                    Object value3 = ((ComposerImpl) composer3).M();
                    if (actionChanged3 || value3 == k_2.a) {
                        Function0 created3 = new ActionWrapper(action3, 14);
                        value3 = created3;
                        ((ComposerImpl) composer3).h0(created3);
                    }
                    Function0 onClick3 = (Function0) value3;
                    ((ComposerImpl) composer3).s(false);
                    HomeScreensKt.renderMenuCard(icon3, "\u56fe\u4e66\u9986", "\u5ea7\u4f4d\u9884\u7ea6", color3, scope3, onClick3, composer3, ((changed3 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer3).R();
                }
                return Unit.a;
            case 3:
                o_2 scope4 = (o_2) arg1;
                Composer composer4 = (Composer) arg2;
                int changed4 = ((Integer) arg3).intValue();
                if ((changed4 & 6) == 0) {
                    changed4 |= ((ComposerImpl) composer4).g(scope4) ? 4 : 2;
                }
                if ((changed4 & 19) != 18 || !((ComposerImpl) composer4).E()) {
                    ImageVector icon4 = z4.a_2.e();
                    long color4 = ((ColorScheme) ((ComposerImpl) composer4).l(ColorSchemeKt.a)).a;
                    ((ComposerImpl) composer4).W(5004770);
                    Function2 action4 = this.action;
                    boolean actionChanged4 = ((ComposerImpl) composer4).g(action4);
                    Object value4 = ((ComposerImpl) composer4).M();
                    if (actionChanged4 || value4 == k_2.a) {
                        Function0 created4 = new ActionWrapper(action4, 16);
                        value4 = created4;
                        ((ComposerImpl) composer4).h0(created4);
                    }
                    Function0 onClick4 = (Function0) value4;
                    ((ComposerImpl) composer4).s(false);
                    HomeScreensKt.renderMenuCard(icon4, "\u6821\u56ed\u5361", "\u4f59\u989d \u00b7 \u8d26\u5355", color4, scope4, onClick4, composer4, ((changed4 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer4).R();
                }
                return Unit.a;
            case 4:
                o_2 scope5 = (o_2) arg1;
                Composer composer5 = (Composer) arg2;
                int changed5 = ((Integer) arg3).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= ((ComposerImpl) composer5).g(scope5) ? 4 : 2;
                }
                if ((changed5 & 19) != 18 || !((ComposerImpl) composer5).E()) {
                    ImageVector icon5 = f1.c_2.b();
                    long color5 = ((ColorScheme) ((ComposerImpl) composer5).l(ColorSchemeKt.a)).f;
                    ((ComposerImpl) composer5).W(5004770);
                    Function2 action5 = this.action;
                    boolean actionChanged5 = ((ComposerImpl) composer5).g(action5);
                    Object value5 = ((ComposerImpl) composer5).M();
                    if (actionChanged5 || value5 == k_2.a) {
                        Function0 created5 = new ActionWrapper(action5, 13);
                        value5 = created5;
                        ((ComposerImpl) composer5).h0(created5);
                    }
                    Function0 onClick5 = (Function0) value5;
                    ((ComposerImpl) composer5).s(false);
                    HomeScreensKt.renderMenuCard(icon5, "\u8bfe\u8868\u8003\u8bd5", "\u8bfe\u8868 \u00b7 \u8003\u8bd5", color5, scope5, onClick5, composer5, ((changed5 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer5).R();
                }
                return Unit.a;
            case 5:
                o_2 scope6 = (o_2) arg1;
                Composer composer6 = (Composer) arg2;
                int changed6 = ((Integer) arg3).intValue();
                if ((changed6 & 6) == 0) {
                    changed6 |= ((ComposerImpl) composer6).g(scope6) ? 4 : 2;
                }
                if ((changed6 & 19) != 18 || !((ComposerImpl) composer6).E()) {
                    ImageVector icon6 = a.a_2.a();
                    long color6 = ((ColorScheme) ((ComposerImpl) composer6).l(ColorSchemeKt.a)).j;
                    ((ComposerImpl) composer6).W(5004770);
                    Function2 action6 = this.action;
                    boolean actionChanged6 = ((ComposerImpl) composer6).g(action6);
                    Object value6 = ((ComposerImpl) composer6).M();
                    if (actionChanged6 || value6 == k_2.a) {
                        Function0 created6 = new ActionWrapper(action6, 12);
                        value6 = created6;
                        ((ComposerImpl) composer6).h0(created6);
                    }
                    Function0 onClick6 = (Function0) value6;
                    ((ComposerImpl) composer6).s(false);
                    HomeScreensKt.renderMenuCard(icon6, "\u6210\u7ee9\u67e5\u8be2", "\u6210\u7ee9 \u00b7 GPA", color6, scope6, onClick6, composer6, ((changed6 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer6).R();
                }
                return Unit.a;
            case 6:
                o_2 scope7 = (o_2) arg1;
                Composer composer7 = (Composer) arg2;
                int changed7 = ((Integer) arg3).intValue();
                if ((changed7 & 6) == 0) {
                    changed7 |= ((ComposerImpl) composer7).g(scope7) ? 4 : 2;
                }
                if ((changed7 & 19) != 18 || !((ComposerImpl) composer7).E()) {
                    ImageVector icon7 = f1.c_2.j();
                    long color7 = ((ColorScheme) ((ComposerImpl) composer7).l(ColorSchemeKt.a)).a;
                    ((ComposerImpl) composer7).W(5004770);
                    Function2 action7 = this.action;
                    boolean actionChanged7 = ((ComposerImpl) composer7).g(action7);
                    Object value7 = ((ComposerImpl) composer7).M();
                    if (actionChanged7 || value7 == k_2.a) {
                        Function0 created7 = new ActionWrapper(action7, 18);
                        value7 = created7;
                        ((ComposerImpl) composer7).h0(created7);
                    }
                    Function0 onClick7 = (Function0) value7;
                    ((ComposerImpl) composer7).s(false);
                    HomeScreensKt.renderMenuCard(icon7, "\u4ed8\u6b3e\u7801", "\u6821\u56ed\u652f\u4ed8", color7, scope7, onClick7, composer7, ((changed7 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer7).R();
                }
                return Unit.a;
            // Reached for kind 7 and for any value outside 0 to 6.
            default:
                o_2 scope8 = (o_2) arg1;
                Composer composer8 = (Composer) arg2;
                int changed8 = ((Integer) arg3).intValue();
                if ((changed8 & 6) == 0) {
                    changed8 |= ((ComposerImpl) composer8).g(scope8) ? 4 : 2;
                }
                if ((changed8 & 19) != 18 || !((ComposerImpl) composer8).E()) {
                    ImageVector icon8 = f1.c_2.a();
                    long color8 = ((ColorScheme) ((ComposerImpl) composer8).l(ColorSchemeKt.a)).f;
                    ((ComposerImpl) composer8).W(5004770);
                    Function2 action8 = this.action;
                    boolean actionChanged8 = ((ComposerImpl) composer8).g(action8);
                    Object value8 = ((ComposerImpl) composer8).M();
                    if (actionChanged8 || value8 == k_2.a) {
                        Function0 created8 = new ActionWrapper(action8, 3);
                        value8 = created8;
                        ((ComposerImpl) composer8).h0(created8);
                    }
                    Function0 onClick8 = (Function0) value8;
                    ((ComposerImpl) composer8).s(false);
                    HomeScreensKt.renderMenuCard(icon8, "\u57f9\u517b\u8fdb\u5ea6", "\u9009\u8bfe \u00b7 \u65b9\u6848", color8, scope8, onClick8, composer8, ((changed8 << 12) & 57344) | 432);
                } else {
                    ((ComposerImpl) composer8).R();
                }
                return Unit.a;
        }
    }
}
