package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.ui.components.StateComponentsKt;

import java.util.List;
import java.util.Map;

import x4.c_2;
import x4.e_2;

/**
 * Kinds 0 to 2 pick a specific restart target. Any other kind goes to stateMessageRestart.
 */
public final class JwappContentBlock implements e_2 {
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
                return CurriculumScreenKt.courseGroupNodeRestart((CourseGroupNode)this.weekday, this.index, (Map)this.nodes, this.n, (g0.l_2)object, (Integer)object2);
            }
            case 1: {
                return JwappScoreScreenKt.scoreListRestart((List)this.weekday, this.index, (c_2)this.nodes, this.n, (g0.l_2)object, (Integer)object2);
            }
            case 2: {
                // Unlike the other cases, nodes is passed before index here. This call's argument
                // order differs from its neighbours.
                return NotificationScreenKt.notificationHeaderRestart((x4.a_2)this.weekday, (c_2)this.nodes, this.index, this.n, (g0.l_2)object, (Integer)object2);
            }
        }
        // In this case weekday must be a String and nodes an s0.o_2.
        return StateComponentsKt.stateMessageRestart((String)this.weekday, (s0.o_2)this.nodes, this.index, this.n, (g0.l_2)object, (Integer)object2);
    }
}
