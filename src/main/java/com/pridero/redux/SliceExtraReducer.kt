/*
 * Adapts a ReducerType over a specific state and any Action into a Reducer over the base State;
 * only the state is cast, never the action.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class SliceExtraReducer<S : State>(
    private val reducer: ReducerType<S, Action>,
) : Reducer<State> {

    // a state the wrapped reducer can't handle is returned unchanged
    override fun invoke(
        state: State,
        action: Action
    ): State = try {
        reducer(
            state as S,
            action
        )
    } catch (e: Exception) {
        // Any Exception from the wrapped reducer lands here, not only failed casts.
        state
    }

}
