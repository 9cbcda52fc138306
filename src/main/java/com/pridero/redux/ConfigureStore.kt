/*
 * Builds a store from slices by grouping each slice's reducer and extra reducer by key, combining
 * them per key and then overall, and merging the slices' initial states into one combined state;
 * thunk middleware always precedes caller middlewares.
 */
package com.pridero.redux

import com.pridero.redux.types.Action
import com.pridero.redux.types.AsyncAction
import com.pridero.redux.types.CombineState
import com.pridero.redux.types.Dispatch
import com.pridero.redux.types.Middleware
import com.pridero.redux.types.Reducer
import com.pridero.redux.types.ReducerType
import com.pridero.redux.types.State
import com.pridero.redux.types.Store
import com.pridero.redux.types.combineReducers
import com.pridero.redux.types.createThunkMiddleware

fun configureStore(
    slices: Array<Slice<*>>,
    middlewares: Array<Middleware<CombineState>> = emptyArray()
): Store<CombineState> {

    // associate keeps only the last slice's pair when two slices share a key.
    val reducers = slices
        .associate { it.reducer }

    val extraReducers = slices
        .associate { it.extraReducer }

    // reducers and extra reducers registered under the same slice name end up in one group
    val groupedReducers = (reducers.asSequence() + extraReducers.asSequence())
        .distinct()
        .groupBy({ it.key }, { it.value })

    // Each key's reducer list becomes one reducer, then the map of those becomes the root reducer.
    val finalReducers = groupedReducers
        .mapValues {
            combineReducers(it.value)
        }
        .let { combineReducers(it) }

    val finalState = object : CombineState {
        // Keys come from each slice's initialState pair, while select looks states up by
        // slice.name.
        override val states: Map<String, State> = slices
            .associate {
                it.initialState
            }
            .toMutableMap()
    }

    return createStore(
        finalReducers,
        finalState,
        applyMiddleware(
            createThunkMiddleware(),
            *middlewares
        )
    )

}

/**
 * Wraps each reducer as a SliceReducer and the extra reducer, identity by default, as an
 * ExtraReducer, then combines them into one Reducer<S> via unchecked casts.
 */
inline fun <reified S : State, reified A : Action> createStore(
    reducer: Array<ReducerType<S, A>> = emptyArray(),
    initialState: S,
    middleware: Array<Middleware<S>> = emptyArray(),
    extra: ReducerType<S, A> = IdentityReducer as ReducerType<S, A>
): Store<S> {

    val sliceReducer: List<Reducer<State>> = reducer
        .map { item ->

            SliceReducer(DelegatingReducerType(item))

        }

    val extraReducer = ExtraReducer<S>(
        ExtraReducerType(extra) as ReducerType<State, Action>
    )

    return createStore(
        combineReducers(sliceReducer + extraReducer) as Reducer<S>,
        initialState,
        applyMiddleware(
            createThunkMiddleware(),
            *middleware
        )
    )
}

/**
 * Both lambdas default to returning the state unchanged.
 */
inline fun <reified S : State, reified A : Action> createSlice(
    initialState: S,
    noinline extra:
        (state: S, action: Action) -> S =
        { state, _ ->
            state
        },
    noinline reducer:
        (state: S, action: A) -> S =
        { state, _ ->
            state
        }
): Slice<S> =
    DefaultSlice(
        initialState,
        reducer,
        extra
    )

/**
 * Looks up the slice's entry by name and casts it to S unchecked.
 */
fun <S : State> CombineState.select(slice: Slice<S>) = states[slice.name] as S

/**
 * When run, the action narrows the combined state to this slice's state before calling f.
 */
fun <S : State> createAction(
    slice: Slice<S>,
    f: (S, Dispatch<Action>) -> Unit
) = AsyncAction<CombineState> { states, dispatcher ->
    f(
        states.select(slice),
        dispatcher
    )
}

fun <S : State> createAction(
    f: (S, Dispatch<Action>) -> Unit
) = AsyncAction<S> { state, dispatcher ->
    f(
        state,
        dispatcher
    )
}
