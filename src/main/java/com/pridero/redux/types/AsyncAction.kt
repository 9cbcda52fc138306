/*
 * An action that carries work, run with the current state and a dispatch function.
 */
package com.pridero.redux.types

fun interface AsyncAction<S : State> : Action {
    operator fun invoke(state: S, dispatcher: Dispatch<Action>)
}
