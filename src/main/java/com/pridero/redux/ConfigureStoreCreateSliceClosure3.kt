package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.State

class ConfigureStoreCreateSliceClosure3<S : State, A : Action>(
    initialState: S,
    private val reducerFn: (S, A) -> S,
    private val extraFn: (S, Action) -> S,
) : Slice<S> {

    override val name: String = initialState::class.java.name

    override val reducer = name to ConfigureStoreCreateSliceSpecialInlinedReducerClosure3x1(
        ConfigureStoreCreateSliceReducerClosure3x1(reducerFn)
    )

    override val initialState: Pair<String, S> = name to initialState

    override val extraReducer = name to ConfigureStoreCreateSliceSpecialInlinedReducerClosure3x2(
        ConfigureStoreCreateSliceExtraReducerClosure3x1(extraFn)
    )
}
