/*
 * Computes the next state from the current state and any Action.
 */
package com.pridero.redux.types

fun interface Reducer<S : State> {
    operator fun invoke(state: S, action: Action): S
}
