/*
 * Wraps one initial state and two reducer functions as a Slice, all keyed by the same name.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.State

class DefaultSlice<S : State, A : Action>(
    initialState: S,
    private val reducerFn: (S, A) -> S,
    private val extraFn: (S, Action) -> S,
) : Slice<S> {

    /**
     * This is the state's runtime class name, so slices whose states share a class get the same
     * key.
     */
    override val name: String = initialState::class.java.name

    override val reducer = name to SliceReducer(
        ReducerFunction(reducerFn)
    )

    override val initialState: Pair<String, S> = name to initialState

    override val extraReducer = name to SliceExtraReducer(
        ExtraReducerFunction(extraFn)
    )
}
