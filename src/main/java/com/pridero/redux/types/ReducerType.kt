/*
 * A reducer typed on its action class as well as its state.
 */
package com.pridero.redux.types

fun interface ReducerType<S : State, A : Action> {
    operator fun invoke(state: S, action: A): S
}
