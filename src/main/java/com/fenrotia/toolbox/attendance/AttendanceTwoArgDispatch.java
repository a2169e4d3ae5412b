package com.fenrotia.toolbox.attendance;

/**
 * Kind 0 calls attendanceStatusItem and any other kind calls attendanceStatusRow, both with the
 * same arguments.
 */
public final class AttendanceTwoArgDispatch implements x4.e_2 {
    public final int kind;

    public final x4.c_2 callback;
    public final String label;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The casts run before the switch, so both kinds need the same argument types.
        g0.l_2 composer = (g0.l_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AttendanceScreenKt.attendanceStatusItem(label, callback, composer, intValue);
            default:
                return AttendanceScreenKt.attendanceStatusRow(label, callback, composer, intValue);
        }
    }

    public AttendanceTwoArgDispatch(String text, x4.c_2 listener, int value) {
        this.kind = value;
        this.label = text;
        this.callback = listener;
    }
}
