/*
 * Records dispatched actions for tests. The middleware appends each non-async action to a shared
 * list, and mockStore builds a store from one slice with that middleware and exposes the list.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.AsyncAction
import com.pridero.redux.types.CombineState
import com.pridero.redux.types.Dispatch
import com.pridero.redux.types.Middleware
import com.pridero.redux.types.State
import com.pridero.redux.types.Store
import kotlinx.coroutines.flow.StateFlow

fun <S : State> createTestMiddleware(actions: MutableList<Action>): Middleware<S> {
    return Middleware { _, next, action ->
        run {
            // AsyncAction instances are left out of the record but are still passed on to next.
            when (action) {
                is AsyncAction<*> -> {
                    // will not add
                }
                else -> {
                    actions.add(action)
                }
            }

            next(action)
        }
    }
}

fun mockStore(slice: Slice<*>): MockStore<CombineState> {
    return object : MockStore<CombineState> {
        /**
         * actions returns this list itself, so readers also see entries added by later dispatches.
         */
        private val recordedActions: MutableList<Action> = mutableListOf()

        private val store: Store<CombineState> = configureStore(
            slices = arrayOf(slice),
            middlewares = arrayOf(
                createTestMiddleware(recordedActions)
            )
        )

        override val dispatch: Dispatch<Action>
            get() = store.dispatch

        override val state: StateFlow<CombineState>
            get() = store.state

        override val actions: List<Action>
            get() = recordedActions
    }
}
