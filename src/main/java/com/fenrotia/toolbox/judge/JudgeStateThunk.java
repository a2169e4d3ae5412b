/*
 * Collects eight small no-argument state actions across the judge, notification, schedule and home
 * screens, each over the same two MutableStates. Kinds 0 to 3 forward both states to a named
 * helper. Kinds 4 and 5 cancel a stored Job and reset its companion flag. Kind 6 sets the first
 * state to false and the second to an empty string, and any other kind sets the first to true with
 * the same empty string. Every branch written out here returns Unit.INSTANCE.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import app.login.HomeScreensKt;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class JudgeStateThunk implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final MutableState primaryState;

    public final MutableState secondaryState;

    public JudgeStateThunk(MutableState primaryState, MutableState secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.closeGsteForm(this.primaryState, this.secondaryState);
            case 1:
                return JudgeScreenKt.clearJudgeStates(this.primaryState, this.secondaryState);
            case 2:
                return NotificationScreenKt.hideSearch(this.primaryState, this.secondaryState);
            case 3:
                return ScheduleScreenKt.closeCustomCourseDialog(this.primaryState, this.secondaryState);
            case 4:
                // For kinds 4 and 5 the primary state must hold a Job or null, since its value is
                // cast to Job before use.
                MutableState jobState = this.primaryState;
                // The stored job is cancelled first when present, then the flag is cleared and the
                // state emptied. A null job skips only the first step.
                Job job = (Job) jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                // The flag is cleared even when no job was stored, so after this branch the flag
                // is false whatever it held before.
                HomeScreensKt.setFlag(this.secondaryState, false);
                jobState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 repeats kind 4 step for step; the two differ only in the kind value
                // chosen at construction.
                MutableState otherJobState = this.primaryState;
                Job otherJob = (Job) otherJobState.getValue();
                if (otherJob != null) {
                    otherJob.cancel(null);
                }
                HomeScreensKt.setFlag(this.secondaryState, false);
                otherJobState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("");
                return Unit.INSTANCE;
            default:
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
