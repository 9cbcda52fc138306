/*
 * Adapts a ReducerType over State and Action to Reducer. When the wrapped call throws any
 * Exception, it returns the input state unchanged.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class ExtraReducer<S : State>(private val reducerType: ReducerType<State, Action>) : Reducer<State> {
    override fun invoke(state: State, action: Action): State {
        return try {
            reducerType.invoke(state, action)
        } catch (e: Exception) {
            state
        }
    }
}
