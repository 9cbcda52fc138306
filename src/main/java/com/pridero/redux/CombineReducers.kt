/*
 * Merges reducers into one that runs them in argument order, passing each the previous result and
 * the same action. For reducers r1 and r2, the result is r2(r1(state, action), action). With no
 * reducers, the state comes back unchanged.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State

fun <S: State> combineReducers(vararg reducers: Reducer<S>): Reducer<S> {
    return Reducer { state: S, action: Action ->
        reducers.fold(state) { current, reducer ->
            reducer.invoke(current, action)
        }
    }
}

fun <S: State> combineReducers(reducers: List<Reducer<S>>): Reducer<S> {
    return Reducer { state: S, action: Action ->
        reducers.fold(state) { current, reducer ->
            reducer.invoke(current, action)
        }
    }
}

fun <S: State, A : Action> combineReducers(vararg reducers: ReducerType<S, A>): ReducerType<S, A> {
    return ReducerType { state: S, action: A ->
        reducers.fold(state) { current, reducer ->
            reducer.invoke(current, action)
        }
    }
}

/**
 * List<Reducer> and List<ReducerType> erase to the same JVM signature, so this overload needs a
 * separate JVM name.
 */
@JvmName("combineReducerTypes")
fun <S: State, A : Action> combineReducers(reducers: List<ReducerType<S, A>>): ReducerType<S, A> {
    return ReducerType { state: S, action: A ->
        reducers.fold(state) { current, reducer ->
            reducer.invoke(current, action)
        }
    }
}
