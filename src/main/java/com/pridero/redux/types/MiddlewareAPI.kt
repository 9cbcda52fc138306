/*
 * The dispatch function and current state that a middleware can use.
 */
package com.pridero.redux.types

interface MiddlewareAPI<S : State> {
    val dispatch: Dispatch<Action>
    val state: S
}
