/*
 * Adapts one list item into a two-argument composable lambda. It stores an item, a kind and an
 * int. On invoke it casts the item to the class the kind selects and passes the item, the stored
 * int, the Composer and the incoming flags to one row function. Kinds 0 through 9 each name their
 * own row function, and every other kind, negative ones included, goes to reportedGradeRowRestart.
 * The kind is never checked against the item, so a mismatched pair only throws ClassCastException
 * when the lambda is invoked.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.card.Transaction;
import com.fenrotia.toolbox.judge.GraduateQuestionnaire;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.GroupCreditStatus;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.jwapp.ScoreDetailItem;
import com.fenrotia.toolbox.jwapp.ScoreItem;
import com.fenrotia.toolbox.schedule.ExamItem;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.schedule.TextbookItem;
import com.fenrotia.toolbox.score.ReportedGrade;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

public final class ItemContentFunction implements Function2 {
    public final int kind;
    /**
     * Held as Object, so its real class must match the kind. For example, a Transaction needs kind
     * 2 and a Pair needs kind 3.
     */
    public final Object item;
    public final int changed;

    /**
     * changed comes first in this constructor but is passed second to every row function.
     * It holds the row's changed flags, except for kinds 8 and 9, which get the item's index in
     * their list.
     */
    public ItemContentFunction(int changed, int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.changed = changed;
    }

    /**
     * changedArg must be a non-null Integer, because every case unboxes it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.waterRecordRow((AttendanceWaterRecord) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return AttendanceScreenKt.courseStatRow((CourseAttendanceStat) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return CampusCardScreenKt.transactionRow((Transaction) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                // Kind 3 expects a Pair item rather than a class from the card package.
                return CampusCardScreenKt.cardEntryRow((Pair) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return GsteJudgeScreenKt.questionnaireRowRestart((GraduateQuestionnaire) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return CurriculumScreenKt.groupCreditRow((GroupCreditStatus) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 6:
                return CurriculumScreenKt.outOfPlanCourseRow((ScoreItem) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 7:
                return JwappScoreScreenKt.scoreDetailRowRestart((ScoreDetailItem) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 8:
                return ScheduleScreenKt.textbookRow((TextbookItem) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 9:
                return ScheduleScreenKt.examRow((ExamItem) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Any kind outside 0 to 9 lands here, so kind 10, 42 or -1 all cast the item to
            // ReportedGrade.
            default:
                return ScoreReportScreenKt.reportedGradeRowRestart((ReportedGrade) this.item, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
