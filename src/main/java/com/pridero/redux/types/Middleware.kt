/*
 * A dispatch step given the store API, the next dispatch and the action.
 */
package com.pridero.redux.types

fun interface Middleware<S : State> {
    operator fun invoke(
        api: MiddlewareAPI<S>,
        next: Dispatch<Action>,
        action: Action
    ): Action
}
