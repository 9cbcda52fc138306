/*
 * A reducer that forwards every call unchanged to the wrapped ReducerType and returns its result.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class DelegatingReducerType<S: State, A: Action>(private val delegate: ReducerType<S, A>) : ReducerType<S, A> {
    override fun invoke(state: S, action: A): S {
        return delegate.invoke(state, action)
    }
}
