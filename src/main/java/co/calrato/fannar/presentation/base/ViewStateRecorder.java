/*
 * Records view states in arrival order: each save appends the given state to the public states
 * list, duplicates included, while the onStateSelected callback is only stored for other code to
 * call.
 */
package co.calrato.fannar.presentation.base;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateRecorder<State extends Reducer.ViewState> implements TimeCapsule<State> {

    public final List<Reducer.ViewState> states = new ArrayList<Reducer.ViewState>();
    public final Function1<State, Unit> onStateSelected;

    public ViewStateRecorder(Function1<State, Unit> onStateSelected) {
        Intrinsics.checkNotNullParameter(onStateSelected, "onStateSelected");
        this.onStateSelected = onStateSelected;
    }

    @Override
    public void save(Reducer.ViewState state) {
        // A null state fails this check before anything is appended.
        Intrinsics.checkNotNullParameter(state, "state");
        this.states.add(state);
    }
}
