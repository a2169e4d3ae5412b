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
 * Kinds 0 to 2 pick a specific restart target. Any other kind goes to stateMessageRestart.
 */
public final class JwappContentBlock implements Function2 {
    public final int kind;
    public final Object weekday;
    public final int index;
    public final Object nodes;
    public final int n;

    public JwappContentBlock(Object object, Object object2, int n, int n2, int n3) {
        this.kind = n3;
        this.weekday = object;
        this.nodes = object2;
        this.index = n;
        this.n = n2;
    }

    /**
     * Here the first int follows the first object, but the resulting fields are the same as in the
     * other constructor. The different parameter order only keeps the two signatures apart.
     */
    public JwappContentBlock(Object object, int n, Object object2, int n2, int n3) {
        this.kind = n3;
        this.weekday = object;
        this.index = n;
        this.nodes = object2;
        this.n = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return CurriculumScreenKt.courseGroupNodeRestart((CourseGroupNode)this.weekday, this.index, (Map)this.nodes, this.n, (Composer)object, (Integer)object2);
            }
            case 1: {
                return JwappScoreScreenKt.scoreListRestart((List)this.weekday, this.index, (Function1)this.nodes, this.n, (Composer)object, (Integer)object2);
            }
            case 2: {
                // Unlike the other cases, nodes is passed before index here. This call's argument
                // order differs from its neighbours.
                return NotificationScreenKt.notificationScreenRestart((Function0)this.weekday, (Function1)this.nodes, this.index, this.n, (Composer)object, (Integer)object2);
            }
        }
        // In this case weekday must be a String and nodes a Modifier.
        return StateComponentsKt.stateMessageRestart((String)this.weekday, (Modifier)this.nodes, this.index, this.n, (Composer)object, (Integer)object2);
    }
}
