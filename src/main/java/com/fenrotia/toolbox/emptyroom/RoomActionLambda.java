package com.fenrotia.toolbox.emptyroom;

import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Click handler shared by several screens; kind picks the callback to run.
public final class RoomActionLambda implements Function0 {
    public final int kind;
    public final String text;
    public final MutableState callback;

    /**
     * kind is the last constructor argument, after text and callback, although it is the first
     * field.
     */
    public RoomActionLambda(String text, MutableState callback, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0-3 run the empty-room pickers and 4 the library area picker; every other value,
        // not only 5, falls through to the floor picker.
        switch (this.kind) {
            case 0:
                return EmptyRoomScreenKt.onCampusOptionClick(this.callback, this.text);
            case 1:
                return EmptyRoomScreenKt.onBuildingOptionClick(this.callback, this.text);
            case 2:
                return EmptyRoomScreenKt.onDateOptionClick(this.callback, this.text);
            case 3:
                return EmptyRoomScreenKt.onPeriodOptionClick(this.callback, this.text);
            case 4:
                return LibraryScreenKt.onAreaOptionClick(this.callback, this.text);
            default:
                return LibraryScreenKt.onFloorOptionClick(this.callback, this.text);
        }
    }
}
