/*
 * Forwards each call to the wrapped ReducerType and returns its result, adding no behaviour of its
 * own.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

class ExtraReducerType<S: State, A: Action>(private val extra: ReducerType<S, A>) : ReducerType<S, A> {
    override fun invoke(state: S, action: A): S {
        return extra.invoke(state, action)
    }
}
