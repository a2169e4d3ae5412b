package com.fenrotia.toolbox.schedule;

import kotlin.jvm.functions.Function1;

public final class CustomCourseDaoAction implements Function1 {
    public final CustomCourseDao_Impl dao;
    public final CustomCourseEntity entity;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public CustomCourseDaoAction(CustomCourseDao_Impl dao, CustomCourseEntity entity, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        // Binds one DAO and one entity. Selectors 0 and 1 pick their own entity bodies, and every
        // other value runs deleteBody. The argument must be the androidx.sqlite.SQLiteConnection type.
        switch (this.selector) {
            case 0:
                return CustomCourseDao_Impl.insertBody(this.dao, this.entity, (androidx.sqlite.SQLiteConnection) connection);
            case 1:
                return CustomCourseDao_Impl.updateBody(this.dao, this.entity, (androidx.sqlite.SQLiteConnection) connection);
            default:
                return CustomCourseDao_Impl.deleteBody(this.dao, this.entity, (androidx.sqlite.SQLiteConnection) connection);
        }
    }
}
