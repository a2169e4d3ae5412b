package com.fenrotia.toolbox.emptyroom;

import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Option click shared by several screens: kind picks the picker whose state takes the option.
public final class RoomActionLambda implements Function0 {
    public final int kind;
    public final String option;
    public final MutableState state;

    /**
     * kind is the last constructor argument, after option and state, although it is the first
     * field.
     */
    public RoomActionLambda(String option, MutableState state, int kind) {
        this.kind = kind;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0-3 run the empty-room pickers and 4 the library area picker; every other value,
        // not only 5, falls through to the floor picker.
        switch (this.kind) {
            case 0:
                return EmptyRoomScreenKt.onCampusOptionClick(this.state, this.option);
            case 1:
                return EmptyRoomScreenKt.onBuildingOptionClick(this.state, this.option);
            case 2:
                return EmptyRoomScreenKt.onDateOptionClick(this.state, this.option);
            case 3:
                return EmptyRoomScreenKt.onPeriodOptionClick(this.state, this.option);
            case 4:
                return LibraryScreenKt.onAreaOptionClick(this.state, this.option);
            default:
                return LibraryScreenKt.onFloorOptionClick(this.state, this.option);
        }
    }
}
