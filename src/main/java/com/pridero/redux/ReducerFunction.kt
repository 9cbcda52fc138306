/*
 * Adapts a lambda typed to action A into a ReducerType, forwarding state and action unchanged and
 * returning its result.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class ReducerFunction<S : State, A : Action>(
    private val reducer: (state: S, action: A) -> S,
) : ReducerType<S, A> {
    override fun invoke(
        state: S,
        action: A
    ): S = reducer(
        state,
        action
    )
}
