/*
 * Holds one list and returns a value derived from it on each no-argument call: kinds 0, 1 and 2
 * pass it to the campus, building and room size helpers.
 */
package com.fenrotia.toolbox.emptyroom;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Values derived from a list; the last kind yields the list's iterator.
public final class RoomListLambda implements Function0 {
    public final int kind;
    public final List items;

    public RoomListLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EmptyRoomScreenKt.campusListSize(this.items);
            case 1:
                return EmptyRoomScreenKt.buildingListSize(this.items);
            case 2:
                return EmptyRoomScreenKt.roomListSize(this.items);
            default:
                // Each call returns a new iterator over the stored list reference itself.
                return this.items.iterator();
        }
    }
}
