/*
 * Builds a store that holds its state in a MutableStateFlow, set to the reducer's result on each
 * dispatch. With an enhancer, the enhancer wraps a plain creator and builds the store instead.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.Dispatch
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.State
import com.pridero.redux.types.Store
import com.pridero.redux.types.StoreEnhancer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun <S : State> createStore(
    reducer: Reducer<S>,
    preloadedState: S,
    enhancer: StoreEnhancer<S>? = null,
): Store<S> {

    if (enhancer != null) {
        // Passing null in the inner creator stops the recursion after one level.
        return enhancer.invoke { r, initialState -> createStore(r, initialState, null) }(
            reducer,
            preloadedState
        )
    }

    val currentState = MutableStateFlow(preloadedState)

    val dispatchFn: Dispatch<Action> = Dispatch { action ->
        currentState.value = reducer.invoke(currentState.value, action)
        // Returns the same action it was given.
        action
    }

    return object : Store<S> {
        override val dispatch: Dispatch<Action> = dispatchFn

        override val state: StateFlow<S> = currentState
    }
}
