package co.calrato.fannar.presentation.base;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;

/**
 * Keeps every saved state in arrival order, duplicates included; onStateSelected is stored here
 * but never called by this class.
 */
public final class ViewStateRecorder implements TimeCapsule {

    public final List<Reducer.ViewState> states = new ArrayList<Reducer.ViewState>();
    public final Function1 onStateSelected;

    public ViewStateRecorder(Function1 onStateSelected) {
        Intrinsics.g(onStateSelected, "onStateSelected");
        this.onStateSelected = onStateSelected;
    }

    @Override
    public void save(Reducer.ViewState state) {
        Intrinsics.g(state, "state");
        this.states.add(state);
    }
}
