package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class ConfigureStoreCreateSliceSpecialInlinedReducerClosure3x1<S : State, A : Action>(
    private val reducer: ReducerType<S, A>,
) : Reducer<State> {

    // a state or action the wrapped reducer can't handle leaves the state unchanged
    override fun invoke(
        state: State,
        action: Action
    ): State = try {
        reducer(
            state as S,
            action as A
        )
    } catch (e: Exception) {
        state
    }

}
