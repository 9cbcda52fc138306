/*
 * Builds a store enhancer that creates the inner store and then routes every dispatch through the
 * given middleware before it reaches that store's own dispatch. Each middleware gets a shared API
 * object, the next dispatcher and the action.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.Dispatch
import com.pridero.redux.types.Middleware
import com.pridero.redux.types.MiddlewareAPI
import com.pridero.redux.types.State
import com.pridero.redux.types.Store
import com.pridero.redux.types.StoreEnhancer
import com.pridero.redux.types.StoreEnhancerStoreCreator

import kotlinx.coroutines.flow.StateFlow

fun <S : State> applyMiddleware(vararg middlewares: Middleware<S>): StoreEnhancer<S> {
    return StoreEnhancer { createStore: StoreEnhancerStoreCreator<S> ->
        StoreEnhancerStoreCreator { reducer, preloadedState ->
            val store = createStore(reducer, preloadedState)
            // This placeholder throws if a middleware dispatches before the chain is built; the
            // fold below replaces it.
            var rootDispatch: Dispatch<Action> = Dispatch {
                throw Throwable("Dispatching while constructing your middleware is not allowed. Other middleware would not be applied to this dispatch.")
            }

            val middlewareAPI = object : MiddlewareAPI<S> {
                // rootDispatch is read at call time, so a middleware's dispatch re-enters the full
                // chain from the first middleware.
                override val dispatch: Dispatch<Action> = Dispatch { a: Action -> rootDispatch.invoke(a) }
                override val state: S get() = store.state.value
            }
            // Wrap the store's dispatch so the first middleware runs outermost
            rootDispatch = middlewares.foldRight(store.dispatch)
            { middleware, dispatcher ->
                Dispatch { action -> middleware(middlewareAPI, dispatcher, action) }
            }


            // With middlewares a and b, an action passes through a, then b, then the inner
            // dispatch. With none, the inner dispatch is used directly. State is the inner store's
            // flow.
            object : Store<S> {
                override val dispatch = rootDispatch
                override val state: StateFlow<S> = store.state
            }
        }
    }
}
