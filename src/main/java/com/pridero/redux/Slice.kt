/*
 * Describes a slice: a name, an initial state and two reducers, each paired with a string key.
 */
package com.pridero.redux

import com.pridero.redux.types.Reducer
import com.pridero.redux.types.State

interface Slice<S : State> {
    val name: String
    val initialState: Pair<String, S>
    val reducer: Pair<String, Reducer<State>>
    val extraReducer: Pair<String, Reducer<State>>
}
