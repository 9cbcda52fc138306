/*
 * Adapts a lambda accepting any Action into a ReducerType, so every action of type A reaches it
 * unchanged.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class ExtraReducerFunction<S : State, A : Action>(
    private val extra: (state: S, action: Action) -> S,
) : ReducerType<S, A> {
    override fun invoke(
        state: S,
        action: A
    ): S = extra(
        state,
        action
    )
}
