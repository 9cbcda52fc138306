/*
 * Middleware that runs each AsyncAction with the store's state and dispatch, then passes every
 * action on to next.
 */
package com.pridero.redux.types

fun <S : State> createThunkMiddleware(): Middleware<S> {
    return Middleware { store, next, action ->
        run {
            when (action) {
                is AsyncAction<*> -> {
                    (action as AsyncAction<S>).invoke(store.state, store.dispatch)
                }
            }

            next(action)
        }
    }
}
