/*
 * A reducer that returns the given state for any action, so nothing changes.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

object IdentityReducer : ReducerType<State, Action> {
    override fun invoke(s: State, action: Action): State = s
}
