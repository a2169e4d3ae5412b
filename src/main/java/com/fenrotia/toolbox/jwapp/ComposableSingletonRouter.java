/*
 * Routes one composable lambda slot to a fixed piece of content chosen by an int set at
 * construction. invoke takes the Composer and the $changed Integer as plain Objects, casts each
 * once, and hands both unchanged to the chosen singleton method, returning its result. Kinds are
 * grouped by owning screen: 0 to 8 go to the score screen's singletons, 9 to 13 to the library
 * screen's, 14 to 23 to the seat grab dialog's, and 24 upward to the custom course dialog's.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.library.ComposableSingletons$LibraryScreenKt;
import com.fenrotia.toolbox.library.ComposableSingletons$SeatGrabDialogKt;
import com.fenrotia.toolbox.schedule.ComposableSingletons$CustomCourseDialogKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can stand where a two-argument lambda taking a Composer and
 * a $changed value is expected.
 */
public final class ComposableSingletonRouter implements Function2 {
    /**
     * Fixed selector for invoke. Values 0 to 28 each pick a named case, and every other value,
     * including 29 and negatives, falls to teacherContent.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is not rejected here and is routed to the
     * default branch instead.
     */
    public ComposableSingletonRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The arguments are cast before the switch, so an argument of the wrong type throws
        // ClassCastException before any case is chosen.
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        Integer changed = (Integer)changedArg;
        // Example: kind 3 reaches gpaRuleContent, kind 14 reaches timedGrabSection, and kind 40
        // matches no case and reaches teacherContent.
        switch (kind) {
            case 0: {
                return ComposableSingletons$JwappScoreScreenKt.semesterLabelContent(composer, changed);
            }
            case 1: {
                return ComposableSingletons$JwappScoreScreenKt.reportButtonContent(composer, changed);
            }
            case 2: {
                return ComposableSingletons$JwappScoreScreenKt.unratedTeacherContent(composer, changed);
            }
            case 3: {
                return ComposableSingletons$JwappScoreScreenKt.gpaRuleContent(composer, changed);
            }
            case 4: {
                return ComposableSingletons$JwappScoreScreenKt.scoreTableContent(composer, changed);
            }
            case 5: {
                return ComposableSingletons$JwappScoreScreenKt.calculateIconContent(composer, changed);
            }
            case 6: {
                return ComposableSingletons$JwappScoreScreenKt.selectAllIconContent(composer, changed);
            }
            case 7: {
                return ComposableSingletons$JwappScoreScreenKt.searchCourseContent(composer, changed);
            }
            case 8: {
                return ComposableSingletons$JwappScoreScreenKt.clearButtonContent(composer, changed);
            }
            case 9: {
                // From 9 onward the targets move from the score screen's singletons to the library
                // screen's.
                return ComposableSingletons$LibraryScreenKt.confirmOperationLabel(composer, changed);
            }
            case 10: {
                return ComposableSingletons$LibraryScreenKt.libraryPlaceLabel(composer, changed);
            }
            case 11: {
                return ComposableSingletons$LibraryScreenKt.backButton(composer, changed);
            }
            case 12: {
                return ComposableSingletons$LibraryScreenKt.refreshButton(composer, changed);
            }
            case 13: {
                return ComposableSingletons$LibraryScreenKt.seatPositionLabel(composer, changed);
            }
            case 14: {
                // Kinds 14 to 23 belong to the seat grab dialog.
                return ComposableSingletons$SeatGrabDialogKt.timedGrabSection(composer, changed);
            }
            case 15: {
                return ComposableSingletons$SeatGrabDialogKt.hourLabel(composer, changed);
            }
            case 16: {
                return ComposableSingletons$SeatGrabDialogKt.minuteLabel(composer, changed);
            }
            case 17: {
                return ComposableSingletons$SeatGrabDialogKt.secondLabel(composer, changed);
            }
            case 18: {
                return ComposableSingletons$SeatGrabDialogKt.moveUpButton(composer, changed);
            }
            case 19: {
                return ComposableSingletons$SeatGrabDialogKt.moveDownButton(composer, changed);
            }
            case 20: {
                return ComposableSingletons$SeatGrabDialogKt.deleteButton(composer, changed);
            }
            case 21: {
                return ComposableSingletons$SeatGrabDialogKt.seatNumberLabel(composer, changed);
            }
            case 22: {
                return ComposableSingletons$SeatGrabDialogKt.retryCountLabel(composer, changed);
            }
            case 23: {
                return ComposableSingletons$SeatGrabDialogKt.intervalLabel(composer, changed);
            }
            case 24: {
                // Kinds 24 to 28 and the default branch belong to the custom course dialog.
                return ComposableSingletons$CustomCourseDialogKt.classroomContent(composer, changed);
            }
            case 25: {
                return ComposableSingletons$CustomCourseDialogKt.noteContent(composer, changed);
            }
            case 26: {
                return ComposableSingletons$CustomCourseDialogKt.confirmDeleteContent(composer, changed);
            }
            case 27: {
                return ComposableSingletons$CustomCourseDialogKt.deleteIconContent(composer, changed);
            }
            case 28: {
                return ComposableSingletons$CustomCourseDialogKt.courseNameContent(composer, changed);
            }
        }
        // Reached for 29 and for any kind outside 0 to 28. It is the only target without its own
        // case number.
        return ComposableSingletons$CustomCourseDialogKt.teacherContent(composer, changed);
    }
}
