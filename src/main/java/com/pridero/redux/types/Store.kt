/*
 * A store exposes dispatch and its state as a StateFlow, and the extension just invokes dispatch.
 */
package com.pridero.redux.types

import kotlinx.coroutines.flow.StateFlow

interface Store<S : State> {
    val dispatch: Dispatch<Action>
    val state: StateFlow<S>
}

fun Dispatch<Action>.dispatch(action: Action): Action {
    return this.invoke(action)
}
