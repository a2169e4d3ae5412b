/*
 * Draws one of eight home-screen service cards as a Compose content lambda that takes a Modifier,
 * the Composer and a changed-bit mask. The kind fixed at construction picks the icon, the
 * colour-scheme role, two label strings and the integer code given to LoginTypeInvoker along with
 * action. Each call first folds the modifier's change state into the mask, then either skips the
 * group or builds the card. While drawing, it keeps one remembered LoginTypeInvoker across passes,
 * so the click handler stays the same object while action is unchanged. Every case ends in
 * HomeScreensKt.ServiceCard, or in skipToGroupEnd(), and returns Unit.
 */
package app.login;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CalendarMonthKt;
import androidx.compose.material.icons.filled.CreditCardKt;
import androidx.compose.material.icons.filled.EventAvailableKt;
import androidx.compose.material.icons.filled.GradeKt;
import androidx.compose.material.icons.filled.LocalLibraryKt;
import androidx.compose.material.icons.filled.QrCodeKt;
import androidx.compose.material.icons.filled.RateReviewKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import com.fenrotia.toolbox.ui.Bridges;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ServiceCardContent2 implements Function3 {
    /**
     * Wrapped by every LoginTypeInvoker this class creates; changed(action) compares it on each
     * pass, so handing in a new action object each time rebuilds the remembered handler each time.
     */
    public final Function2 action;
    /**
     * Selects the case in invoke: 0 to 6 pick their own cards, and any other value, including
     * negatives, falls through to the default card.
     */
    public final int kind;

    /**
     * Stores both values as given; kind is not range-checked, since out-of-range values simply
     * reach the default case.
     */
    public ServiceCardContent2(Function2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        // kind is final, so one instance always takes the same case on every pass; the shared
        // group key 5004770 never meets a different case for the same instance.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // If bits 1 and 2 of changed are both clear, one of them is set from
                // changed(modifier): 4 when it returns true, 2 when false. After this step exactly one
                // of the two bits is always set when neither was before.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                // The mask 19 keeps bits 0, 1 and 4. Drawing is skipped only when the result is
                // exactly 18 (bits 4 and 1 set, bit 0 clear) and getSkipping() is true; then
                // skipToGroupEnd() runs instead. For example, changed 18 skips if getSkipping() is
                // true, while changed 20 always draws.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    ImageVector icon = EventAvailableKt.getEventAvailable(Icons.Filled.INSTANCE);
                    // The colour comes from the scheme currently provided through
                    // LocalColorScheme, using its tertiary role; the kinds use tertiary, primary
                    // or secondary.
                    long color = Bridges.tertiary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.startReplaceGroup(5004770);
                    Function2 action = this.action;
                    // A new LoginTypeInvoker is built and passed to updateRememberedValue only when
                    // changed(action) is true or rememberedValue() returns the Composer.Empty
                    // marker. Otherwise the object from rememberedValue() is reused, so the card
                    // receives the same handler instance across passes while action is unchanged.
                    boolean actionChanged = composer.changed(action);
                    Object value = composer.rememberedValue();
                    if (actionChanged || value == Composer.Companion.getEmpty()) {
                        // Each case passes its own second argument to LoginTypeInvoker: 17 here,
                        // then 15, 14, 16, 13, 12 and 18 in kinds 1 to 6, and 3 in the fallback.
                        // Copying a case without changing this number gives two cards the same
                        // code.
                        Function0 created = new LoginTypeInvoker(action, 17);
                        value = created;
                        composer.updateRememberedValue(created);
                    }
                    // The startReplaceGroup(5004770) call before the lookup is closed by the
                    // endReplaceGroup() that follows. Both stay on this path only, since the
                    // skipped branch calls neither.
                    Function0 onClick = (Function0) value;
                    composer.endReplaceGroup();
                    // The last argument moves bits 1 to 3 of changed into bits 13 to 15 through
                    // the mask 57344 and ORs in 432; for example changed 4 gives 16384 | 432 =
                    // 16816, and changed 2 gives 8192 | 432 = 8624.
                    HomeScreensKt.ServiceCard(icon, "\u8003\u52e4\u67e5\u8be2", "\u8fdb\u51fa\u8bb0\u5f55", color, modifier, onClick, composer, ((changed << 12) & 57344) | 432);
                } else {
                    // On this path no icon, colour or handler is built and ServiceCard is not
                    // called, so the earlier output of the group stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Same steps as kind 0; only the icon, the colour role, the two labels and the
                // code passed to LoginTypeInvoker differ.
                Modifier modifier2 = (Modifier) modifierArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(modifier2) ? 4 : 2;
                }
                if ((changed2 & 19) != 18 || !composer2.getSkipping()) {
                    // The RateReview icon with the primary colour role, the same role that kinds 3
                    // and 6 use.
                    ImageVector icon2 = RateReviewKt.getRateReview(Icons.Filled.INSTANCE);
                    long color2 = Bridges.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer2.startReplaceGroup(5004770);
                    Function2 action2 = this.action;
                    boolean actionChanged2 = composer2.changed(action2);
                    Object value2 = composer2.rememberedValue();
                    if (actionChanged2 || value2 == Composer.Companion.getEmpty()) {
                        // Code 15 goes with action into the remembered handler; a new one is made
                        // only when action changed or nothing is remembered yet.
                        Function0 created2 = new LoginTypeInvoker(action2, 15);
                        value2 = created2;
                        composer2.updateRememberedValue(created2);
                    }
                    Function0 onClick2 = (Function0) value2;
                    composer2.endReplaceGroup();
                    // Uses the same flag arithmetic as kind 0, so a change in how changed2 is
                    // built affects all cards alike.
                    HomeScreensKt.ServiceCard(icon2, "\u672c\u79d1\u8bc4\u6559", "\u81ea\u52a8\u8bc4\u6559", color2, modifier2, onClick2, composer2, ((changed2 << 12) & 57344) | 432);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Same flow as kind 0, with the LocalLibrary icon and the secondary colour role.
                Modifier modifier3 = (Modifier) modifierArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(modifier3) ? 4 : 2;
                }
                if ((changed3 & 19) != 18 || !composer3.getSkipping()) {
                    ImageVector icon3 = LocalLibraryKt.getLocalLibrary(Icons.Filled.INSTANCE);
                    long color3 = Bridges.secondary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer3.startReplaceGroup(5004770);
                    Function2 action3 = this.action;
                    boolean actionChanged3 = composer3.changed(action3);
                    Object value3 = composer3.rememberedValue();
                    if (actionChanged3 || value3 == Composer.Companion.getEmpty()) {
                        // Code 14 marks this card's handler; each kind keeps a distinct code, so
                        // the codes stay one to one with the cards.
                        Function0 created3 = new LoginTypeInvoker(action3, 14);
                        value3 = created3;
                        composer3.updateRememberedValue(created3);
                    }
                    Function0 onClick3 = (Function0) value3;
                    composer3.endReplaceGroup();
                    HomeScreensKt.ServiceCard(icon3, "\u56fe\u4e66\u9986", "\u5ea7\u4f4d\u9884\u7ea6", color3, modifier3, onClick3, composer3, ((changed3 << 12) & 57344) | 432);
                } else {
                    // The skip path leaves the remembered handler untouched, so the next drawing
                    // pass can still reuse it.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Same flow as kind 0, with the CreditCard icon and the primary colour role.
                Modifier modifier4 = (Modifier) modifierArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changed(modifier4) ? 4 : 2;
                }
                if ((changed4 & 19) != 18 || !composer4.getSkipping()) {
                    ImageVector icon4 = CreditCardKt.getCreditCard(Icons.Filled.INSTANCE);
                    long color4 = Bridges.primary((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer4.startReplaceGroup(5004770);
                    Function2 action4 = this.action;
                    boolean actionChanged4 = composer4.changed(action4);
                    Object value4 = composer4.rememberedValue();
                    if (actionChanged4 || value4 == Composer.Companion.getEmpty()) {
                        // Code 16 for this card; the handler is rebuilt only when changed(action4)
                        // reports a new action.
                        Function0 created4 = new LoginTypeInvoker(action4, 16);
                        value4 = created4;
                        composer4.updateRememberedValue(created4);
                    }
                    Function0 onClick4 = (Function0) value4;
                    composer4.endReplaceGroup();
                    // The second label contains a separator character between two words, written
                    // as escapes like the other labels.
                    HomeScreensKt.ServiceCard(icon4, "\u6821\u56ed\u5361", "\u4f59\u989d \u00b7 \u8d26\u5355", color4, modifier4, onClick4, composer4, ((changed4 << 12) & 57344) | 432);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Same flow as kind 0, with the CalendarMonth icon and the secondary colour role.
                Modifier modifier5 = (Modifier) modifierArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                if ((changed5 & 6) == 0) {
                    changed5 |= composer5.changed(modifier5) ? 4 : 2;
                }
                if ((changed5 & 19) != 18 || !composer5.getSkipping()) {
                    ImageVector icon5 = CalendarMonthKt.getCalendarMonth(Icons.Filled.INSTANCE);
                    long color5 = Bridges.secondary((ColorScheme) composer5.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer5.startReplaceGroup(5004770);
                    Function2 action5 = this.action;
                    boolean actionChanged5 = composer5.changed(action5);
                    Object value5 = composer5.rememberedValue();
                    if (actionChanged5 || value5 == Composer.Companion.getEmpty()) {
                        // Code 13 for this card's handler, created once and then returned by
                        // rememberedValue() on later passes.
                        Function0 created5 = new LoginTypeInvoker(action5, 13);
                        value5 = created5;
                        composer5.updateRememberedValue(created5);
                    }
                    Function0 onClick5 = (Function0) value5;
                    composer5.endReplaceGroup();
                    HomeScreensKt.ServiceCard(icon5, "\u8bfe\u8868\u8003\u8bd5", "\u8bfe\u8868 \u00b7 \u8003\u8bd5", color5, modifier5, onClick5, composer5, ((changed5 << 12) & 57344) | 432);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Same flow as kind 0, with the Grade icon and the tertiary colour role, matching
                // kind 0's role.
                Modifier modifier6 = (Modifier) modifierArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                if ((changed6 & 6) == 0) {
                    changed6 |= composer6.changed(modifier6) ? 4 : 2;
                }
                if ((changed6 & 19) != 18 || !composer6.getSkipping()) {
                    ImageVector icon6 = GradeKt.getGrade(Icons.Filled.INSTANCE);
                    long color6 = Bridges.tertiary((ColorScheme) composer6.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer6.startReplaceGroup(5004770);
                    Function2 action6 = this.action;
                    boolean actionChanged6 = composer6.changed(action6);
                    Object value6 = composer6.rememberedValue();
                    if (actionChanged6 || value6 == Composer.Companion.getEmpty()) {
                        // Code 12, the lowest code among kinds 0 to 6.
                        Function0 created6 = new LoginTypeInvoker(action6, 12);
                        value6 = created6;
                        composer6.updateRememberedValue(created6);
                    }
                    Function0 onClick6 = (Function0) value6;
                    composer6.endReplaceGroup();
                    // The second label mixes escaped characters with the plain ASCII text GPA.
                    HomeScreensKt.ServiceCard(icon6, "\u6210\u7ee9\u67e5\u8be2", "\u6210\u7ee9 \u00b7 GPA", color6, modifier6, onClick6, composer6, ((changed6 << 12) & 57344) | 432);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Same flow as kind 0, with the QrCode icon and the primary colour role.
                Modifier modifier7 = (Modifier) modifierArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                if ((changed7 & 6) == 0) {
                    changed7 |= composer7.changed(modifier7) ? 4 : 2;
                }
                if ((changed7 & 19) != 18 || !composer7.getSkipping()) {
                    ImageVector icon7 = QrCodeKt.getQrCode(Icons.Filled.INSTANCE);
                    long color7 = Bridges.primary((ColorScheme) composer7.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer7.startReplaceGroup(5004770);
                    Function2 action7 = this.action;
                    boolean actionChanged7 = composer7.changed(action7);
                    Object value7 = composer7.rememberedValue();
                    if (actionChanged7 || value7 == Composer.Companion.getEmpty()) {
                        // Code 18, the highest code here; the fallback uses 3.
                        Function0 created7 = new LoginTypeInvoker(action7, 18);
                        value7 = created7;
                        composer7.updateRememberedValue(created7);
                    }
                    Function0 onClick7 = (Function0) value7;
                    composer7.endReplaceGroup();
                    HomeScreensKt.ServiceCard(icon7, "\u4ed8\u6b3e\u7801", "\u6821\u56ed\u652f\u4ed8", color7, modifier7, onClick7, composer7, ((changed7 << 12) & 57344) | 432);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 6; it draws the School icon with the secondary
                // colour role.
                Modifier modifier8 = (Modifier) modifierArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.changed(modifier8) ? 4 : 2;
                }
                if ((changed8 & 19) != 18 || !composer8.getSkipping()) {
                    ImageVector icon8 = SchoolKt.getSchool(Icons.Filled.INSTANCE);
                    long color8 = Bridges.secondary((ColorScheme) composer8.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer8.startReplaceGroup(5004770);
                    Function2 action8 = this.action;
                    boolean actionChanged8 = composer8.changed(action8);
                    Object value8 = composer8.rememberedValue();
                    if (actionChanged8 || value8 == Composer.Companion.getEmpty()) {
                        // Code 3 applies to every kind outside 0 to 6, so all such instances share
                        // one handler code.
                        Function0 created8 = new LoginTypeInvoker(action8, 3);
                        value8 = created8;
                        composer8.updateRememberedValue(created8);
                    }
                    Function0 onClick8 = (Function0) value8;
                    composer8.endReplaceGroup();
                    HomeScreensKt.ServiceCard(icon8, "\u57f9\u517b\u8fdb\u5ea6", "\u9009\u8bfe \u00b7 \u65b9\u6848", color8, modifier8, onClick8, composer8, ((changed8 << 12) & 57344) | 432);
                } else {
                    composer8.skipToGroupEnd();
                }
                // Unit is returned on both the drawing and the skipping path, as in every case.
                return Unit.INSTANCE;
        }
    }
}
