package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.ui.components.StateComponentsKt;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 to 2 pick a specific restart target. Any other kind goes to stateMessageRestart. The
 * slots hold, by kind: 0 the course group, the scores, the depth and $changed; 1 the bands, the
 * pick callback, the picked band and $changed; 2 the back and click callbacks, $changed and
 * $default; any other the message, the modifier, $changed and $default.
 */
public final class JwappContentBlock implements Function2 {
    public final int kind;
    public final Object first;
    public final int firstInt;
    public final Object second;
    public final int secondInt;

    public JwappContentBlock(Object first, Object second, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Here the first int follows the first object, but the resulting fields are the same as in the
     * other constructor. The different parameter order only keeps the two signatures apart.
     */
    public JwappContentBlock(Object first, int firstInt, Object second, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                return CurriculumScreenKt.courseGroupNodeRestart((CourseGroupNode)this.first, this.firstInt, (Map)this.second, this.secondInt, (Composer)composerArg, (Integer)changedArg);
            }
            case 1: {
                return JwappScoreScreenKt.scoreDistributionRestart((List)this.first, this.firstInt, (Function1)this.second, this.secondInt, (Composer)composerArg, (Integer)changedArg);
            }
            case 2: {
                // Unlike the other cases, second is passed before firstInt here. This call's argument
                // order differs from its neighbours.
                return NotificationScreenKt.notificationScreenRestart((Function0)this.first, (Function1)this.second, this.firstInt, this.secondInt, (Composer)composerArg, (Integer)changedArg);
            }
        }
        // In this case first must be a String and second a Modifier.
        return StateComponentsKt.stateMessageRestart((String)this.first, (Modifier)this.second, this.firstInt, this.secondInt, (Composer)composerArg, (Integer)changedArg);
    }
}
