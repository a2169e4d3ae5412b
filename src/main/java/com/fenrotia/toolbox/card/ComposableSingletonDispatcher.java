/*
 * Maps an integer kind to one parameterless composable singleton from several screens, letting one
 * class fill many fixed Compose content slots. invoke casts the Composer and change value once,
 * then a switch on kind picks the target and returns its result. Each kind from 0 to 28 has its
 * own case, and every other value reaches the default.
 */
package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.emptyroom.ComposableSingletons$EmptyRoomScreenKt;
import com.fenrotia.toolbox.gmis.ComposableSingletons$GmisScreenKt;
import com.fenrotia.toolbox.judge.ComposableSingletons$GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.ComposableSingletons$JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.ComposableSingletons$CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.ComposableSingletons$JwappScoreScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonDispatcher implements Function2 {
    // Selects which singleton composable this instance forwards to.
    public final int kind;

    /**
     * kind is not range-checked, so an unknown value renders the default target instead of
     * failing.
     */
    public ComposableSingletonDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change value is forwarded boxed, so a null one is not unboxed at this point.
        Integer changed = (Integer) changedArg;
        switch (kind) {
            // Kinds 0 to 4 render the campus card screen's title, back icon, refresh icon, search
            // hint and card icon.
            case 0:
                return ComposableSingletons$CampusCardScreenKt.cardTitleContent(composer, changed);
            case 1:
                return ComposableSingletons$CampusCardScreenKt.cardBackIconContent(composer, changed);
            case 2:
                return ComposableSingletons$CampusCardScreenKt.cardRefreshIconContent(composer, changed);
            case 3:
                return ComposableSingletons$CampusCardScreenKt.cardSearchHintContent(composer, changed);
            case 4:
                return ComposableSingletons$CampusCardScreenKt.cardIconContent(composer, changed);
            // Kinds 5 and 6 belong to the empty room screen, and kinds 7 to 13 to the Gmis screen.
            case 5:
                return ComposableSingletons$EmptyRoomScreenKt.freeRoomTitleContent(composer, changed);
            case 6:
                return ComposableSingletons$EmptyRoomScreenKt.backButtonContent(composer, changed);
            case 7:
                return ComposableSingletons$GmisScreenKt.gmisTitleContent(composer, changed);
            case 8:
                return ComposableSingletons$GmisScreenKt.gmisBackIconContent(composer, changed);
            case 9:
                return ComposableSingletons$GmisScreenKt.gmisRefreshIconContent(composer, changed);
            case 10:
                return ComposableSingletons$GmisScreenKt.gmisEmptyContent(composer, changed);
            case 11:
                return ComposableSingletons$GmisScreenKt.gmisLoadingContent(composer, changed);
            case 12:
                return ComposableSingletons$GmisScreenKt.gmisErrorContent(composer, changed);
            case 13:
                return ComposableSingletons$GmisScreenKt.gmisRetryContent(composer, changed);
            // Kinds 14 to 17 come from the GsteJudge screen and kinds 18 to 24 from the Judge
            // screen. A back or refresh button is therefore chosen by the range its kind falls in.
            case 14:
                return ComposableSingletons$GsteJudgeScreenKt.graduateEvaluationButton(composer, changed);
            case 15:
                return ComposableSingletons$GsteJudgeScreenKt.backButton(composer, changed);
            case 16:
                return ComposableSingletons$GsteJudgeScreenKt.refreshButton(composer, changed);
            case 17:
                return ComposableSingletons$GsteJudgeScreenKt.oneClickConfirmButton(composer, changed);
            case 18:
                return ComposableSingletons$JudgeScreenKt.undergraduateEvaluationButton(composer, changed);
            case 19:
                return ComposableSingletons$JudgeScreenKt.backButton(composer, changed);
            case 20:
                return ComposableSingletons$JudgeScreenKt.refreshButton(composer, changed);
            case 21:
                return ComposableSingletons$JudgeScreenKt.infoButton(composer, changed);
            case 22:
                return ComposableSingletons$JudgeScreenKt.helpIconButton(composer, changed);
            case 23:
                return ComposableSingletons$JudgeScreenKt.oneClickConfirmButton(composer, changed);
            case 24:
                return ComposableSingletons$JudgeScreenKt.closeButton(composer, changed);
            // Kinds 25 to 28 come from the curriculum screen.
            case 25:
                return ComposableSingletons$CurriculumScreenKt.titledTextContent(composer, changed);
            case 26:
                return ComposableSingletons$CurriculumScreenKt.backButtonContent(composer, changed);
            case 27:
                return ComposableSingletons$CurriculumScreenKt.refreshButtonContent(composer, changed);
            case 28:
                return ComposableSingletons$CurriculumScreenKt.outOfPlanContent(composer, changed);
            // The default catches 29 and above and every negative kind, so 29, 40 and -1 all
            // render the score screen's mapping button. Because kind is fixed per instance,
            // renumbering a case changes what existing instances draw.
            default:
                return ComposableSingletons$JwappScoreScreenKt.mappingButtonContent(composer, changed);
        }
    }
}
